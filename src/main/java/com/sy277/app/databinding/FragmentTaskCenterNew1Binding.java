/*
 * Binds the fragment_task_center_new1 layout, whose root is a QMUIPullRefreshLayout, to 24 public
 * view fields. inflate creates the tree unattached, optionally adds it to a parent, and then calls
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all are
 * present. The root is both stored as rootView for getRoot and exposed as the public field fresh,
 * so both name the same object. A missing view or a root of the wrong type makes bind throw, so a
 * caller never gets a half-filled binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.sy277.app.R;

public final class FragmentTaskCenterNew1Binding implements ViewBinding {
  /**
   * The same object as fresh; getRoot returns it with its concrete QMUI type.
   */
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  /**
   * Declared as a LinearLayout even though the six fields after it are ConstraintLayouts; bind
   * casts whatever is found under R.id.cl to LinearLayout.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clDialySign;

  @NonNull
  public final ConstraintLayout clDiary;

  @NonNull
  public final ConstraintLayout clNewUser;

  @NonNull
  public final ConstraintLayout clQa;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final QMUIPullRefreshLayout fresh;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  /**
   * Typed as LinearLayout here, unlike the FrameLayout bound under the same ID in the task-center
   * binding; each binding follows its own layout.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvBookDes;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvMyIntegral;

  /**
   * Argument order must match the call in bind. Many neighbouring parameters share a type, so
   * swapping two ImageView arguments would still compile but bind the wrong views.
   */
  private FragmentTaskCenterNew1Binding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull LinearLayout cl, @NonNull ConstraintLayout clBook,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clDialySign,
      @NonNull ConstraintLayout clDiary, @NonNull ConstraintLayout clNewUser,
      @NonNull ConstraintLayout clQa, @NonNull QMUIPullRefreshLayout fresh, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivBg,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull LinearLayout llContentLayout,
      @NonNull TextView tvBookDes, @NonNull TextView tvBookStatus, @NonNull TextView tvIntegralMall,
      @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBook = clBook;
    this.clComment = clComment;
    this.clDialySign = clDialySign;
    this.clDiary = clDiary;
    this.clNewUser = clNewUser;
    this.clQa = clQa;
    this.fresh = fresh;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivBg = ivBg;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.llContentLayout = llContentLayout;
    this.tvBookDes = tvBookDes;
    this.tvBookStatus = tvBookStatus;
    this.tvIntegralMall = tvIntegralMall;
    this.tvMyIntegral = tvMyIntegral;
  }

  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the QMUIPullRefreshLayout root itself comes back for bind.
    View root = inflater.inflate(R.layout.fragment_task_center_new1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterNew1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // id keeps the last ID tried. For example, if cl, cl_book and cl_comment are found but
    // cl_dialy_sign is not, id is R.id.cl_dialy_sign at the throw.
    missingId: {
      id = R.id.cl;
      LinearLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_book;
      ConstraintLayout clBook = rootView.findViewById(id);
      if (clBook == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_dialy_sign;
      ConstraintLayout clDialySign = rootView.findViewById(id);
      if (clDialySign == null) {
        break missingId;
      }

      id = R.id.cl_diary;
      ConstraintLayout clDiary = rootView.findViewById(id);
      if (clDiary == null) {
        break missingId;
      }

      id = R.id.cl_new_user;
      ConstraintLayout clNewUser = rootView.findViewById(id);
      if (clNewUser == null) {
        break missingId;
      }

      id = R.id.cl_qa;
      ConstraintLayout clQa = rootView.findViewById(id);
      if (clQa == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a QMUIPullRefreshLayout throws
      // ClassCastException here, after the seven layout lookups succeed and before any ImageView
      // is searched for. No null check is needed, because the root is the view itself.
      QMUIPullRefreshLayout fresh = (QMUIPullRefreshLayout) rootView;

      // The six numbered icons are looked up in numeric order; the first one missing leaves id at
      // its own ID.
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The four dot images follow the background image. A missing dot stops the block before
      // llContentLayout and the text views are searched for.
      id = R.id.iv_dot_1;
      ImageView ivDot1 = rootView.findViewById(id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      ImageView ivDot2 = rootView.findViewById(id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.iv_dot_3;
      ImageView ivDot3 = rootView.findViewById(id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_4;
      ImageView ivDot4 = rootView.findViewById(id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The four text views come last. If only tv_my_integral is absent, all 22 earlier lookups
      // succeed before the break.
      id = R.id.tv_book_des;
      TextView tvBookDes = rootView.findViewById(id);
      if (tvBookDes == null) {
        break missingId;
      }

      id = R.id.tv_book_status;
      TextView tvBookStatus = rootView.findViewById(id);
      if (tvBookStatus == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = rootView.findViewById(id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as fresh, which is why the two
      // fields hold one object.
      return new FragmentTaskCenterNew1Binding((QMUIPullRefreshLayout) rootView, cl, clBook,
          clComment, clDialySign, clDiary, clNewUser, clQa, fresh, iv1, iv2, iv3, iv4, iv5, iv6,
          ivBg, ivDot1, ivDot2, ivDot3, ivDot4, llContentLayout, tvBookDes, tvBookStatus,
          tvIntegralMall, tvMyIntegral);
    }
    // Reached only through a break; getResourceName turns the ID left in id into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
