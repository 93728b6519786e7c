/*
 * Wraps the rebate recall dialog layout: a LinearLayout root plus two text buttons and a radio
 * group, all held in final fields. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks each child up by id and stops at the first one it
 * cannot find, reporting that id's resource name. Callers read the public fields once construction
 * has finished.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogRebateRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup rgRecallReason;

  private LayoutDialogRebateRecallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull RadioGroup rgRecallReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rgRecallReason = rgRecallReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // left to the next step, so only attachToParent decides it. A true flag needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_dialog_rebate_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRebateRecallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rg_recall_reason;
      RadioGroup rgRecallReason = rootView.findViewById(id);
      if (rgRecallReason == null) {
        break missingId;
      }

      // Reaching this line means all three lookups found a view. The cast requires the root itself
      // to be a LinearLayout; any other root type throws ClassCastException.
      return new LayoutDialogRebateRecallBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rgRecallReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
