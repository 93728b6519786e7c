/*
 * Gives typed access to the item_audit_qa_game_info layout: an ImageView and three TextViews under
 * a LinearLayout root. The one-argument inflate delegates with no parent. The three-argument one
 * inflates, optionally adds the root to parent, and calls bind. bind finds each child by id, stops
 * at the first absent one to throw with its resource name, and otherwise passes all four children
 * plus the cast root to the private constructor.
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

public final class ItemAuditQaGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQuestionsCount;

  @NonNull
  public final TextView tvUserCountPlayedGame;

  private ItemAuditQaGameInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameName, @NonNull TextView tvQuestionsCount,
      @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout reference that bind received.
    return rootView;
  }

  @NonNull
  public static ItemAuditQaGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // adding the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditQaGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audit_qa_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditQaGameInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = (ImageView) rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvQuestionsCount;
      TextView tvQuestionsCount = (TextView) rootView.findViewById(id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tvUserCountPlayedGame;
      TextView tvUserCountPlayedGame = (TextView) rootView.findViewById(id);
      if (tvUserCountPlayedGame == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemAuditQaGameInfoBinding((LinearLayout) rootView, ivGameIcon, tvGameName,
          tvQuestionsCount, tvUserCountPlayedGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
