/*
 * Holds direct references to eighteen views of the sell layout plus its root, found once so
 * callers can read or change them without repeated lookups. Control runs from either inflate
 * overload into bind. bind checks the ids one at a time in a fixed order and only then calls the
 * private constructor, so the constructor is never reached with a null view. No view is created
 * here, and the binding keeps no state beyond its final references.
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

public final class FragmentAuditTransactionSellBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. getRoot returns this same instance,
   * so it is the view to place in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. The views themselves stay mutable
   * and are shared with the tree, so changes made through a field show in the layout.
   */
  @NonNull
  public final Button btnConfirmSell;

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

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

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
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type (six LinearLayouts, six TextViews), so swapping two in bind's call
   * would still compile and bind the wrong views.
   */
  private FragmentAuditTransactionSellBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmSell, @NonNull EditText etTransactionGameServer,
      @NonNull EditText etTransactionPrice, @NonNull ImageView ivArrowGame,
      @NonNull ImageView ivArrowXhName, @NonNull LinearLayout llAddGame,
      @NonNull LinearLayout llAddXhName, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llWriteDescription, @NonNull LinearLayout llWriteSecondaryPassword,
      @NonNull LinearLayout llWriteTitle, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvTransactionDescription, @NonNull TextView tvTransactionGamename,
      @NonNull TextView tvTransactionGotGold, @NonNull TextView tvTransactionSecondaryPassword,
      @NonNull TextView tvTransactionTitle, @NonNull TextView tvTransactionXhName) {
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
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionGamename = tvTransactionGamename;
    this.tvTransactionGotGold = tvTransactionGotGold;
    this.tvTransactionSecondaryPassword = tvTransactionSecondaryPassword;
    this.tvTransactionTitle = tvTransactionTitle;
    this.tvTransactionXhName = tvTransactionXhName;
  }

  /**
   * Overrides with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attaching off. The caller is responsible
   * for placing the result.
   */
  @NonNull
  public static FragmentAuditTransactionSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true this method adds the
   * view with addView, keeping the layout params the inflater built from parent.
   */
  @NonNull
  public static FragmentAuditTransactionSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_transaction_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its tree holds every id below and its root
   * is a LinearLayout.
   */
  @NonNull
  public static FragmentAuditTransactionSellBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so after a break the variable names the missing view,
    // and no later step runs.
    missingId: {
      id = R.id.btn_confirm_sell;
      // findViewById is generic, so its result is cast to Button on assignment. If the layout
      // declares an incompatible view under this id, bind throws ClassCastException instead of the
      // missing-view exception.
      Button btnConfirmSell = rootView.findViewById(id);
      if (btnConfirmSell == null) {
        break missingId;
      }

      id = R.id.etTransactionGameServer;
      EditText etTransactionGameServer = rootView.findViewById(id);
      if (etTransactionGameServer == null) {
        break missingId;
      }

      id = R.id.etTransactionPrice;
      EditText etTransactionPrice = rootView.findViewById(id);
      if (etTransactionPrice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_game;
      ImageView ivArrowGame = rootView.findViewById(id);
      if (ivArrowGame == null) {
        break missingId;
      }

      id = R.id.iv_arrow_xhName;
      ImageView ivArrowXhName = rootView.findViewById(id);
      if (ivArrowXhName == null) {
        break missingId;
      }

      id = R.id.llAddGame;
      LinearLayout llAddGame = rootView.findViewById(id);
      if (llAddGame == null) {
        break missingId;
      }

      id = R.id.llAddXhName;
      LinearLayout llAddXhName = rootView.findViewById(id);
      if (llAddXhName == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.llWriteDescription;
      LinearLayout llWriteDescription = rootView.findViewById(id);
      if (llWriteDescription == null) {
        break missingId;
      }

      id = R.id.llWriteSecondaryPassword;
      LinearLayout llWriteSecondaryPassword = rootView.findViewById(id);
      if (llWriteSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.llWriteTitle;
      LinearLayout llWriteTitle = rootView.findViewById(id);
      if (llWriteTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewThumbnail;
      RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTransactionDescription;
      TextView tvTransactionDescription = rootView.findViewById(id);
      if (tvTransactionDescription == null) {
        break missingId;
      }

      id = R.id.tvTransactionGamename;
      TextView tvTransactionGamename = rootView.findViewById(id);
      if (tvTransactionGamename == null) {
        break missingId;
      }

      id = R.id.tvTransactionGotGold;
      TextView tvTransactionGotGold = rootView.findViewById(id);
      if (tvTransactionGotGold == null) {
        break missingId;
      }

      id = R.id.tvTransactionSecondaryPassword;
      TextView tvTransactionSecondaryPassword = rootView.findViewById(id);
      if (tvTransactionSecondaryPassword == null) {
        break missingId;
      }

      id = R.id.tvTransactionTitle;
      TextView tvTransactionTitle = rootView.findViewById(id);
      if (tvTransactionTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionXhName;
      TextView tvTransactionXhName = rootView.findViewById(id);
      if (tvTransactionXhName == null) {
        break missingId;
      }

      // The only path that returns: all eighteen lookups passed, and the argument order matches
      // the constructor's parameter list.
      return new FragmentAuditTransactionSellBinding((LinearLayout) rootView, btnConfirmSell,
          etTransactionGameServer, etTransactionPrice, ivArrowGame, ivArrowXhName, llAddGame,
          llAddXhName, llContentLayout, llWriteDescription, llWriteSecondaryPassword, llWriteTitle,
          recyclerViewThumbnail, tvTransactionDescription, tvTransactionGamename,
          tvTransactionGotGold, tvTransactionSecondaryPassword, tvTransactionTitle,
          tvTransactionXhName);
    }
    // Example: if llWriteTitle is absent but everything before it exists, the break leaves id at
    // R.id.llWriteTitle, the message ends with that entry's resource name, and the views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
