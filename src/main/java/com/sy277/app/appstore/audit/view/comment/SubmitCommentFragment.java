/*
 * Lets the user write a review of one game, optionally with images, and submit it. The text is
 * saved as a per-game draft on every edit and restored when the screen opens, so leaving without
 * submitting keeps it. On submit the code checks the login, a non-empty mobile number, a minimum
 * length and each image's size, then compresses any local images before sending. On success it
 * deletes the draft, sets -1 as the fragment result and closes the screen.
 */
package com.sy277.app.appstore.audit.view.comment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.comment.adapter.ThumbnailAdapter;
import com.sy277.app.appstore.audit.vm.SubmitViewModel;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.file.FileUtils;
import com.sy277.app.appstore.store.StoreGameItem;
import com.sy277.app.utils.cache.FileCacheStore;
import com.sy277.app.utils.storage.AppStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

public class SubmitCommentFragment extends BaseFragment<SubmitViewModel> implements View.OnClickListener {
    String gameId;
    String gameName;
    ThumbnailAdapter thumbnailAdapter;
    /**
     * Draft keys are this prefix followed by the game id, so each game keeps its own draft.
     */
    private String editKeyPrefix = "COMMENT_EDIT_KEY";

    private ImageView backButton;
    private TextView gameNameView;
    private TextView submitView;
    private EditText commentEdit;
    private RecyclerView thumbnailList;

    public SubmitCommentFragment() {

    }

    public static SubmitCommentFragment newInstance(String gameId, String gameName) {
        SubmitCommentFragment fragment = new SubmitCommentFragment();
        Bundle args = new Bundle();
        args.putString("gameid", gameId);
        args.putString("gamename", gameName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The text watcher is added before the saved draft is restored, so the restoring setText fires
     * it and writes the same draft back in trimmed form.
     */
    private void bindView() {
        backButton = (ImageView) findViewById(R.id.iv_left);
        gameNameView = (TextView) findViewById(R.id.tv_title);
        submitView = (TextView) findViewById(R.id.tv_submit);
        commentEdit = (EditText) findViewById(R.id.et_content);
        thumbnailList = (RecyclerView) findViewById(R.id.rv_thumbnails);
        backButton.setOnClickListener(view -> onBackClick2(view));
        gameNameView.setText(gameName);
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setColor(Color.parseColor("#FF8F19"));
        shape2.setCornerRadius(24 * density);
        submitView.setBackground(shape2);
        submitView.setOnClickListener(this);
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change saves the trimmed text first; text over 499 characters is then cut
                // to 499, which fires the watcher again and replaces the saved draft with the
                // shortened version.
                String content = commentEdit.getText().toString().trim();
                saveEditComment(gameId, content);
                if (content.length() > 499) {
                    commentEdit.setText(content.substring(0, 499));
                    commentEdit.setSelection(commentEdit.getText().toString().length());
                    ToastUtils.showWarning(_mActivity, getS(R.string.string_2));
                }
            }
        });
        String spContent = getSavedEditComment(gameId);
        if (!TextUtils.isEmpty(spContent)) {
            commentEdit.setText(spContent);
            commentEdit.setSelection(spContent.length());
        }
        initList();
    }

    /**
     * Starts the 4-column grid with only the add slot; picked images are later placed ahead of it.
     */
    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 4);
        thumbnailList.setLayoutManager(gridLayoutManager);
        List<ThumbnailBean> list = new ArrayList<>();
        ThumbnailBean thumbnailBean = new ThumbnailBean();
        // type 1 is the "add image" slot
        thumbnailBean.setType(1);
        list.add(thumbnailBean);
        thumbnailAdapter = new ThumbnailAdapter(_mActivity, list);
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    /**
     * Arguments are read before super.initView so gameId and gameName are ready when bindView sets
     * the title and loads the draft.
     */
    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            gameId = getArguments().getString("gameid");
            gameName = getArguments().getString("gamename");
        }
        super.initView(state);
        showSuccess();
        bindView();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    private void onBackClick2(View v) {
        pop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_post;
    }

    @Override
    public int getContentResId() {
        return R.id.content_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 17 brings picked image paths in "select_result". Each path becomes a type
        // 0, imageType 0 entry, which sentCommentAction treats as a local file to size-check and
        // upload, and the new entries go ahead of the existing ones.
        if (requestCode == 17 && data != null) {//选择图片回来
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            List<ThumbnailBean> thumbnailBeans = new ArrayList<>();
            for (String path : select_result) {
                ThumbnailBean thumbnailBean = new ThumbnailBean();
                thumbnailBean.setType(0);
                thumbnailBean.setImageType(0);
                thumbnailBean.setLocalUrl(path);
                thumbnailBeans.add(thumbnailBean);
            }
            if (thumbnailAdapter != null) {
                thumbnailAdapter.addAllFirst(thumbnailBeans);
                thumbnailAdapter.notifyDataSetChanged();
                thumbnailAdapter.refreshThumbnails();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (checkAuditLogin()) {
                // The mobile number comes from the session's user info; an empty or null value
                // blocks the submit with a warning.
                if (TextUtils.isEmpty(AuditSession.getInstance().getUserInfo().getMobile())) {//没绑定手机号
                    ToastUtils.showWarning(_mActivity, getS(R.string.string_26));
                    return;
                }
                sentCommentAction();
            }
        }
    }

    /**
     * Requires at least 15 trimmed characters, then collects local image files, skipping type 1
     * (the add slot) and imageType 1 entries. A file over 3 MB stops the whole submit and is named
     * by its 1-based list position, so the second image, at index 1, is reported as 2. The int
     * cast drops any fractional size, so 3.9 passes while 4.0 is refused.
     */
    private void sentCommentAction() {
        String content = commentEdit.getText().toString().trim();
        if (content.length() < 15) {
            ToastUtils.showWarning(_mActivity, getS(R.string.string_1));
            return;
        }
        if (thumbnailAdapter != null) {
            List<ThumbnailBean> data = thumbnailAdapter.getDatas();
            List<File> uploadList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ThumbnailBean thumbnailBean = data.get(i);
                if (thumbnailBean.getType() != 1) {
                    if (thumbnailBean.getImageType() != 1) {
                        File imageFile = new File(thumbnailBean.getLocalUrl());
                        int imageSize = (int) FileUtils.getFileSize(imageFile, StoreGameItem.MB);
                        if (imageSize > 3) {
                            ToastUtils.showWarning(_mActivity, getS(R.string.string_13) + (i + 1) + getS(R.string.string_31));
                            return;
                        } else {
                            uploadList.add(imageFile);
                        }
                    }
                }
            }
            compressAction(content, uploadList);
        }
    }

    /**
     * Without images the post goes straight out. Otherwise a loading dialog is shown and Luban
     * compresses the files (gear 3, max size 200), and commentUpload receives the compressed list
     * in their place.
     */
    private void compressAction(String content, List<File> uploadList) {
        if (uploadList == null) return;
        if (uploadList.isEmpty()) {
            commentUpload(content, uploadList);
        } else {
            loading(getS(R.string.string_50));
            Luban.compress(_mActivity, uploadList)
                    .putGear(3)
                    .setMaxSize(200)
                    .launch(new OnMultiCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(List<File> fileList) {
                            commentUpload(content, fileList);
                        }

                        // On a compression failure nothing is posted, so the loading dialog must
                        // be closed here rather than by commentUpload's onAfter.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loadingComplete();
                            ToastUtils.showError(_mActivity, String.valueOf(e.getLocalizedMessage()));
                        }
                    });
        }
    }

    /**
     * onAfter closes the loading dialog after each request, including on the no-image path where
     * none was opened.
     */
    private void commentUpload(String content, List<File> fileList) {
        if (mViewModel != null) {
            mViewModel.submit(gameId, content, fileList, new BaseRequestCallback() {
                @Override
                public void onSuccess(BaseVo baseVo) {
                    if (baseVo != null) {
                        if (baseVo.isStateOK()) {
                            ToastUtils.showSuccess(_mActivity, getS(R.string.string_29));
                            deleteSaveEditComment(gameId);
                            // -1 is the value of Activity.RESULT_OK; the caller receives it only
                            // after a review was accepted.
                            setFragmentResult(-1, null);
                            pop();
                        } else {
                            ToastUtils.showError(_mActivity, baseVo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }
            });
        }
    }

    /**
     * Reads the draft from the file cache in the external JSON data directory; any exception
     * yields null, which bindView treats as no draft.
     */
    private String getSavedEditComment(final String gameId) {
        try {
            return FileCacheStore.get(AppStorage.getInstance().getExternalJsonDataDir(_mActivity))
                    .getAsString(editKeyPrefix + gameId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called with the trimmed text on every edit, replacing this game's previous draft.
     */
    private void saveEditComment(final String gameId, String commentContent) {
        FileCacheStore.get(AppStorage.getInstance().getExternalJsonDataDir(_mActivity))
                .put(editKeyPrefix + gameId, commentContent);
    }

    /**
     * Called only after a successful submit, so a failed post keeps the draft.
     */
    private void deleteSaveEditComment(String gameId) {
        FileCacheStore.get(AppStorage.getInstance().getExternalJsonDataDir(_mActivity))
                .remove(editKeyPrefix + gameId);
    }
}
