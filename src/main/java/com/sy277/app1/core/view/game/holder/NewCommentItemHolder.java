/*
 * Keeps the parent comment row and changes only its layout and its two actions. Like and reply run
 * only when the hosting fragment is a NewGameDetailInfoFragment; under any other host both do
 * nothing.
 */
package com.sy277.app1.core.view.game.holder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.view.community.comment.holder.CommentItemHolder;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

/**
 * 新版游戏详情-评论项: the comment row of {@link CommentItemHolder} in the new detail's layout,
 * with like and reply sent through {@link NewGameDetailInfoFragment}, which updates the row in
 * place.
 */
public class NewCommentItemHolder extends CommentItemHolder {

    public NewCommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_comment_list_new;
    }

    @Override
    protected void onLike(CommentInfoVo.DataBean item) {
        // The type test comes first, so checkLogin is only asked of a detail host; only a like
        // needs login here.
        if (_mFragment instanceof NewGameDetailInfoFragment && _mFragment.checkLogin()) {
            ((NewGameDetailInfoFragment) _mFragment).setCommentLike(item.getCid(), item);
        }
    }

    @Override
    protected void onReply(Dialog dialog, View clickView, String content, CommentInfoVo.DataBean item) {
        // The comment id and the item tell the fragment which row to update once the reply is
        // sent.
        if (_mFragment instanceof NewGameDetailInfoFragment) {
            ((NewGameDetailInfoFragment) _mFragment).setCommentReply(dialog, clickView, content, null, item.getCid(), item);
        }
    }
}
