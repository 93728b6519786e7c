/*
 * Binds the answer game list layout: a LinearLayout root with a LinearLayout found as ll_item_list
 * and a TextView found as tv_list_title. inflate builds the tree and hands its root to bind. bind
 * returns a binding only when both children exist, and otherwise throws an exception naming the
 * first missing one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutUserQaCenterAnswerGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only this container is held; any children inside it are not tracked by the binding.
   */
  @NonNull
  public final LinearLayout llItemList;

  @NonNull
  public final TextView tvListTitle;

  private LayoutUserQaCenterAnswerGameListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemList, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.llItemList = llItemList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the inflated root as the value handed
    // to bind.
    View root = inflater.inflate(R.layout.layout_user_qa_center_answer_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserQaCenterAnswerGameListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before tv_list_title, so if both are absent ll_item_list is the id reported.
      id = R.id.ll_item_list;
      LinearLayout llItemList = rootView.findViewById(id);
      if (llItemList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      return new LayoutUserQaCenterAnswerGameListBinding((LinearLayout) rootView, llItemList,
          tvListTitle);
    }
    // The id is turned into its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
