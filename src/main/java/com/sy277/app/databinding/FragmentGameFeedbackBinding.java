/*
 * Holds typed, final references to the nine child views of the game feedback layout, so callers
 * can reach them without calling findViewById again. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by ID in a fixed order and either returns an
 * instance or throws, naming the first ID it could not find. The constructor is private, so an
 * instance can only come from inflate or bind. Every field has passed a non-null check first.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentGameFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. This is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvPic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMobileInfo;

  private FragmentGameFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout llContentLayout,
      @NonNull RecyclerView rlv, @NonNull RecyclerView rlvPic, @NonNull TextView tvCommit,
      @NonNull TextView tvGameName, @NonNull TextView tvMobileInfo) {
    this.rootView = rootView;
    this.et = et;
    this.etContact = etContact;
    this.icon = icon;
    this.llContentLayout = llContentLayout;
    this.rlv = rlv;
    this.rlvPic = rlvPic;
    this.tvCommit = tvCommit;
    this.tvGameName = tvGameName;
    this.tvMobileInfo = tvMobileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone, so its layout_* attributes get no parent to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the returned view is the
    // layout's own root rather than the parent. Passing the parent still lets the root's layout
    // params be generated from it.
    View root = inflater.inflate(R.layout.fragment_game_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed,
    // which lets the code after the block name it. A full run returns inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.et;
      // findViewById is generic, so the assignment casts implicitly. If the layout declares a
      // different view class under this ID, this throws ClassCastException, not the missing-view
      // error.
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_contact;
      AppCompatEditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlv_pic;
      RecyclerView rlvPic = rootView.findViewById(id);
      if (rlvPic == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_info;
      TextView tvMobileInfo = rootView.findViewById(id);
      if (tvMobileInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new FragmentGameFeedbackBinding((LinearLayout) rootView, et, etContact, icon,
          llContentLayout, rlv, rlvPic, tvCommit, tvGameName, tvMobileInfo);
    }
    // getResourceName turns the int ID into its "package:type/entry" form, so a missing rlv_pic
    // yields a message ending in "id/rlv_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
