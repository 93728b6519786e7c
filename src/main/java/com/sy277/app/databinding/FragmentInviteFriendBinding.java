/*
 * Binds ten child views of the invite friend layout to final fields. The root here is a
 * FrameLayout, so getRoot and the cast in bind use that type. Both inflate overloads inflate the
 * layout and pass it to bind. bind resolves the children by ID in a fixed order and either builds
 * the instance or throws, naming the first missing ID. The constructor is private and only stores
 * what bind found, so no field is ever null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentInviteFriendBinding implements ViewBinding {
  /**
   * This is typed FrameLayout, unlike the LinearLayout roots of the sibling bindings. Callers of
   * getRoot get that type back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * The name matches the content layouts of the other bindings, but this is a child found by ID,
   * not the root.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final TextView tvCountPeople;

  @NonNull
  public final TextView tvRewardDetail;

  @NonNull
  public final TextView tvSumGold;

  /**
   * Several parameters share a type, such as three LinearLayouts and three TextViews, so swapped
   * arguments would still compile. The call in bind must keep exactly this order.
   */
  private FragmentInviteFriendBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnInviteFriends, @NonNull FrameLayout flRule, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlTotal,
      @NonNull TextView tvCountPeople, @NonNull TextView tvRewardDetail,
      @NonNull TextView tvSumGold) {
    this.rootView = rootView;
    this.btnInviteFriends = btnInviteFriends;
    this.flRule = flRule;
    this.ivQuestion = ivQuestion;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.llTotal = llTotal;
    this.rlTotal = rlTotal;
    this.tvCountPeople = tvCountPeople;
    this.tvRewardDetail = tvRewardDetail;
    this.tvSumGold = tvSumGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_* attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root comes back. When attachToParent is true,
    // parent must be non-null, since the next lines add the view by hand.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // A full run returns inside the block.
    missingId: {
      // Lookups stop at the first miss. If rl_total is absent, the first six lookups succeed, id
      // holds R.id.rl_total and the throw names it. The last three views are never searched.
      id = R.id.btn_invite_friends;
      Button btnInviteFriends = rootView.findViewById(id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.fl_rule;
      FrameLayout flRule = rootView.findViewById(id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_total;
      // The implicit cast to RelativeLayout fails with ClassCastException if the XML uses another
      // container type under rl_total.
      RelativeLayout rlTotal = rootView.findViewById(id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.tv_count_people;
      TextView tvCountPeople = rootView.findViewById(id);
      if (tvCountPeople == null) {
        break missingId;
      }

      id = R.id.tv_reward_detail;
      TextView tvRewardDetail = rootView.findViewById(id);
      if (tvRewardDetail == null) {
        break missingId;
      }

      id = R.id.tv_sum_gold;
      TextView tvSumGold = rootView.findViewById(id);
      if (tvSumGold == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout as the layout's top-level element. It runs only after
      // all ten lookups have succeeded.
      return new FragmentInviteFriendBinding((FrameLayout) rootView, btnInviteFriends, flRule,
          ivQuestion, llContentLayout, llTop, llTotal, rlTotal, tvCountPeople, tvRewardDetail,
          tvSumGold);
    }
    // getResourceName yields a "package:type/entry" string, so a missing tv_sum_gold gives a
    // message ending in "id/tv_sum_gold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
