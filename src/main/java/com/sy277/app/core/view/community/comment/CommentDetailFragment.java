/*
 * Shows one comment and its replies as a single list that one request fills. The header row comes
 * from onFirstPage and the reply rows from getRows. The rows call back into this fragment to like,
 * or to open the reply dialog. Those calls run through the adapter's fragment tag and an
 * instanceof check. Every like or reply that succeeds triggers setRefresh, which reloads the whole
 * detail so the counts and like states come from the server. replyRid is shared state: the two
 * reply entry points set it just before opening the dialog, and the send button reads it when
 * tapped.
 */
package com.sy277.app.core.view.community.comment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.community.comment.holder.CommentDetailReplyHolder;
import com.sy277.app.core.view.community.user.CommunityUserFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.comment.CommentViewModel;
import com.sy277.app.databinding.ItemCommentDetailInfoBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情: one comment (author, time, text, pictures, likes and reply count) followed by its
 * replies. The comment and each reply can be liked; the comment, or a reply, can be answered
 * (login needed) — the list reloads afterwards.
 */
public class CommentDetailFragment extends BasePageListFragment<CommentViewModel, CommentInfoVo> {

    /**
     * The comment id. It comes from the arguments, is read before the base setup, and is sent with
     * every load, like and reply.
     */
    private int cid;
    /**
     * The reply being answered; 0 answers the comment itself.
     */
    private int replyRid;

    public static CommentDetailFragment newInstance(int cid) {
        CommentDetailFragment fragment = new CommentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Header, reply and empty rows are told apart by their item class. The fragment tag lets
        // the holders reach this fragment and call back into it.
        return new BaseRecyclerAdapter.Builder()
                .bind(CommentInfoVo.DataBean.class, new DetailInfoHolder(_mActivity))
                .bind(CommentInfoVo.ReplyInfoVo.class, new CommentDetailReplyHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            cid = getArguments().getInt("cid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_comment_detail));
        // The whole detail arrives in one response and getPage never sends a page number, so
        // loading more is turned off.
        setLoadingMoreEnabled(false);
        setRefresh();
    }

    @Override
    protected void getPage() {
        mViewModel.getCommentInfo(cid, pageCallback());
    }

    @Override
    protected boolean isPageOk(CommentInfoVo vo) {
        // Data must be non-null because onFirstPage and getRows both read it. A response without
        // data is treated as a failed page.
        return vo.isStateOK() && vo.getData() != null;
    }

    @Override
    protected void onFirstPage(CommentInfoVo vo) {
        // The comment itself is added before the reply rows, which keeps it at the top of the
        // list.
        addData(vo.getData());
    }

    @Override
    protected List<?> getRows(CommentInfoVo vo) {
        // The reply rows follow the header.
        return vo.getData().getReply_list();
    }

    @Override
    protected int getEmptyRes() {
        return R.mipmap.img_empty_common;
    }

    /**
     * Answers the comment itself (the header's reply count).
     */
    void replyToComment() {
        // Setting 0 here clears any rid left over from an earlier reply to a reply.
        replyRid = 0;
        showReplyDialog(getS(R.string.hint_input_content));
    }

    /**
     * Answers a reply (called by the reply rows).
     */
    public void replyComment(CommentInfoVo.ReplyInfoVo reply) {
        if (reply == null) return;
        // If the author or the nickname is missing, the hint falls back to the bare "reply" text.
        replyRid = reply.getRid();
        CommunityInfoVo user = reply.getCommunity_info();
        showReplyDialog(getS(R.string.reply) + (user == null || user.getUser_nickname() == null ? "" : user.getUser_nickname()));
    }

    /**
     * Likes a reply (called by the reply rows).
     */
    public void setReplyLike(int rid) {
        // Without a login, checkLogin returns false and nothing is sent. A missing view model also
        // stops the call.
        if (!checkLogin() || mViewModel == null) return;
        mViewModel.likeReply(rid, new ReloadCallback());
    }

    /**
     * Likes the comment (the header's like count).
     */
    void setCommentLike() {
        if (!checkLogin() || mViewModel == null) return;
        mViewModel.likeComment(cid, new ReloadCallback());
    }

    private void showReplyDialog(String hint) {
        if (!checkLogin()) return;
        // A new dialog is built on every call, with no parent for the inflated layout. It is
        // anchored to the bottom and spans the full width.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_edit_comment, null);
        CenterDialog dialog = new CenterDialog(_mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        EditText etComment = view.findViewById(R.id.et_comment);
        TextView tvRelease = view.findViewById(R.id.tv_comment_release);
        etComment.setHint(hint);
        tvRelease.setOnClickListener(v -> {
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showWarning(_mActivity, getS(R.string.hint_input_content));
                return;
            }
            // Empty or whitespace-only input only shows a warning and leaves the dialog open.
            if (mViewModel == null) return;
            // replyRid is read when the button is tapped, so the latest target is used. 0 posts a
            // reply to the comment, and any other value posts a reply to that reply.
            mViewModel.replyComment(cid, content, replyRid, new ReloadCallback() {
                @Override
                public void onSuccess(BaseVo data) {
                    // The dialog closes only on success, so after an error the text is still there
                    // to send again. The super call then reloads the detail or shows the error.
                    if (data != null && data.isStateOK() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    super.onSuccess(data);
                }
            });
        });
        dialog.show();
        // The keyboard is opened after show so the field is already on screen.
        showSoftInput(etComment);
    }

    /**
     * Result of a like or a reply: the detail reloads on success.
     */
    private class ReloadCallback extends BaseRequestCallback<BaseVo> {
        @Override
        public void onSuccess(BaseVo data) {
            // A null response is ignored. A response with a failed state shows the server's
            // message and does not reload.
            if (data == null) return;
            if (data.isStateOK()) {
                // Reloads the detail so like counts, me_like and the reply list show the change.
                setRefresh();
            } else {
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }

    /**
     * The comment at the top of the list.
     */
    static class DetailInfoHolder extends AbsItemHolder<CommentInfoVo.DataBean, DetailInfoHolder.ViewHolder> {

        DetailInfoHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_comment_detail_info;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfoVo.DataBean item) {
            ItemCommentDetailInfoBinding bd = holder.bd;
            CommunityInfoVo user = item.getCommunity_info();
            if (user != null) {
                ImageLoader.loadImage(mContext, user.getUser_icon(), bd.civPortrait, R.mipmap.ic_user_login);
                bd.tvUserNickname.setText(user.getUser_nickname());
                // A VIP level above 0 turns the name gold and shows the plus mark. Otherwise the
                // name is grey and the mark is hidden. When the user info is missing, the avatar,
                // name and mark are left as they were bound.
                boolean vip = user.getVip_level() > 0;
                bd.tvUserNickname.setTextColor(vip ? Color.parseColor("#DAA73E") : Color.parseColor("#5A5A5A"));
                bd.ivPlus.setVisibility(vip ? View.VISIBLE : View.GONE);
                bd.civPortrait.setOnClickListener(v -> {
                    if (_mFragment != null) _mFragment.start(CommunityUserFragment.newInstance(user.getUser_id()));
                });
            }
            bd.tvCommentTime.setText(item.getRelease_time() > 0 ? NumberFormatUtil.formatTime(item.getRelease_time() * 1000L, "yyyy-MM-dd HH:mm") : "");
            bd.tvCommentContent.setText(item.getContent());
            bd.tvGamePageView.setVisibility(View.GONE);
            bd.tvCommentLike.setText(String.valueOf(item.getLike_count()));
            // A like state of 1 shows the like count as selected.
            bd.tvCommentLike.setSelected(item.getMe_like() == 1);
            bd.tvComments.setText(String.valueOf(item.getReply_count()));
            bd.tvCommentLike.setOnClickListener(v -> {
                // Only an item that is not yet liked sends a like, so tapping again does not
                // unlike.
                if (item.getMe_like() != 1 && _mFragment instanceof CommentDetailFragment) {
                    ((CommentDetailFragment) _mFragment).setCommentLike();
                }
            });
            bd.tvComments.setOnClickListener(v -> {
                if (_mFragment instanceof CommentDetailFragment) {
                    ((CommentDetailFragment) _mFragment).replyToComment();
                }
            });
            // A null picture list is treated as empty, which hides the grid.
            List<CommentInfoVo.PicInfoVo> pics = item.getPic_list() == null ? new ArrayList<>() : item.getPic_list();
            bd.gvPics.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
            bd.gvPics.setAdapter(new PicAdapter(pics));
            // The tapped position is also the starting index of the preview, because the preview
            // keeps the order of the list.
            bd.gvPics.setOnItemClickListener((parent, view, position, id) -> previewPics(pics, position));
        }

        private void previewPics(List<CommentInfoVo.PicInfoVo> pics, int index) {
            if (_mFragment == null) return;
            ArrayList<Image> images = new ArrayList<>();
            for (CommentInfoVo.PicInfoVo pic : pics) {
                Image image = new Image();
                image.setType(1);
                image.setPath(pic.getPic_path());
                // When there is no high-resolution path, the normal path is used for both.
                image.setHighPath(TextUtils.isEmpty(pic.getHigh_pic_path()) ? pic.getPic_path() : pic.getHigh_pic_path());
                images.add(image);
            }
            PreviewActivity.openActivity(_mFragment.getActivity(), images, true, index, true);
        }

        /**
         * Square thumbnails of the comment's pictures.
         */
        private class PicAdapter extends BaseAdapter {
            private final List<CommentInfoVo.PicInfoVo> pics;

            PicAdapter(List<CommentInfoVo.PicInfoVo> pics) {
                this.pics = pics;
            }

            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public Object getItem(int position) {
                return pics.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused, and any other view is replaced with a new one.
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
                // Each tile is a third of the grid's width and square. Before the grid has been
                // laid out its width is 0, so the tile falls back to wrap content.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
                iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(mContext, pics.get(position).getPic_path(), iv, R.mipmap.ic_placeholder);
                return iv;
            }
        }

        static class ViewHolder extends AbsHolder {
            final ItemCommentDetailInfoBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemCommentDetailInfoBinding.bind(itemView);
            }
        }
    }
}
