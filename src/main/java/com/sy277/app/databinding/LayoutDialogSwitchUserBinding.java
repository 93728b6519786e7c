/*
 * Binds the switch-user dialog layout, a LinearLayout root with a cancel text, a switch text and a
 * user text. inflate builds the tree and bind finds the three children by id, throwing with the
 * resource name of the first absent one. After that, the fields stay fixed for the life of the
 * binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogSwitchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchUser;

  private LayoutDialogSwitchUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSwitch, @NonNull TextView tvSwitchUser) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSwitch = tvSwitch;
    this.tvSwitchUser = tvSwitchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params; attachment is decided by the flag alone.
    View root = inflater.inflate(R.layout.layout_dialog_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSwitchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      // R.id.tv_cancel is also used by other dialog bindings. The lookup only searches under this
      // root, so it cannot pick up a view from another layout.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_user;
      TextView tvSwitchUser = rootView.findViewById(id);
      if (tvSwitchUser == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new LayoutDialogSwitchUserBinding((LinearLayout) rootView, tvCancel, tvSwitch,
          tvSwitchUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
