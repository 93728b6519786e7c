/*
 * Binds the fragment_audit_kefu_center layout to typed fields under a LinearLayout top view: four
 * buttons, three LinearLayout containers, a ScrollView and four text views. The inflate methods
 * inflate the layout and pass its top view to bind. bind looks up the twelve children by id in a
 * fixed order and throws, naming the first one it cannot find; otherwise it passes them to the
 * private constructor. getRoot then returns the top view unchanged.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditKefuCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyEmail;

  @NonNull
  public final Button btnFanliQq;

  @NonNull
  public final Button btnGameQqGroup;

  @NonNull
  public final Button btnGameQqPhone;

  @NonNull
  public final LinearLayout llBtGameKefu;

  /**
   * Typed as ScrollView, unlike the other ll fields. In this layout the view under
   * ll_content_layout must be a ScrollView, while the other bindings in this package expect a
   * LinearLayout under the same id.
   */
  @NonNull
  public final ScrollView llContentLayout;

  @NonNull
  public final LinearLayout llKefuTagPhone;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFanliQq;

  @NonNull
  public final TextView tvQqGroup;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Only bind calls this, after all twelve lookups have succeeded, so each field holds a view that
   * was found.
   */
  private FragmentAuditKefuCenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopyEmail, @NonNull Button btnFanliQq, @NonNull Button btnGameQqGroup,
      @NonNull Button btnGameQqPhone, @NonNull LinearLayout llBtGameKefu,
      @NonNull ScrollView llContentLayout, @NonNull LinearLayout llKefuTagPhone,
      @NonNull LinearLayout llTag1, @NonNull TextView tvEmail, @NonNull TextView tvFanliQq,
      @NonNull TextView tvQqGroup, @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnFanliQq = btnFanliQq;
    this.btnGameQqGroup = btnGameQqGroup;
    this.btnGameQqPhone = btnGameQqPhone;
    this.llBtGameKefu = llBtGameKefu;
    this.llContentLayout = llContentLayout;
    this.llKefuTagPhone = llKefuTagPhone;
    this.llTag1 = llTag1;
    this.tvEmail = tvEmail;
    this.tvFanliQq = tvFanliQq;
    this.tvQqGroup = tvQqGroup;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditKefuCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static FragmentAuditKefuCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own top view
    // rather than parent, which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_audit_kefu_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditKefuCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each search, so leaving the block early keeps the id of the first
    // missing view for the error below.
    missingId: {
      id = R.id.btn_copy_email;
      Button btnCopyEmail = rootView.findViewById(id);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.btn_fanli_qq;
      Button btnFanliQq = rootView.findViewById(id);
      if (btnFanliQq == null) {
        break missingId;
      }

      id = R.id.btn_game_qq_group;
      Button btnGameQqGroup = rootView.findViewById(id);
      if (btnGameQqGroup == null) {
        break missingId;
      }

      id = R.id.btn_game_qq_phone;
      Button btnGameQqPhone = rootView.findViewById(id);
      if (btnGameQqPhone == null) {
        break missingId;
      }

      id = R.id.ll_bt_game_kefu;
      LinearLayout llBtGameKefu = rootView.findViewById(id);
      if (llBtGameKefu == null) {
        break missingId;
      }

      // The lookup result is cast to ScrollView, so a view of another class under this id fails
      // with ClassCastException rather than being reported as missing.
      id = R.id.ll_content_layout;
      ScrollView llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_kefu_tag_phone;
      LinearLayout llKefuTagPhone = rootView.findViewById(id);
      if (llKefuTagPhone == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = rootView.findViewById(id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_fanli_qq;
      TextView tvFanliQq = rootView.findViewById(id);
      if (tvFanliQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_group;
      TextView tvQqGroup = rootView.findViewById(id);
      if (tvQqGroup == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException if the top view has any other type.
      return new FragmentAuditKefuCenterBinding((LinearLayout) rootView, btnCopyEmail, btnFanliQq,
          btnGameQqGroup, btnGameQqPhone, llBtGameKefu, llContentLayout, llKefuTagPhone, llTag1,
          tvEmail, tvFanliQq, tvQqGroup, tvTelephone);
    }
    // Resolves the id to its package:id/entry resource name, so the exception names the view that
    // bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
