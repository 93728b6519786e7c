/*
 * Binds the item_audit_game_comment_reply layout: the replier's portrait, nickname, reply text,
 * time, and praise count. inflate creates the view tree and always passes its root to bind. bind
 * resolves the five child views by ID and either returns an immutable holder or throws, naming the
 * first absent view. getRoot returns the LinearLayout root for insertion into a list or container.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditGameCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civPortrait;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReplyPraise;

  @NonNull
  public final TextView tvUserNickname1;

  /**
   * Private; bind supplies every argument after null-checking it.
   */
  private ItemAuditGameCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvReplyPraise,
      @NonNull TextView tvUserNickname1) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyPraise = tvReplyPraise;
    this.tvUserNickname1 = tvUserNickname1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so bind sees the layout root; any attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.item_audit_game_comment_reply, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameCommentReplyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_praise;
      TextView tvReplyPraise = rootView.findViewById(id);
      if (tvReplyPraise == null) {
        break missingId;
      }

      // The ID carries a trailing 1 in the resource, and the field mirrors it exactly.
      id = R.id.tv_user_nickname1;
      TextView tvUserNickname1 = rootView.findViewById(id);
      if (tvUserNickname1 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the cast fails if the layout root is
      // not a LinearLayout.
      return new ItemAuditGameCommentReplyBinding((LinearLayout) rootView, civPortrait,
          tvCommentReply, tvCommentTime, tvReplyPraise, tvUserNickname1);
    }
    // id holds the first ID whose lookup returned null, converted here to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
