/*
 * Holds typed references into the i_plus_record layout: a ConstraintLayout root, two Guidelines,
 * and TextViews with ids tvDays, tvTime and tvType. The inflate overloads build the view tree and
 * pass its root to bind. bind also accepts any existing view and checks the five ids in order. It
 * constructs the binding only when all five ids are found, so a returned instance never holds a
 * null child.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class IPlusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final Guideline gr;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private IPlusRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl,
      @NonNull Guideline gr, @NonNull TextView tvDays, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.gl = gl;
    this.gr = gr;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params. It also
    // keeps root pointing at the inflated ConstraintLayout, which is what bind casts.
    View root = inflater.inflate(R.layout.i_plus_record, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IPlusRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The Guidelines are looked up like any other child, so the layout must give both an id. If
      // either is missing, bind fails before any TextView is checked.
      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gr;
      Guideline gr = rootView.findViewById(id);
      if (gr == null) {
        break missingId;
      }

      // If tvDays is missing, id already holds R.id.tvDays at the break, so the exception names
      // tvDays even though both Guidelines were found.
      id = R.id.tvDays;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException after all five lookups pass.
      return new IPlusRecordBinding((ConstraintLayout) rootView, gl, gr, tvDays, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
