/*
 * Binds the fragment_transaction_sell layout: nineteen required views, including a Button, two
 * EditText fields, a thumbnail RecyclerView and seven TextViews, each held in a final field.
 * inflate builds the view tree and passes its root to bind. bind resolves every id in turn and
 * throws NullPointerException for the first absent one; otherwise it builds the binding through
 * the private constructor. The class reads no input and sets no listeners; it only holds
 * references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentTransactionSellBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the LinearLayout that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmSell;

  /**
   * Both EditText fields are bound only as views; nothing in this class reads or checks their
   * text.
   */
  @NonNull
  public final EditText etTransactionGameServer;

  @NonNull
  public final EditText etTransactionPrice;

  @NonNull
  public final ImageView ivArrowGame;

  @NonNull
  public final ImageView ivArrowXhName;

  @NonNull
  public final LinearLayout llAddGame;

  @NonNull
  public final LinearLayout llAddXhName;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llWriteDescription;

  @NonNull
  public final LinearLayout llWriteSecondaryPassword;

  @NonNull
  public final LinearLayout llWriteTitle;

  /**
   * Bound from R.id.recyclerViewThumbnail, a camelCase id among snake_case ones, so the field name
   * equals the id name unchanged.
   */
  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvTransactionDescription;

  @NonNull
  public final TextView tvTransactionGamename;

  @NonNull
  public final TextView tvTransactionGotGold;

  @NonNull
  public final TextView tvTransactionSecondaryPassword;

  @NonNull
  public final TextView tvTransactionTitle;

  @NonNull
  public final TextView tvTransactionXhName;

  /**
   * Parameter order must match the argument list in bind. Seven TextViews and six LinearLayouts
   * share types, so swapping two arguments would still compile and put the wrong view in a field.
   */
  private FragmentTransactionSellBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmSell, @NonNull EditText etTransactionGameServer,
      @NonNull EditText etTransactionPrice, @NonNull ImageView ivArrowGame,
      @NonNull ImageView ivArrowXhName, @NonNull LinearLayout llAddGame,
      @NonNull LinearLayout llAddXhName, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llWriteDescription, @NonNull LinearLayout llWriteSecondaryPassword,
      @NonNull LinearLayout llWriteTitle, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvFee, @NonNull TextView tvTransactionDescription,
      @NonNull TextView tvTransactionGamename, @NonNull TextView tvTransactionGotGold,
      @NonNull TextView tvTransactionSecondaryPassword, @NonNull TextView tvTransactionTitle,
      @NonNull TextView tvTransactionXhName) {
    this.rootView = rootView;
    this.btnConfirmSell = btnConfirmSell;
    this.etTransactionGameServer = etTransactionGameServer;
    this.etTransactionPrice = etTransactionPrice;
    this.ivArrowGame = ivArrowGame;
    this.ivArrowXhName = ivArrowXhName;
    this.llAddGame = llAddGame;
    this.llAddXhName = llAddXhName;
    this.llContentLayout = llContentLayout;
    this.llWriteDescription = llWriteDescription;
    this.llWriteSecondaryPassword = llWriteSecondaryPassword;
    this.llWriteTitle = llWriteTitle;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvFee = tvFee;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionGamename = tvTransactionGamename;
    this.tvTransactionGotGold = tvTransactionGotGold;
    this.tvTransactionSecondaryPassword = tvTransactionSecondaryPassword;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhName = tvTransactionXhName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root; attachToRoot is false so the
    // returned View is always the layout root.
    View root = inflater.inflate(R.layout.fragment_transaction_sell, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in declaration order, so if both et_transaction_price and tv_fee are absent,
    // only et_transaction_price is reported.
    missingId: {
      id = R.id.btn_confirm_sell;
      Button btnConfirmSell = (Button) rootView.findViewById(id);
      if (btnConfirmSell == null) {
        break missingId;
      }

      id = R.id.et_transaction_game_server;
      EditText etTransactionGameServer = (EditText) rootView.findViewById(id);
      if (etTransactionGameServer == null) {
        break missingId;
      }

      id = R.id.et_transaction_price;
      EditText etTransactionPrice = (EditText) rootView.findViewById(id);
      if (etTransactionPrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_game;
      ImageView ivArrowGame = (ImageView) rootView.findViewById(id);
      if (ivArrowGame == null) {
        break missingId;
      }

      id = R.id.iv_arrow_xh_name;
      ImageView ivArrowXhName = (ImageView) rootView.findViewById(id);
      if (ivArrowXhName == null) {
        break missingId;
      }

      id = R.id.ll_add_game;
      LinearLayout llAddGame = (LinearLayout) rootView.findViewById(id);
      if (llAddGame == null) {
        break missingId;
      }

      id = R.id.ll_add_xh_name;
      LinearLayout llAddXhName = (LinearLayout) rootView.findViewById(id);
      if (llAddXhName == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_write_description;
      LinearLayout llWriteDescription = (LinearLayout) rootView.findViewById(id);
      if (llWriteDescription == null) {
        break missingId;
      }

      id = R.id.ll_write_secondary_password;
      LinearLayout llWriteSecondaryPassword = (LinearLayout) rootView.findViewById(id);
      if (llWriteSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.ll_write_title;
      LinearLayout llWriteTitle = (LinearLayout) rootView.findViewById(id);
      if (llWriteTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewThumbnail;
      RecyclerView recyclerViewThumbnail = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_transaction_description;
      TextView tvTransactionDescription = (TextView) rootView.findViewById(id);
      if (tvTransactionDescription == null) {
        break missingId;
      }

      id = R.id.tv_transaction_gamename;
      TextView tvTransactionGamename = (TextView) rootView.findViewById(id);
      if (tvTransactionGamename == null) {
        break missingId;
      }

      id = R.id.tv_transaction_got_gold;
      TextView tvTransactionGotGold = (TextView) rootView.findViewById(id);
      if (tvTransactionGotGold == null) {
        break missingId;
      }

      id = R.id.tv_transaction_secondary_password;
      TextView tvTransactionSecondaryPassword = (TextView) rootView.findViewById(id);
      if (tvTransactionSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.tv_transaction_title;
      TextView tvTransactionTitle = (TextView) rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_xh_name;
      TextView tvTransactionXhName = (TextView) rootView.findViewById(id);
      if (tvTransactionXhName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the view passed to bind
      // to be a LinearLayout, even if every id was found inside it.
      return new FragmentTransactionSellBinding((LinearLayout) rootView, btnConfirmSell,
          etTransactionGameServer, etTransactionPrice, ivArrowGame, ivArrowXhName, llAddGame,
          llAddXhName, llContentLayout, llWriteDescription, llWriteSecondaryPassword, llWriteTitle,
          recyclerViewThumbnail, tvFee, tvTransactionDescription, tvTransactionGamename,
          tvTransactionGotGold, tvTransactionSecondaryPassword, tvTransactionTitle,
          tvTransactionXhName);
    }
    // Example: if ll_write_title is the first absent view, the eleven earlier checks pass, id
    // stays R.id.ll_write_title, and its full name of the form package:id/ll_write_title is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps every public field non-null for the lifetime of the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
