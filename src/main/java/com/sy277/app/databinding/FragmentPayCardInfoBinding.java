/*
 * Binds the fragment_pay_card_info layout: a LinearLayout root containing a button, a content
 * LinearLayout and six TextViews, all reached through public non-null fields. Both inflate
 * overloads inflate the layout resource and delegate to bind. bind resolves the eight child views
 * by ID in declaration order and calls the private constructor only once all of them are found. If
 * any is absent, the first missing ID is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentPayCardInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCard;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardUsage;

  @NonNull
  public final TextView tvCardValidity;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull field
   * annotations hold.
   */
  private FragmentPayCardInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCard,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvCardContent,
      @NonNull TextView tvCardDescription, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardUsage, @NonNull TextView tvCardValidity,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.btnGetCard = btnGetCard;
    this.llContentLayout = llContentLayout;
    this.tvCardContent = tvCardContent;
    this.tvCardDescription = tvCardDescription;
    this.tvCardTitle = tvCardTitle;
    this.tvCardUsage = tvCardUsage;
    this.tvCardValidity = tvCardValidity;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects; attaching to the parent, when requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_pay_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that failed; the lookups run in a fixed
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_get_card;
      // findViewById also searches nested children; the view under btn_get_card must be a Button,
      // or the inferred cast throws ClassCastException rather than breaking out.
      Button btnGetCard = rootView.findViewById(id);
      if (btnGetCard == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_content;
      TextView tvCardContent = rootView.findViewById(id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_description;
      TextView tvCardDescription = rootView.findViewById(id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_usage;
      TextView tvCardUsage = rootView.findViewById(id);
      if (tvCardUsage == null) {
        break missingId;
      }

      id = R.id.tv_card_validity;
      TextView tvCardValidity = rootView.findViewById(id);
      if (tvCardValidity == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentPayCardInfoBinding((LinearLayout) rootView, btnGetCard, llContentLayout,
          tvCardContent, tvCardDescription, tvCardTitle, tvCardUsage, tvCardValidity, tvGiftCount);
    }
    // For example, if tv_card_title is absent, the four lookups before it succeed, the block
    // breaks with id holding R.id.tv_card_title, and the message ends in id/tv_card_title;
    // tv_card_usage and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
