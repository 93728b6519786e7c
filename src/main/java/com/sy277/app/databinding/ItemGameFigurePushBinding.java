/*
 * Binds the item_game_figure_push layout, whose root is a FrameLayout, to an AppCompatImageView, a
 * LinearLayout and two TextViews. inflate creates the view tree from the layout resource and
 * passes the root to bind. bind resolves the four ids in constructor order and builds the binding
 * only when all are present. Otherwise the first absent id is named in a NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameFigurePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFigurePush;

  @NonNull
  public final LinearLayout llGameFigurePush;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvIdTag;

  private ItemGameFigurePushBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFigurePush, @NonNull LinearLayout llGameFigurePush,
      @NonNull TextView tvGameTitle, @NonNull TextView tvIdTag) {
    this.rootView = rootView;
    this.ivFigurePush = ivFigurePush;
    this.llGameFigurePush = llGameFigurePush;
    this.tvGameTitle = tvGameTitle;
    this.tvIdTag = tvIdTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFigurePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the inflated root instead of the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_game_figure_push, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFigurePushBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id pointing at the first view
    // that could not be found.
    missingId: {
      id = R.id.iv_figure_push;
      AppCompatImageView ivFigurePush = rootView.findViewById(id);
      if (ivFigurePush == null) {
        break missingId;
      }

      id = R.id.ll_game_figure_push;
      LinearLayout llGameFigurePush = rootView.findViewById(id);
      if (llGameFigurePush == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_tag;
      TextView tvIdTag = rootView.findViewById(id);
      if (tvIdTag == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; a layout with a different root type throws
      // ClassCastException.
      return new ItemGameFigurePushBinding((FrameLayout) rootView, ivFigurePush, llGameFigurePush,
          tvGameTitle, tvIdTag);
    }
    // For example, if iv_figure_push and ll_game_figure_push resolve but tv_game_title does not,
    // the message ends with ":id/tv_game_title"; getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
