/*
 * Binds the fragment_certification layout: a LinearLayout root holding a commit Button, two
 * EditText fields, a content LinearLayout and two tip TextViews. inflate builds the views and then
 * calls bind, which finds the six children by id and builds the binding from them. If any of them
 * is missing, bind throws a NullPointerException naming that id instead of returning a partial
 * binding.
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

import com.lingyuan.sy.R;

public final class FragmentCertificationBinding implements ViewBinding {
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

  private FragmentCertificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editIdCardNumber, @NonNull EditText editRealName,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvTips, @NonNull TextView tvTips2) {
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

  /**
   * Checks btn_commit, edit_id_card_number, edit_real_name, ll_contentLayout, tv_tips and tv_tips2
   * in turn. The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_id_card_number;
      EditText editIdCardNumber = (EditText) rootView.findViewById(id);
      if (editIdCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_real_name;
      EditText editRealName = (EditText) rootView.findViewById(id);
      if (editRealName == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new FragmentCertificationBinding((LinearLayout) rootView, btnCommit, editIdCardNumber,
          editRealName, llContentLayout, tvTips, tvTips2);
    }
    // id is left at the lookup that broke out. A missing edit_real_name, for example, stops the
    // search before ll_contentLayout and is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. attachToParent only triggers the manual
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
