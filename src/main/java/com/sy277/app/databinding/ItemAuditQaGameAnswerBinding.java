/*
 * Binds the item_audit_qa_game_answer layout: a LinearLayout root with an AppCompatImageView and
 * three TextViews, each exposed as a final field. inflate creates the view tree and hands it to
 * bind. bind resolves the children by id and either returns a fully populated holder or throws a
 * NullPointerException naming the first missing id. Fields are set once in the private
 * constructor, so each instance is tied to one inflated tree.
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

public final class ItemAuditQaGameAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvGameUserAnswer;

  @NonNull
  public final TextView tvUserNickname;

  private ItemAuditQaGameAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView profileImage, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvGameUserAnswer, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvAnswerTime = tvAnswerTime;
    this.tvGameUserAnswer = tvGameUserAnswer;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditQaGameAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditQaGameAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true the root is added to parent below, so that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audit_qa_game_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditQaGameAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A view found under this id that is not an AppCompatImageView fails the cast with
      // ClassCastException, not with the missing-view error.
      id = R.id.profile_image;
      AppCompatImageView profileImage = (AppCompatImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvAnswerTime;
      TextView tvAnswerTime = (TextView) rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tvGameUserAnswer;
      TextView tvGameUserAnswer = (TextView) rootView.findViewById(id);
      if (tvGameUserAnswer == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = (TextView) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      return new ItemAuditQaGameAnswerBinding((LinearLayout) rootView, profileImage, tvAnswerTime,
          tvGameUserAnswer, tvUserNickname);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tvAnswerTime is reported as a name ending in id/tvAnswerTime rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
