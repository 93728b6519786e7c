/*
 * Binds the main tab layout: a FrameLayout root, one RadioGroup and five RadioButtons, each kept
 * in a final field so callers can reach them without searching the view tree again. Both inflate
 * overloads end in bind, which looks up every child by id. A binding is only constructed once all
 * six children are found, so none of its view fields is ever null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same view handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton tabMainPage1;

  @NonNull
  public final RadioButton tabMainPage2;

  @NonNull
  public final RadioButton tabMainPage3;

  @NonNull
  public final RadioButton tabMainPage4;

  @NonNull
  public final RadioButton tabMainPage5;

  private LayoutMainTabBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton tabMainPage1, @NonNull RadioButton tabMainPage2,
      @NonNull RadioButton tabMainPage3, @NonNull RadioButton tabMainPage4,
      @NonNull RadioButton tabMainPage5) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.tabMainPage1 = tabMainPage1;
    this.tabMainPage2 = tabMainPage2;
    this.tabMainPage3 = tabMainPage3;
    this.tabMainPage4 = tabMainPage4;
    this.tabMainPage5 = tabMainPage5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-supplied layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached so the addView below is the only attachment; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the constructor and falls to the throw with id still naming the lookup that
    // failed; if tab_main_page3 is absent, tabs 4 and 5 are never searched and the message names
    // tab_main_page3.
    missingId: {
      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tab_main_page1;
      RadioButton tabMainPage1 = rootView.findViewById(id);
      if (tabMainPage1 == null) {
        break missingId;
      }

      id = R.id.tab_main_page2;
      RadioButton tabMainPage2 = rootView.findViewById(id);
      if (tabMainPage2 == null) {
        break missingId;
      }

      id = R.id.tab_main_page3;
      RadioButton tabMainPage3 = rootView.findViewById(id);
      if (tabMainPage3 == null) {
        break missingId;
      }

      id = R.id.tab_main_page4;
      RadioButton tabMainPage4 = rootView.findViewById(id);
      if (tabMainPage4 == null) {
        break missingId;
      }

      id = R.id.tab_main_page5;
      RadioButton tabMainPage5 = rootView.findViewById(id);
      if (tabMainPage5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException rather than the missing-view report.
      return new LayoutMainTabBinding((FrameLayout) rootView, radiogroup, tabMainPage1,
          tabMainPage2, tabMainPage3, tabMainPage4, tabMainPage5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
