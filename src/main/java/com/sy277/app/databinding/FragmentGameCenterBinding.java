/*
 * Wraps the view tree of the fragment_game_center layout so callers reach its sixteen child views
 * through typed fields instead of repeated lookups. Callers either call inflate, which inflates
 * the layout and then hands the root to bind, or call bind on a root they already have. bind looks
 * up every child id in a fixed order and builds the object only when all of them are found, so
 * every public field is non-null once construction succeeds. If any view is missing, no object is
 * returned and an exception names the missing resource id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lingyuan.sy.R;

/**
 * Instances are immutable holders: the constructor is private, so bind is the only way to build
 * one.
 */
public final class FragmentGameCenterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the ViewBinding contract used to hand the
   * tree to a host.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final AppCompatImageButton iBtnBack;

  @NonNull
  public final AppCompatImageButton iBtnDownload;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvGenre;

  @NonNull
  public final TableRow trTab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Stores the references without checking them; the null checks happen in bind before this runs.
   */
  private FragmentGameCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull AppCompatImageButton iBtnBack, @NonNull AppCompatImageButton iBtnDownload,
      @NonNull LinearLayout llContentLayout, @NonNull XRecyclerView recyclerView,
      @NonNull RecyclerView rlvGenre, @NonNull TableRow trTab, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View v1, @NonNull View v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.iBtnBack = iBtnBack;
    this.iBtnDownload = iBtnDownload;
    this.llContentLayout = llContentLayout;
    this.recyclerView = recyclerView;
    this.rlvGenre = rlvGenre;
    this.trTab = trTab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout because bind cast
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no parent to build
   * LayoutParams from, so they are dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater only uses parent to build LayoutParams;
    // attaching is done by hand below so that the return value is always the layout's own root,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    // attachToParent true with a null parent makes addView run on null and throw
    // NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView, so rootView must be the root of this layout or contain
   * these ids.
   */
  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // For example, if btn_search is found but fl_1 is not, id still holds R.id.fl_1 at the break,
    // and that is the id reported below.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.fl_1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = rootView.findViewById(id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_3;
      FrameLayout fl3 = rootView.findViewById(id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.iBtn_back;
      AppCompatImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iBtn_download;
      AppCompatImageButton iBtnDownload = rootView.findViewById(id);
      if (iBtnDownload == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_genre;
      RecyclerView rlvGenre = rootView.findViewById(id);
      if (rlvGenre == null) {
        break missingId;
      }

      id = R.id.tr_tab;
      TableRow trTab = rootView.findViewById(id);
      if (trTab == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when every
      // child was found.
      return new FragmentGameCenterBinding((LinearLayout) rootView, btnSearch, fl1, fl2, fl3,
          iBtnBack, iBtnDownload, llContentLayout, recyclerView, rlvGenre, trTab, tv1, tv2, tv3, v1,
          v2, v3);
    }
    // Converts the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
