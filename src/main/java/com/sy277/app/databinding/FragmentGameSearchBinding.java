/*
 * Gives callers typed, final references to twenty-five views of the game search layout, among them
 * an editable text field, a FlexboxLayout, a plain RecyclerView and four XRecyclerView lists. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each child by ID in a
 * fixed order and throws at the first one missing, so a returned binding never holds a null view.
 * getRoot returns the same LinearLayout that bind received, and the private constructor only
 * stores what bind found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lingyuan.sy.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentGameSearchBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flSearchContainer;

  /**
   * This type comes from the flexbox library, not the platform. The layout must declare this
   * class, or a subclass, under flexBoxLayout, or the implicit cast in bind fails.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  /**
   * This is an app widget type. The lookup in bind casts to it, so the XML element for iv_ad must
   * be this class or a subclass.
   */
  @NonNull
  public final ClipRoundImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  /**
   * This field shares its name with the content layouts of the other bindings, but here it is a
   * FrameLayout. Code shared with those bindings must not assume a LinearLayout.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llOperationLayout;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvOperationComplete;

  @NonNull
  public final TextView tvOperationDeleteAll;

  @NonNull
  public final TextView tvServer;

  /**
   * The four XRecyclerView fields come from a third-party list widget. They are looked up like any
   * other view and checked for null in the same way.
   */
  @NonNull
  public final XRecyclerView xRlvActive;

  @NonNull
  public final XRecyclerView xRlvCard;

  @NonNull
  public final XRecyclerView xRlvGame;

  @NonNull
  public final XRecyclerView xRlvServer;

  /**
   * Many parameters share a type, such as six TextViews and four XRecyclerViews, so the compiler
   * cannot catch swapped arguments. The call in bind must list them in exactly this order, or
   * fields would point at the wrong views.
   */
  private FragmentGameSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flSearchContainer,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ClipRoundImageView ivAd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivDeleteSearch, @NonNull FrameLayout llContentLayout,
      @NonNull LinearLayout llHotSearch, @NonNull LinearLayout llOperationLayout,
      @NonNull LinearLayout llSearchEmpty, @NonNull LinearLayout llSearchHistory,
      @NonNull LinearLayout llSearchLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvActive, @NonNull TextView tvCard, @NonNull TextView tvGame,
      @NonNull TextView tvOperationComplete, @NonNull TextView tvOperationDeleteAll,
      @NonNull TextView tvServer, @NonNull XRecyclerView xRlvActive,
      @NonNull XRecyclerView xRlvCard, @NonNull XRecyclerView xRlvGame,
      @NonNull XRecyclerView xRlvServer) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flSearchContainer = flSearchContainer;
    this.flexBoxLayout = flexBoxLayout;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llContentLayout = llContentLayout;
    this.llHotSearch = llHotSearch;
    this.llOperationLayout = llOperationLayout;
    this.llSearchEmpty = llSearchEmpty;
    this.llSearchHistory = llSearchHistory;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvActive = tvActive;
    this.tvCard = tvCard;
    this.tvGame = tvGame;
    this.tvOperationComplete = tvOperationComplete;
    this.tvOperationDeleteAll = tvOperationDeleteAll;
    this.tvServer = tvServer;
    this.xRlvActive = xRlvActive;
    this.xRlvCard = xRlvCard;
    this.xRlvGame = xRlvGame;
    this.xRlvServer = xRlvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the root itself comes back. Attaching happens by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_game_search, parent, false);
    // parent is dereferenced only here, so it may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSearchBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with id still naming the
    // view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if tv_card is absent,
      // btn_search through tv_active succeed and id then holds R.id.tv_card. The views after it,
      // tv_game through xRlv_server, are never looked up. Only one missing view is reported even
      // if several are absent.
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = rootView.findViewById(id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ClipRoundImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      // The local variable must match the FrameLayout field type. If the container type in the XML
      // changes, the implicit cast here throws ClassCastException.
      FrameLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = rootView.findViewById(id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_operation_layout;
      LinearLayout llOperationLayout = rootView.findViewById(id);
      if (llOperationLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = rootView.findViewById(id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_operation_complete;
      TextView tvOperationComplete = rootView.findViewById(id);
      if (tvOperationComplete == null) {
        break missingId;
      }

      id = R.id.tv_operation_delete_all;
      TextView tvOperationDeleteAll = rootView.findViewById(id);
      if (tvOperationDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.xRlv_active;
      XRecyclerView xRlvActive = rootView.findViewById(id);
      if (xRlvActive == null) {
        break missingId;
      }

      id = R.id.xRlv_card;
      XRecyclerView xRlvCard = rootView.findViewById(id);
      if (xRlvCard == null) {
        break missingId;
      }

      id = R.id.xRlv_game;
      XRecyclerView xRlvGame = rootView.findViewById(id);
      if (xRlvGame == null) {
        break missingId;
      }

      id = R.id.xRlv_server;
      XRecyclerView xRlvServer = rootView.findViewById(id);
      if (xRlvServer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top-level element. Any other root type throws
      // ClassCastException here, after all twenty-five lookups have succeeded.
      return new FragmentGameSearchBinding((LinearLayout) rootView, btnSearch, etSearch,
          flSearchContainer, flexBoxLayout, ivAd, ivBack, ivClearSearch, ivDeleteSearch,
          llContentLayout, llHotSearch, llOperationLayout, llSearchEmpty, llSearchHistory,
          llSearchLayout, recyclerView, tvActive, tvCard, tvGame, tvOperationComplete,
          tvOperationDeleteAll, tvServer, xRlvActive, xRlvCard, xRlvGame, xRlvServer);
    }
    // getResourceName yields the "package:type/entry" form, so the message for a missing et_search
    // ends in "id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
