/*
 * Binds the item_type_text row: a CheckBox, a plain View with id line and a TextView with id tv,
 * all under a LinearLayout root. bind finds the three ids in order and either returns a complete
 * binding or throws, naming the first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemTypeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addCheckbox;

  /**
   * Declared as a plain View, so any view class under id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  private ItemTypeTextBinding(@NonNull LinearLayout rootView, @NonNull CheckBox addCheckbox,
      @NonNull View line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addCheckbox = addCheckbox;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_checkbox;
      // A view with this id that is not a CheckBox causes a ClassCastException at this assignment,
      // not the missing-view exception.
      CheckBox addCheckbox = rootView.findViewById(id);
      if (addCheckbox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTypeTextBinding((LinearLayout) rootView, addCheckbox, line, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
