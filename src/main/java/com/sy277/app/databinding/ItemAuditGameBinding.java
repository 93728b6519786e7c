/*
 * Binds the item_audit_game layout: a game icon, name, detail, tag, type, and a participate label.
 * inflate builds the tree and passes its root to bind, which resolves seven child views by ID,
 * including one whose ID is rootView. Because of that ID, the class keeps the layout root in
 * rootView_ and exposes the ID-matched view as the public rootView field; getRoot returns
 * rootView_. Each instance is immutable and built only by bind.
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

public final class ItemAuditGameBinding implements ViewBinding {
  /**
   * The view passed to bind and cast to LinearLayout. The trailing underscore keeps it apart from
   * the public rootView field, which holds the child found by ID.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * View found by the ID rootView. Because findViewById also checks the view it is called on, this
   * can be the same object as rootView_ when the layout root carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvParticipate;

  /**
   * The first argument is the bind root and the third is the lookup result for R.id.rootView;
   * swapping them would make getRoot return the wrong view.
   */
  private ItemAuditGameBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameDetail, @NonNull TextView tvGameName,
      @NonNull TextView tvGameTag, @NonNull TextView tvGameType, @NonNull TextView tvParticipate) {
    this.rootView_ = rootView_;
    this.ivGameIcon = ivGameIcon;
    this.rootView = rootView;
    this.tvGameDetail = tvGameDetail;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.tvGameType = tvGameType;
    this.tvParticipate = tvParticipate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuditGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_audit_game, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // In this method rootView is the bind parameter, so the lookup result goes into
      // rootViewLayout to avoid shadowing the parameter.
      id = R.id.rootView;
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = rootView.findViewById(id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_tag;
      TextView tvGameTag = rootView.findViewById(id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = rootView.findViewById(id);
      if (tvParticipate == null) {
        break missingId;
      }

      // The parameter rootView becomes the private root, and rootViewLayout becomes the public
      // rootView field.
      return new ItemAuditGameBinding((LinearLayout) rootView, ivGameIcon, rootViewLayout,
          tvGameDetail, tvGameName, tvGameTag, tvGameType, tvParticipate);
    }
    // Reports the first ID in lookup order that was not found, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
