/*
 * Binds the item_try_game_all row: an icon; name, genre, integral and value texts; and a time area
 * made of a LinearLayout, a time TextView and a CountdownView. The inflate overloads produce the
 * view tree and pass it to bind. bind looks up eight ids in declaration order and constructs the
 * binding only after all are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing view. The public fields are final, so a binding keeps the
 * same views for its lifetime.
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

import cn.iwgang.countdownview.CountdownView;

import com.sy277.app.R;

public final class ItemTryGameAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTryGameIcon;

  @NonNull
  public final LinearLayout llTryGameTime;

  /**
   * Typed as CountdownView rather than TextView, even though its name starts with tv.
   */
  @NonNull
  public final CountdownView tvCountDownTime;

  @NonNull
  public final TextView tvTryGameGenre;

  @NonNull
  public final TextView tvTryGameIntegral;

  @NonNull
  public final TextView tvTryGameName;

  @NonNull
  public final TextView tvTryGameTime;

  @NonNull
  public final TextView tvTryGameValue;

  private ItemTryGameAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTryGameIcon,
      @NonNull LinearLayout llTryGameTime, @NonNull CountdownView tvCountDownTime,
      @NonNull TextView tvTryGameGenre, @NonNull TextView tvTryGameIntegral,
      @NonNull TextView tvTryGameName, @NonNull TextView tvTryGameTime,
      @NonNull TextView tvTryGameValue) {
    this.rootView = rootView;
    this.ivTryGameIcon = ivTryGameIcon;
    this.llTryGameTime = llTryGameTime;
    this.tvCountDownTime = tvCountDownTime;
    this.tvTryGameGenre = tvTryGameGenre;
    this.tvTryGameIntegral = tvTryGameIntegral;
    this.tvTryGameName = tvTryGameName;
    this.tvTryGameTime = tvTryGameTime;
    this.tvTryGameValue = tvTryGameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same outer layout that was passed to bind, never a child.
    return rootView;
  }

  @NonNull
  public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryGameAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the root view; attaching, if requested, happens just below.
    View root = inflater.inflate(R.layout.item_try_game_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryGameAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_try_game_icon;
      ImageView ivTryGameIcon = rootView.findViewById(id);
      if (ivTryGameIcon == null) {
        break missingId;
      }

      id = R.id.ll_try_game_time;
      LinearLayout llTryGameTime = rootView.findViewById(id);
      if (llTryGameTime == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      // The generic findViewById result is assigned to a CountdownView, so a different view class
      // under this id throws ClassCastException instead of producing a null.
      CountdownView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_try_game_genre;
      TextView tvTryGameGenre = rootView.findViewById(id);
      if (tvTryGameGenre == null) {
        break missingId;
      }

      id = R.id.tv_try_game_integral;
      TextView tvTryGameIntegral = rootView.findViewById(id);
      if (tvTryGameIntegral == null) {
        break missingId;
      }

      id = R.id.tv_try_game_name;
      TextView tvTryGameName = rootView.findViewById(id);
      if (tvTryGameName == null) {
        break missingId;
      }

      id = R.id.tv_try_game_time;
      TextView tvTryGameTime = rootView.findViewById(id);
      if (tvTryGameTime == null) {
        break missingId;
      }

      id = R.id.tv_try_game_value;
      TextView tvTryGameValue = rootView.findViewById(id);
      if (tvTryGameValue == null) {
        break missingId;
      }

      // All eight lookups have returned non-null views; the outer cast needs the root element to
      // be a LinearLayout.
      return new ItemTryGameAllBinding((LinearLayout) rootView, ivTryGameIcon, llTryGameTime,
          tvCountDownTime, tvTryGameGenre, tvTryGameIntegral, tvTryGameName, tvTryGameTime,
          tvTryGameValue);
    }
    // id still names the lookup that failed, for example R.id.tv_try_game_value when only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
