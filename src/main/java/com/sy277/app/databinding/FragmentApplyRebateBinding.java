/*
 * Binds the views of the fragment_apply_rebate layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller gets an instance through one of the inflate methods,
 * which inflate the layout and hand its top view to bind, or by calling bind directly on a view
 * tree it already holds. bind looks up twenty-eight child views by id in a fixed order and throws
 * as soon as one is absent; otherwise it passes them all to the private constructor. The top view
 * must be a LinearLayout, because both bind and getRoot treat it as one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Holds one reference per required view. An instance exists only after every lookup in bind has
 * succeeded, so none of its fields is ever null.
 */
public final class FragmentApplyRebateBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot, so callers attach or return
   * this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccepting;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnFailure;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final Button btnRevocation;

  @NonNull
  public final EditText etExtentsInfo;

  @NonNull
  public final EditText etGameRoleId;

  @NonNull
  public final EditText etGameRoleName;

  @NonNull
  public final EditText etGameServer;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivChooseGame;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llExtentsInfo;

  @NonNull
  public final LinearLayout llGameReward;

  @NonNull
  public final LinearLayout llGraphicGuide;

  @NonNull
  public final LinearLayout llMaxAmount;

  @NonNull
  public final LinearLayout llRoleId;

  @NonNull
  public final TableRow trDetail;

  @NonNull
  public final TextView tvGameReward;

  @NonNull
  public final TextView tvGameRoleId;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvXhAccount;

  /**
   * Only bind calls this constructor, and only after it has confirmed that every view is present,
   * which is what lets each parameter and field be marked NonNull.
   */
  private FragmentApplyRebateBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccepting,
      @NonNull Button btnCommit, @NonNull Button btnComplete, @NonNull Button btnFailure,
      @NonNull Button btnPending, @NonNull Button btnRevocation, @NonNull EditText etExtentsInfo,
      @NonNull EditText etGameRoleId, @NonNull EditText etGameRoleName,
      @NonNull EditText etGameServer, @NonNull EditText etRechargeAmount,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivChooseGame, @NonNull ImageView ivClosed,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llExtentsInfo,
      @NonNull LinearLayout llGameReward, @NonNull LinearLayout llGraphicGuide,
      @NonNull LinearLayout llMaxAmount, @NonNull LinearLayout llRoleId, @NonNull TableRow trDetail,
      @NonNull TextView tvGameReward, @NonNull TextView tvGameRoleId, @NonNull TextView tvHistory,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvName, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvXhAccount) {
    // These are plain assignments with no checks, so changes made through these fields act
    // directly on the widgets in the bound view tree.
    this.rootView = rootView;
    this.btnAccepting = btnAccepting;
    this.btnCommit = btnCommit;
    this.btnComplete = btnComplete;
    this.btnFailure = btnFailure;
    this.btnPending = btnPending;
    this.btnRevocation = btnRevocation;
    this.etExtentsInfo = etExtentsInfo;
    this.etGameRoleId = etGameRoleId;
    this.etGameRoleName = etGameRoleName;
    this.etGameServer = etGameServer;
    this.etRechargeAmount = etRechargeAmount;
    this.flContainer = flContainer;
    this.ivChooseGame = ivChooseGame;
    this.ivClosed = ivClosed;
    this.ivIcon = ivIcon;
    this.llExtentsInfo = llExtentsInfo;
    this.llGameReward = llGameReward;
    this.llGraphicGuide = llGraphicGuide;
    this.llMaxAmount = llMaxAmount;
    this.llRoleId = llRoleId;
    this.trDetail = trDetail;
    this.tvGameReward = tvGameReward;
    this.tvGameRoleId = tvGameRoleId;
    this.tvHistory = tvHistory;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvRechargeTime = tvRechargeTime;
    this.tvXhAccount = tvXhAccount;
  }

  /**
   * Returns the same LinearLayout that was passed to the constructor, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_width and layout_height attributes are not
   * turned into layout params, since there is no parent to build them.
   */
  @NonNull
  public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while passing false makes inflate return the layout's own top view rather than the parent,
    // which is the view bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_apply_rebate, parent, false);
    // Attaching happens here, after inflation, so the attach and non-attach paths both end with
    // root pointing at the same top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws from here; when attachToParent was true, the view
    // has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top is this layout's LinearLayout, whether freshly inflated or
   * obtained elsewhere; findViewById searches the given view and its descendants.
   */
  @NonNull
  public static FragmentApplyRebateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before it searches, so when the block is left early id still names the
    // view that was not found; the lookups run in a fixed order, and only the first absent view is
    // reported.
    missingId: {
      // Each findViewById result is cast to the declared local type, so a view under this id of an
      // incompatible class fails with ClassCastException instead of the missing-view error.
      id = R.id.btn_accepting;
      Button btnAccepting = rootView.findViewById(id);
      if (btnAccepting == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_failure;
      Button btnFailure = rootView.findViewById(id);
      if (btnFailure == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      Button btnPending = rootView.findViewById(id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btn_revocation;
      Button btnRevocation = rootView.findViewById(id);
      if (btnRevocation == null) {
        break missingId;
      }

      id = R.id.et_extents_info;
      EditText etExtentsInfo = rootView.findViewById(id);
      if (etExtentsInfo == null) {
        break missingId;
      }

      id = R.id.et_game_role_id;
      EditText etGameRoleId = rootView.findViewById(id);
      if (etGameRoleId == null) {
        break missingId;
      }

      id = R.id.et_game_role_name;
      EditText etGameRoleName = rootView.findViewById(id);
      if (etGameRoleName == null) {
        break missingId;
      }

      id = R.id.et_game_server;
      EditText etGameServer = rootView.findViewById(id);
      if (etGameServer == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      EditText etRechargeAmount = rootView.findViewById(id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_choose_game;
      ImageView ivChooseGame = rootView.findViewById(id);
      if (ivChooseGame == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      ImageView ivClosed = rootView.findViewById(id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_extents_info;
      LinearLayout llExtentsInfo = rootView.findViewById(id);
      if (llExtentsInfo == null) {
        break missingId;
      }

      id = R.id.ll_game_reward;
      LinearLayout llGameReward = rootView.findViewById(id);
      if (llGameReward == null) {
        break missingId;
      }

      id = R.id.ll_graphic_guide;
      LinearLayout llGraphicGuide = rootView.findViewById(id);
      if (llGraphicGuide == null) {
        break missingId;
      }

      id = R.id.ll_max_amount;
      LinearLayout llMaxAmount = rootView.findViewById(id);
      if (llMaxAmount == null) {
        break missingId;
      }

      id = R.id.ll_role_id;
      LinearLayout llRoleId = rootView.findViewById(id);
      if (llRoleId == null) {
        break missingId;
      }

      id = R.id.tr_detail;
      TableRow trDetail = rootView.findViewById(id);
      if (trDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_reward;
      TextView tvGameReward = rootView.findViewById(id);
      if (tvGameReward == null) {
        break missingId;
      }

      id = R.id.tv_game_role_id;
      TextView tvGameRoleId = rootView.findViewById(id);
      if (tvGameRoleId == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = rootView.findViewById(id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_xh_account;
      TextView tvXhAccount = rootView.findViewById(id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast still fails with
      // ClassCastException if the top view is not a LinearLayout, even though every child was
      // found.
      return new FragmentApplyRebateBinding((LinearLayout) rootView, btnAccepting, btnCommit,
          btnComplete, btnFailure, btnPending, btnRevocation, etExtentsInfo, etGameRoleId,
          etGameRoleName, etGameServer, etRechargeAmount, flContainer, ivChooseGame, ivClosed,
          ivIcon, llExtentsInfo, llGameReward, llGraphicGuide, llMaxAmount, llRoleId, trDetail,
          tvGameReward, tvGameRoleId, tvHistory, tvMaxAmount, tvName, tvRechargeTime, tvXhAccount);
    }
    // Turns the numeric id into its full resource name in package:id/entry form, so for example an
    // absent btn_commit is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
