/*
 * Collects a game review and its pictures and posts them. The text must be at least MIN_LENGTH
 * characters after trimming, and each local picture is checked for size. Pictures are compressed
 * first when there are any. The thumbnail list starts with only the add tile and is shared with
 * ThumbnailAdapter; this fragment edits it on picks and deletes and then calls refreshThumbnails.
 * A successful upload returns RESULT_OK and closes the screen.
 */
package com.sy277.app.core.view.community.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sy277.app.R;
import com.sy277.app.appstore.store.StoreGameItem;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.file.FileUtils;
import com.sy277.app.core.vm.community.comment.CommentViewModel;
import com.sy277.app.databinding.FragmentWriteCommentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;
import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 写评论: a review of one game, at least 15 characters, with up to {@value #MAX_PIC} pictures
 * (each under 4 MB, compressed before upload). A posted review ends the screen with RESULT_OK so
 * the game detail reloads its comments.
 */
public class WriteCommentsFragment extends BaseFragment<CommentViewModel> {

    private static final int MAX_PIC = 6;
    private static final int MIN_LENGTH = 15;

    private FragmentWriteCommentBinding bd;
    private ThumbnailAdapter thumbnailAdapter;
    private String gameid;
    private String gamename;

    public static WriteCommentsFragment newInstance(String gameid, String gamename) {
        WriteCommentsFragment fragment = new WriteCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_comment;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameid = getArguments().getString("gameid");
            gamename = getArguments().getString("gamename");
        }
        super.initView(savedInstanceState);
        // The binding needs the root view, which exists only after super.initView.
        bd = FragmentWriteCommentBinding.bind(getRootView());
        showSuccess();
        bd.tvTitle.setText(gamename == null ? "" : gamename);
        bd.ivBack.setOnClickListener(v -> pop());
        // The reward text is always hidden on this screen.
        bd.tvCommentReward.setVisibility(View.GONE);
        bd.tvCommentRule.setOnClickListener(v -> showCommentRuleDialog());
        bd.tvPostComment.setOnClickListener(v -> postComment());

        // The grid is four columns wide. The list starts with only the add tile, so the first tap
        // opens the picker.
        bd.recyclerViewThumbnail.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        List<ThumbnailBean> list = new ArrayList<>();
        list.add(addTile());
        thumbnailAdapter = new ThumbnailAdapter(this, list, MAX_PIC);
        bd.recyclerViewThumbnail.setAdapter(thumbnailAdapter);
    }

    private ThumbnailBean addTile() {
        ThumbnailBean bean = new ThumbnailBean();
        bean.setType(1);
        return bean;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ThumbnailAdapter.REQUEST_CODE_PICK && data != null && thumbnailAdapter != null) {
            // The picker returns the chosen paths under "select_result". Each path becomes a local
            // picture, with type 0 and image type 0.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths == null) return;
            List<ThumbnailBean> picked = new ArrayList<>();
            for (String path : paths) {
                ThumbnailBean bean = new ThumbnailBean();
                bean.setType(0);
                bean.setImageType(0);
                bean.setLocalUrl(path);
                picked.add(bean);
            }
            // The new pictures are placed before the existing ones and the add tile.
            // refreshThumbnails then enforces the limit.
            thumbnailAdapter.addAllFirst(picked);
            refreshThumbnails();
        }
    }

    /**
     * Called by the grid when a picture's delete button is tapped.
     */
    public void picDelete(ThumbnailBean thumbnailBean, int position) {
        // The position comes from the adapter's last bind, which matches the shared list because
        // every change is followed by a full redraw.
        thumbnailAdapter.deleteItem(position);
        refreshThumbnails();
    }

    /**
     * Keeps at most MAX_PIC pictures and shows the add tile while there is room.
     */
    private void refreshThumbnails() {
        List<ThumbnailBean> list = thumbnailAdapter.getDatas();
        boolean hasAdd = thumbnailAdapter.isContainsAdd();
        int pics = list.size() - (hasAdd ? 1 : 0);
        // Pictures past index MAX_PIC - 1 are dropped. For example, with 4 new, 4 old and the add
        // tile (9 items, 8 pictures), index 6 is removed twice, dropping the last two old
        // pictures.
        while (pics > MAX_PIC) {
            list.remove(MAX_PIC);
            pics--;
        }
        // With exactly MAX_PIC pictures, the add tile is removed. With fewer and no tile, one is
        // added back at the end, after the pictures.
        if (pics >= MAX_PIC && hasAdd) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getType() == 1) list.remove(i);
            }
        } else if (pics < MAX_PIC && !hasAdd) {
            list.add(addTile());
        }
        thumbnailAdapter.notifyDataSetChanged();
    }

    private void postComment() {
        if (!checkLogin()) return;
        String content = bd.etComment.getText().toString().trim();
        // Length is counted after trimming, so surrounding spaces do not count.
        if (content.length() < MIN_LENGTH) {
            ToastUtils.showWarning(_mActivity, getS(R.string.string_1));
            return;
        }
        List<File> files = new ArrayList<>();
        List<ThumbnailBean> list = thumbnailAdapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            ThumbnailBean bean = list.get(i);
            // Only local pictures are checked and uploaded. The add tile, network images and empty
            // paths are skipped.
            if (bean.getType() == 1 || bean.getImageType() == 1 || TextUtils.isEmpty(bean.getLocalUrl())) continue;
            File file = new File(bean.getLocalUrl());
            // The size in MB is cut to an int before the check, so 3.9 MB becomes 3 and passes,
            // while 4.0 MB is rejected. i + 1 is the picture's number in the grid, since pictures
            // come first.
            if ((int) FileUtils.getFileSize(file, StoreGameItem.MB) > 3) {
                ToastUtils.showWarning(_mActivity, getS(R.string.string_13) + (i + 1) + getS(R.string.string_31));
                return;
            }
            files.add(file);
        }
        // A text-only review skips compression and uploads with an empty list.
        if (files.isEmpty()) {
            upload(content, files);
            return;
        }
        loading(getS(R.string.string_50));
        // The compressed files are uploaded in place of the originals. The loading text shown here
        // stays up until compression fails or the upload's own callbacks take over.
        Luban.compress(_mActivity, files)
                .putGear(3)
                .setMaxSize(200)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        upload(content, fileList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure hides the loading text and shows the error
                        // message, or "null" if there is none.
                        loadingComplete();
                        ToastUtils.showError(_mActivity, String.valueOf(e.getMessage()));
                    }
                });
    }

    private void upload(String content, List<File> files) {
        if (mViewModel == null) return;
        mViewModel.postComment(gameid, content, null, files, new BaseRequestCallback<BaseVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                // The post button stays disabled from onBefore to onAfter, so a second tap cannot
                // send the review twice.
                bd.tvPostComment.setEnabled(false);
                loading();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                bd.tvPostComment.setEnabled(true);
                loadingComplete();
            }

            @Override
            public void onSuccess(BaseVo data) {
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.string_29));
                    // The result is set before pop so the screen that opened this one receives it.
                    setFragmentResult(ISupportFragment.RESULT_OK, null);
                    pop();
                } else {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }
}
