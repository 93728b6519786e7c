/*
 * Holds typed, non-null references to the five child views of the item_audit_qa_detail_top layout,
 * plus its LinearLayout root. Callers get an instance through inflate, which creates the layout
 * and then delegates to bind, or they call bind on a view they already have. bind looks up every
 * child by id in a fixed order and throws on the first one that is absent, so a returned instance
 * never holds a null view.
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

public final class ItemAuditQaDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView tvCountAnswerTotal;

  @NonNull
  public final TextView tvGameQuestionTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  private ItemAuditQaDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView profileImage, @NonNull TextView tvCountAnswerTotal,
      @NonNull TextView tvGameQuestionTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvCountAnswerTotal = tvCountAnswerTotal;
    this.tvGameQuestionTitle = tvGameQuestionTitle;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditQaDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditQaDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params generated from it. Attaching is done by
    // the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audit_qa_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditQaDetailTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order, so if several views are absent only the first is reported; a
    // missing profile_image is named before a missing tvCountAnswerTotal, and so on.
    missingId: {
      id = R.id.profile_image;
      AppCompatImageView profileImage = (AppCompatImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvCountAnswerTotal;
      TextView tvCountAnswerTotal = (TextView) rootView.findViewById(id);
      if (tvCountAnswerTotal == null) {
        break missingId;
      }

      id = R.id.tvGameQuestionTitle;
      TextView tvGameQuestionTitle = (TextView) rootView.findViewById(id);
      if (tvGameQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = (TextView) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemAuditQaDetailTopBinding((LinearLayout) rootView, profileImage,
          tvCountAnswerTotal, tvGameQuestionTitle, tvTime, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
