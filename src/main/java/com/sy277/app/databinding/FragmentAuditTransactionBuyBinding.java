/*
 * Binds the transaction-buy layout, whose root must be a LinearLayout, to thirteen typed fields
 * for its required child views. Inflate creates the tree, and bind finds each child by id in a
 * fixed order. The private constructor runs only after every lookup succeeds. A missing child
 * stops bind with a NullPointerException naming the first absent id, so a binding that exists
 * always has every field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentAuditTransactionBuyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. All public fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor from a lookup bind has already checked, so it is never null.
   */
  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivSelectAlipay;

  @NonNull
  public final ImageView ivSelectWechat;

  /**
   * Declared with the app's ClipRoundImageView type, so the view under this id must be that class
   * or the cast in bind fails.
   */
  @NonNull
  public final ClipRoundImageView ivTransactionImage;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTransactionPayWayAlipay;

  @NonNull
  public final LinearLayout llTransactionPayWayWechat;

  @NonNull
  public final TextView tvPriceAlipay;

  @NonNull
  public final TextView tvPriceWechat;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransactionGameName;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionTitle;

  /**
   * Private, so callers obtain an instance only through bind or inflate, which check every view
   * first.
   */
  private FragmentAuditTransactionBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivSelectAlipay,
      @NonNull ImageView ivSelectWechat, @NonNull ClipRoundImageView ivTransactionImage,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTransactionPayWayAlipay,
      @NonNull LinearLayout llTransactionPayWayWechat, @NonNull TextView tvPriceAlipay,
      @NonNull TextView tvPriceWechat, @NonNull TextView tvTips,
      @NonNull TextView tvTransactionGameName, @NonNull TextView tvTransactionPrice,
      @NonNull TextView tvTransactionTitle) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivSelectAlipay = ivSelectAlipay;
    this.ivSelectWechat = ivSelectWechat;
    this.ivTransactionImage = ivTransactionImage;
    this.llContentLayout = llContentLayout;
    this.llTransactionPayWayAlipay = llTransactionPayWayAlipay;
    this.llTransactionPayWayWechat = llTransactionPayWayWechat;
    this.tvPriceAlipay = tvPriceAlipay;
    this.tvPriceWechat = tvPriceWechat;
    this.tvTips = tvTips;
    this.tvTransactionGameName = tvTransactionGameName;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionTitle = tvTransactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAuditTransactionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditTransactionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the result is the layout root and not the parent. Parent, when
    // non-null, still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_audit_transaction_buy, parent, false);
    // When the flag is true, parent must not be null, since it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditTransactionBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Writing id before each lookup keeps the id of the failed view available after a break.
      id = R.id.btnConfirmPay;
      Button btnConfirmPay = (Button) rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.ivSelectAlipay;
      ImageView ivSelectAlipay = (ImageView) rootView.findViewById(id);
      if (ivSelectAlipay == null) {
        break missingId;
      }

      id = R.id.ivSelectWechat;
      ImageView ivSelectWechat = (ImageView) rootView.findViewById(id);
      if (ivSelectWechat == null) {
        break missingId;
      }

      id = R.id.ivTransactionImage;
      ClipRoundImageView ivTransactionImage = (ClipRoundImageView) rootView.findViewById(id);
      if (ivTransactionImage == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llTransactionPayWayAlipay;
      LinearLayout llTransactionPayWayAlipay = (LinearLayout) rootView.findViewById(id);
      if (llTransactionPayWayAlipay == null) {
        break missingId;
      }

      id = R.id.llTransactionPayWayWechat;
      LinearLayout llTransactionPayWayWechat = (LinearLayout) rootView.findViewById(id);
      if (llTransactionPayWayWechat == null) {
        break missingId;
      }

      id = R.id.tvPriceAlipay;
      TextView tvPriceAlipay = (TextView) rootView.findViewById(id);
      if (tvPriceAlipay == null) {
        break missingId;
      }

      id = R.id.tvPriceWechat;
      TextView tvPriceWechat = (TextView) rootView.findViewById(id);
      if (tvPriceWechat == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTransactionGameName;
      TextView tvTransactionGameName = (TextView) rootView.findViewById(id);
      if (tvTransactionGameName == null) {
        break missingId;
      }

      id = R.id.tvTransactionPrice;
      TextView tvTransactionPrice = (TextView) rootView.findViewById(id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      TextView tvTransactionTitle = (TextView) rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass. The root cast happens last, after the
      // children are checked.
      return new FragmentAuditTransactionBuyBinding((LinearLayout) rootView, btnConfirmPay,
          ivSelectAlipay, ivSelectWechat, ivTransactionImage, llContentLayout,
          llTransactionPayWayAlipay, llTransactionPayWayWechat, tvPriceAlipay, tvPriceWechat,
          tvTips, tvTransactionGameName, tvTransactionPrice, tvTransactionTitle);
    }
    // For a missing tvTips, the name ends in id/tvTips, and the exception message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
