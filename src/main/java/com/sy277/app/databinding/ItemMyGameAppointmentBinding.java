/*
 * Wraps an inflated item_my_game_appointment layout in one object whose twelve final fields
 * reference its child views: a Button, a ConstraintLayout, an AppCompatImageView, a plain View
 * named gl, and eight TextViews. The root is a QMUIRoundFrameLayout, which getRoot returns. Both
 * inflate overloads produce the tree and pass it to bind, and bind can also take a view inflated
 * elsewhere. bind checks the ids one by one in field order and throws on the first missing one, so
 * any binding that exists has all twelve children set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.sy277.app.R;

/**
 * Stores view references only; it performs no listener setup or data binding of its own.
 */
public final class ItemMyGameAppointmentBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed only as View, so callers get none of the subclass's specific methods without casting.
   */
  @NonNull
  public final View gl;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvBtTag1;

  @NonNull
  public final TextView tvBtTag2;

  @NonNull
  public final TextView tvBtTag3;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private constructor; bind supplies twelve views that it has already found plus the root.
   */
  private ItemMyGameAppointmentBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull Button btnBook, @NonNull ConstraintLayout clRoot, @NonNull View gl,
      @NonNull AppCompatImageView iv, @NonNull TextView tvBookNum, @NonNull TextView tvBtTag1,
      @NonNull TextView tvBtTag2, @NonNull TextView tvBtTag3, @NonNull TextView tvGenre,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.clRoot = clRoot;
    this.gl = gl;
    this.iv = iv;
    this.tvBookNum = tvBookNum;
    this.tvBtTag1 = tvBtTag1;
    this.tvBtTag2 = tvBtTag2;
    this.tvBtTag3 = tvBtTag3;
    this.tvGenre = tvGenre;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and receives no layout params from a
   * container.
   */
  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own root. When parent is given it
    // still determines the layout params, and attachToParent decides whether addView runs.
    View root = inflater.inflate(R.layout.item_my_game_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id and then looks the view up; a null result breaks out of the labelled
    // block with id holding that view's id. Lookups go in field order, so with several views
    // missing only the first is named.
    missingId: {
      id = R.id.btn_book;
      Button btnBook = rootView.findViewById(id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.gl;
      View gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_book_num;
      TextView tvBookNum = rootView.findViewById(id);
      if (tvBookNum == null) {
        break missingId;
      }

      // Three bt tag TextViews and two plain tag TextViews follow; each is looked up by its own id
      // and is required just like the others.
      id = R.id.tv_bt_tag_1;
      TextView tvBtTag1 = rootView.findViewById(id);
      if (tvBtTag1 == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag_2;
      TextView tvBtTag2 = rootView.findViewById(id);
      if (tvBtTag2 == null) {
        break missingId;
      }

      id = R.id.tv_bt_tag_3;
      TextView tvBtTag3 = rootView.findViewById(id);
      if (tvBtTag3 == null) {
        break missingId;
      }

      id = R.id.tv_genre;
      TextView tvGenre = rootView.findViewById(id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a QMUIRoundFrameLayout.
      return new ItemMyGameAppointmentBinding((QMUIRoundFrameLayout) rootView, btnBook, clRoot, gl,
          iv, tvBookNum, tvBtTag1, tvBtTag2, tvBtTag3, tvGenre, tvName, tvTag1, tvTag2);
    }
    // Produces the package:type/entry name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
