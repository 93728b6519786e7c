/*
 * Shows one comment with its paged replies, a bottom bar with a reply count and like and reply
 * buttons, and a popup for writing replies. getNetWorkData loads the comment, resets paging to
 * page 1 and rebuilds the list as the comment followed by its first replies or an empty
 * placeholder. loadMoreReplies then appends further pages until a short page sets pageIndex to -1.
 * Replies go through setCommentReply, with replyId chosen by whichever button opened the popup,
 * and a successful reply or like calls setRefresh so the screen reloads. The comment id must
 * arrive through newInstance's "cid" argument before initView runs.
 */
package com.sy277.app.appstore.audit.view.comment;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyListVo;
import com.sy277.app.appstore.audit.view.comment.holder.AuditCommentInfoItemHolder;
import com.sy277.app.appstore.audit.view.comment.holder.AuditReplyItemHolder;
import com.sy277.app.appstore.audit.vm.comment.CommentViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

public class AuditCommentDetailFragment extends BaseListFragment<CommentViewModel> implements View.OnClickListener {
    /**
     * Id of the comment shown, read from the "cid" argument; it is used for every request and as
     * the title until the game name arrives.
     */
    private String commentId;
    /**
     * Target of the next post: empty for a reply to the comment itself, or a reply's rid when set
     * through onReplyClick; it keeps its value until one of those paths overwrites it.
     */
    private String replyId;

    private FrameLayout bottomContainer;
    private LinearLayout contentLayout;
    private TextView replyCountView;
    private ImageView likeView;
    private FrameLayout replyButtonLayout;
    private CenterDialog editPopup;
    private EditText editText;
    private TextView sendView;

    public AuditCommentDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Page of replies last requested: 1 after a full reload, pre-incremented by each load-more
     * call, and -1 once no more pages are expected, which makes onLoadMore return early.
     */
    int pageIndex = 1;
    /**
     * Replies per page; getPageCount returns it for the short-page check.
     */
    int pageSize = 10;

    /**
     * Requests the next page by pre-incrementing pageIndex, appends what comes back and decides
     * whether paging has ended; onAfter closes the refresh and load-more indicators whatever the
     * outcome.
     */
    private void loadMoreReplies() {
        if (mViewModel != null) {
            mViewModel.loadCommentPage(commentId, ++pageIndex, pageSize, new BaseRequestCallback<AuditReplyListVo>() {
                @Override
                public void onSuccess(AuditReplyListVo detailVo) {
                    if (detailVo != null) {
                        if (detailVo.isStateOK()) {
                            if (detailVo.getData() != null) {
                                addAllData(detailVo.getData());
                                // A short page counts as the last one: with pageSize 10, receiving
                                // 7 replies sets pageIndex to -1 so onLoadMore stops asking, while
                                // exactly 10 keeps paging.
                                if (detailVo.getData().size() < getPageCount()) {
                                    pageIndex = -1;
                                }
                            } else {
                                // A missing list is treated like the end, and the list view is
                                // also told there is nothing more to load.
                                pageIndex = -1;
                                setListNoMore(true);
                            }
                            notifyData();
                        } else {
                            ToastUtils.showError(_mActivity, detailVo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    /**
     * Runs whenever the reply popup closes, after a send or a manual dismiss, so unsent text is
     * discarded and the keyboard hidden.
     */
    private void onEditDialogDismiss(DialogInterface dialogInterface) {
        editText.getText().clear();
        hideSoftInput();
    }

    /**
     * Stores the comment id under "cid", the key initView reads.
     */
    public static AuditCommentDetailFragment newInstance(String commentId) {
        AuditCommentDetailFragment fragment = new AuditCommentDetailFragment();
        Bundle args = new Bundle();
        args.putString("cid", commentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }


    /**
     * Inflates the bottom bar into fl_bottom_container and sizes ll_content so the two do not
     * overlap; reply and like clicks are routed to onClick.
     */
    private void bindView() {

        bottomContainer = (FrameLayout) findViewById(R.id.fl_bottom_container);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        contentLayout.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.bg_layout));
        View bottomView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_detail_reply_bottom, null);
        replyCountView = (TextView) bottomView.findViewById(R.id.tv_reply_count);
        likeView = (ImageView) bottomView.findViewById(R.id.iv_like);
        replyButtonLayout = (FrameLayout) bottomView.findViewById(R.id.fl_reply);
        FrameLayout shareLayout = bottomView.findViewById(R.id.fl_share);
        GradientDrawable shape6 = new GradientDrawable();
        shape6.setColor(ContextCompat.getColor(_mActivity, R.color.theme_primary));
        shape6.setCornerRadius(6 * density);
        replyCountView.setBackground(shape6);
        // Stays hidden until getNetWorkData reports at least one reply.
        replyCountView.setVisibility(View.GONE);

        // The bar is 48dp tall, and the content gets an equal bottom margin so its last rows are
        // not covered by the bar, which gravity pins to the bottom; at a density of 3 both come to
        // 144 px.
        int bottomHeight = (int) (48 * density);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flp.setMargins(0, 0, 0, bottomHeight);
        contentLayout.setLayoutParams(flp);

        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomHeight);
        flp2.gravity = Gravity.BOTTOM;
        bottomContainer.addView(bottomView, flp2);
        replyButtonLayout.setOnClickListener(this);
        likeView.setOnClickListener(this);
    }

    /**
     * Both the state-view retry and pull-to-refresh reload from page 1.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    /**
     * Does nothing once pageIndex is -1, that is after a short or missing page.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (pageIndex < 0) return;
        loadMoreReplies();
    }

    /**
     * The argument is read before super.initView so commentId is already set for anything the base
     * setup triggers.
     */
    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            commentId = getArguments().getString("cid");
        }
        super.initView(state);
        bindView();
        initActionBackBarAndTitle(commentId);
        setRefresh();
    }

    /**
     * Full reload: resets pageIndex to 1, then on a good response updates the title to the game
     * name, the badge and the like button, and replaces the list contents.
     */
    private void getNetWorkData() {
        if (mViewModel != null) {
            pageIndex = 1;
            mViewModel.loadComments(commentId, new BaseRequestCallback<AuditCommentInfoVo>() {
                @Override
                public void onSuccess(AuditCommentInfoVo auditCommentInfoVo) {
                    showSuccess();
                    if (auditCommentInfoVo != null) {
                        if (auditCommentInfoVo.isStateOK()) {
                            if (auditCommentInfoVo.getData() != null) {
                                initActionBackBarAndTitle(auditCommentInfoVo.getData().getGamename());
                                // The badge shows the count only when it is positive; zero hides
                                // it.
                                if (auditCommentInfoVo.getData().getReply_count() > 0) {
                                    replyCountView.setText(String.valueOf(auditCommentInfoVo.getData().getReply_count()));
                                    replyCountView.setVisibility(View.VISIBLE);
                                } else {
                                    replyCountView.setVisibility(View.GONE);
                                }
                                // me_like equal to 1 means the comment is already liked, so the
                                // button shows the selected icon and is disabled; any other value
                                // restores the normal icon and re-enables it.
                                if (auditCommentInfoVo.getData().getMe_like() == 1) {
                                    likeView.setImageResource(R.mipmap.icon_reply_like_selected);
                                    likeView.setEnabled(false);
                                } else {
                                    likeView.setImageResource(R.mipmap.icon_reply_like_normal);
                                    likeView.setEnabled(true);
                                }
                                // The list is cleared only after a good response, so a failed
                                // reload leaves the old items in place; the comment is added first
                                // so the replies follow it.
                                clearData();
                                addData(auditCommentInfoVo.getData());
                                if (auditCommentInfoVo.getData().getReply_list() != null) {
                                    addAllData(auditCommentInfoVo.getData().getReply_list());
                                } else {
                                    // With no reply list, an empty-state item follows the comment
                                    // and paging is marked finished.
                                    addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_common));
                                    setListNoMore(true);
                                }

                                notifyData();
                            }
                        } else {
                            ToastUtils.showError(_mActivity, auditCommentInfoVo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    /**
     * Posts the text for commentId, passing replyId along. On success it reloads the screen and
     * closes the popup, whose dismiss listener clears the text; on an error state the popup stays
     * open with the text kept.
     */
    private void setCommentReply(String userContent) {
        if (mViewModel != null) {
            mViewModel.postComment(commentId, replyId, userContent, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo baseVo) {
                    if (baseVo != null) {
                        if (baseVo.isStateOK()) {
                            ToastUtils.showSuccess(_mActivity, getS(R.string.string_52));
                            setRefresh();
                            if (editPopup != null && editPopup.isShowing()) {
                                editPopup.dismiss();
                            }
                        } else {
                            ToastUtils.showError(_mActivity, baseVo.getMsg());
                        }
                    }
                }
            });
        }
    }


    /**
     * Builds the popup, its views and its listeners on the first call only and reuses them
     * afterwards; editText and sendView stay null until this has run, and later calls change only
     * the hint.
     */
    private void showEditDialog(String hintStr) {
        if (editPopup == null) {
            View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_edit, null);
            editPopup = new CenterDialog(_mActivity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            editText = (EditText) contentView.findViewById(R.id.et_content);
            sendView = (TextView) contentView.findViewById(R.id.tv_send);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Works on the trimmed text: pasting 160 characters cuts it to the first 149
                    // and warns. The setText call fires this watcher again, but that second pass
                    // sees 149 characters and goes no further.
                    String content = editText.getText().toString().trim();
                    if (content.length() > 149) {
                        editText.setText(content.substring(0, 149));
                        editText.setSelection(editText.getText().toString().length());
                        ToastUtils.showWarning(_mActivity, getS(R.string.string_2));
                    }
                    // Send is enabled only when the trimmed text is non-empty, so whitespace-only
                    // input keeps it disabled.
                    if (content.length() == 0) {
                        sendView.setEnabled(false);
                        sendView.setTextColor(ContextCompat.getColor(_mActivity, R.color.text_black));
                    } else {
                        sendView.setEnabled(true);
                        sendView.setTextColor(ContextCompat.getColor(_mActivity, R.color.nav1));
                    }
                }
            });
            sendView.setOnClickListener(this);
            editPopup.setOnDismissListener(dialogInterface -> onEditDialogDismiss(dialogInterface));
            GradientDrawable shape6 = new GradientDrawable();
            shape6.setColor(ContextCompat.getColor(_mActivity, R.color.grey2));
            shape6.setCornerRadius(18 * density);
            shape6.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.divider));
            editText.setBackground(shape6);
        }
        editText.setHint(hintStr);
        showSoftInput(editText);
        editPopup.show();
    }

    /**
     * Opens the popup to answer one reply, remembering its rid as replyId; it does nothing when
     * the login check fails or the reply is null.
     */
    public void onReplyClick(AuditReplyInfoVo replyInfoVo) {
        if (checkAuditLogin()) {
            if (replyInfoVo == null) return;
            replyId = replyInfoVo.getRid();
            showEditDialog(getS(R.string.string_53) + replyInfoVo.getUser_nickname());
        }
    }

    /**
     * Maps each item class to its holder so one list can mix the comment, the replies and the
     * empty placeholder; the fragment is stored under tag_fragment, where holders can fetch it.
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(AuditCommentVo.class, new AuditCommentInfoItemHolder(_mActivity))
                .bind(AuditReplyInfoVo.class, new AuditReplyItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    /**
     * Handles the bar's reply and like buttons and the popup's send button; tv_send's listener
     * exists only once showEditDialog has built the popup, so editText is set whenever that case
     * runs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_reply:
                if (checkAuditLogin()) {
                    // Clearing replyId makes this a reply to the comment itself, even if a reply
                    // was chosen as the target earlier.
                    replyId = "";
                    showEditDialog(getS(R.string.string_49));
                }
                break;
            case R.id.tv_send:  // 发布
                if (checkAuditLogin()) {
                    // The trimmed text is checked again at send time; empty text is refused and
                    // the popup stays open.
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showWarning(_mActivity, getS(R.string.string_71));
                        return;
                    }
                    if (content.length() > 150) {
                        ToastUtils.showWarning(_mActivity, getS(R.string.string_72));
                        return;
                    }
                    ToastUtils.showNormal(_mActivity, getS(R.string.string_18) + content);
                    setCommentReply(content);
                } else {
                    // Without a login the popup is closed, which also clears its text through the
                    // dismiss listener.
                    if (editPopup != null && editPopup.isShowing()) {
                        editPopup.dismiss();
                    }
                }
                break;
            case R.id.iv_like:
                // Nothing changes locally before the response; a successful like reloads the whole
                // screen.
                if (checkAuditLogin() && mViewModel != null) {
                    mViewModel.likeComment(commentId, new BaseRequestCallback<BaseVo>() {
                        @Override
                        public void onSuccess(BaseVo baseVo) {
                            if (baseVo == null) return;
                            if (baseVo.isStateOK()) {
                                // The refresh shows the comment liked, and disables the button.
                                setRefresh();
                            } else {
                                ToastUtils.showError(_mActivity, baseVo.getMsg());
                            }
                        }
                    });
                }
                break;
        }

    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
