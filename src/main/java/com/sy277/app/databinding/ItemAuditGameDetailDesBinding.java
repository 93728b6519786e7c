/*
 * Binds the item_audit_game_detail_des layout: an ExpandTextView and a LinearLayout meant to hold
 * game images. inflate creates the tree and calls bind, which finds both views by ID and throws,
 * naming the first missing one, before any instance exists. Instances hold only final references,
 * and getRoot returns the LinearLayout root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemAuditGameDetailDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final LinearLayout llGameInfoPic;

  /**
   * Only bind calls this, after confirming that both views exist.
   */
  private ItemAuditGameDetailDesBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull LinearLayout llGameInfoPic) {
    this.rootView = rootView;
    this.etv = etv;
    this.llGameInfoPic = llGameInfoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditGameDetailDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameDetailDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind must receive.
    View root = inflater.inflate(R.layout.item_audit_game_detail_des, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameDetailDesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      // Looked up after etv, so a layout missing both views reports etv.
      id = R.id.ll_game_info_pic;
      LinearLayout llGameInfoPic = rootView.findViewById(id);
      if (llGameInfoPic == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's top element.
      return new ItemAuditGameDetailDesBinding((LinearLayout) rootView, etv, llGameInfoPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
