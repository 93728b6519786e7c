/*
 * Wraps an inflated item_message_item_info layout in one object whose final fields hold its eight
 * child views, so callers avoid repeated lookups. Both inflate overloads create the view tree and
 * then pass it to bind. bind can also be called directly on a view that is already inflated. bind
 * finds every child by id and stops at the first one that is missing, so a binding that is
 * returned always has every field set. The root is kept private and is reached through getRoot,
 * typed as the LinearLayout it is cast to.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds only references to views and keeps no other state; each field points into the tree rooted
 * at rootView.
 */
public final class ItemMessageItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewUnread;

  /**
   * Private, so bind is the only way to construct the binding, and bind has already checked that
   * every argument was found.
   */
  private ItemMessageItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMessageType, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMessageAction, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTips, @NonNull TextView tvMessageTitle, @NonNull TextView tvTime,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivMessageType = ivMessageType;
    this.llContainer = llContainer;
    this.tvMessageAction = tvMessageAction;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTips = tvMessageTips;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the item's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_message_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before calling findViewById, so when a null result breaks out of
    // the block, id still names exactly the view that was missing. Lookups run in field order, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.iv_message_type;
      ImageView ivMessageType = rootView.findViewById(id);
      if (ivMessageType == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_message_action;
      TextView tvMessageAction = rootView.findViewById(id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      TextView tvMessageTips = rootView.findViewById(id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new ItemMessageItemInfoBinding((LinearLayout) rootView, ivMessageType, llContainer,
          tvMessageAction, tvMessageContent, tvMessageTips, tvMessageTitle, tvTime, viewUnread);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
