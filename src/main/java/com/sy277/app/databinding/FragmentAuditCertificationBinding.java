/*
 * Binds the commit button, two text inputs, a content container and two text views of the
 * fragment_audit_certification layout to typed fields. The inflate methods inflate the layout and
 * pass its top view to bind. bind looks up the six children by id in order and throws, naming the
 * first one it cannot find; the top view itself must be a LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editIdCardNumber;

  @NonNull
  public final EditText editRealName;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Called only from bind, after all six lookups have succeeded, so none of the stored references
   * is null.
   */
  private FragmentAuditCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText editIdCardNumber,
      @NonNull EditText editRealName, @NonNull LinearLayout llContentLayout,
      @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editIdCardNumber = editIdCardNumber;
    this.editRealName = editRealName;
    this.llContentLayout = llContentLayout;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentAuditCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own top view, which bind later
    // casts, instead of returning parent.
    View root = inflater.inflate(R.layout.fragment_audit_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id assigned before each lookup is the one the error message reports; the lookups run in
    // this fixed order, so only the first absent view is named.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_idCardNumber;
      EditText editIdCardNumber = rootView.findViewById(id);
      if (editIdCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_realName;
      EditText editRealName = rootView.findViewById(id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Casting the top view fails with ClassCastException if it is not a LinearLayout, even after
      // every child has been found.
      return new FragmentAuditCertificationBinding((LinearLayout) rootView, btnCommit,
          editIdCardNumber, editRealName, llContentLayout, tvTips, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
