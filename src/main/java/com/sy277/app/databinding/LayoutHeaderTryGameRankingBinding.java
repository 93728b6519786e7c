/*
 * Binds the layout_header_try_game_ranking layout: two RadioButtons and the RadioGroup
 * rg_tab_server under a LinearLayout root. inflate creates the views, adds the root to a parent if
 * asked, and passes it to bind. bind resolves the three children by id and builds the binding only
 * when all three are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutHeaderTryGameRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  /**
   * Found by its own id. bind does not check how the buttons relate to this group, only that each
   * id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgTabServer;

  private LayoutHeaderTryGameRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbTab1, @NonNull RadioButton rbTab2, @NonNull RadioGroup rgTabServer) {
    this.rootView = rootView;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgTabServer = rgTabServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_try_game_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTryGameRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RadioButton rbTab1 = rootView.findViewById(R.id.rb_tab1);
      if (rbTab1 == null) {
        id = R.id.rb_tab1;
        break missingId;
      }

      RadioButton rbTab2 = rootView.findViewById(R.id.rb_tab2);
      if (rbTab2 == null) {
        id = R.id.rb_tab2;
        break missingId;
      }

      RadioGroup rgTabServer = rootView.findViewById(R.id.rg_tab_server);
      if (rgTabServer == null) {
        id = R.id.rg_tab_server;
        break missingId;
      }

      return new LayoutHeaderTryGameRankingBinding((LinearLayout) rootView, rbTab1, rbTab2,
          rgTabServer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a failed rb_tab2 lookup produces a name ending in id/rb_tab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
