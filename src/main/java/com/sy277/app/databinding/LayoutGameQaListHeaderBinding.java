/*
 * Binds the layout_game_qa_list_header layout: a LinearLayout root with four children located by
 * id. inflate builds the tree and passes it to bind. bind looks up the icon and then three
 * TextViews, in order. It returns an instance only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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
 * Only bind creates instances, so its checks guarantee every public field is non-null.
 */
public final class LayoutGameQaListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvQuestionsCount;

  /**
   * Found under tv_user_count_played_game, the same id name that the Qa binding in this package
   * uses for its field of the same name.
   */
  @NonNull
  public final TextView tvUserCountPlayedGame;

  private LayoutGameQaListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvQuestionsCount, @NonNull TextView tvUserCountPlayedGame) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvQuestionsCount = tvQuestionsCount;
    this.tvUserCountPlayedGame = tvUserCountPlayedGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout root; attaching needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_game_qa_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameQaListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First of four ordered checks. If the icon and the name are both missing, only iv_game_icon
      // is reported.
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_questions_count;
      TextView tvQuestionsCount = rootView.findViewById(id);
      if (tvQuestionsCount == null) {
        break missingId;
      }

      id = R.id.tv_user_count_played_game;
      TextView tvUserCountPlayedGame = rootView.findViewById(id);
      if (tvUserCountPlayedGame == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds; a root of another type throws
      // ClassCastException at this point.
      return new LayoutGameQaListHeaderBinding((LinearLayout) rootView, ivGameIcon, tvGameName,
          tvQuestionsCount, tvUserCountPlayedGame);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
