/*
 * Binds the layout_collapsing_game_qa_appbar layout, a LinearLayout root with a RelativeLayout,
 * two ImageViews and four TextViews. Callers inflate through either inflate overload or pass an
 * existing view to bind, which looks up the seven children by ID in field order. The first missing
 * ID stops the search and ends in NullPointerException naming it. llCollapsingTitle is not a child
 * lookup but the root view itself, so it and rootView share one object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutCollapsingGameQaAppbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout flUserQa;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMessage;
    /**
     * Same object as rootView; bind assigns the root cast to LinearLayout rather than searching
     * for it.
     */
    @NonNull
    public final LinearLayout llCollapsingTitle;
    @NonNull
    public final TextView titleBottomLine;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserQa;

    private LayoutCollapsingGameQaAppbarBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flUserQa, @NonNull ImageView ivBack, @NonNull ImageView ivMessage, @NonNull LinearLayout llCollapsingTitle, @NonNull TextView titleBottomLine, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserQa) {
        this.rootView = rootView;
        this.flUserQa = flUserQa;
        this.ivBack = ivBack;
        this.ivMessage = ivMessage;
        this.llCollapsingTitle = llCollapsingTitle;
        this.titleBottomLine = titleBottomLine;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUserQa = tvUserQa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollapsingGameQaAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root gets parent-based layout params
        // and is returned itself; attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.layout_collapsing_game_qa_appbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutCollapsingGameQaAppbarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; the order is fl_user_qa, iv_back, iv_message,
        // title_bottom_line, tv_sub_title, tv_title, tv_user_qa. If, say, iv_message is missing,
        // the break leaves id at R.id.iv_message, the four later lookups never run and the message
        // names iv_message.
        int id;
        missingId: {
            id = R.id.fl_user_qa;
            RelativeLayout flUserQa = rootView.findViewById(id);
            if (flUserQa == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after the first three lookups have succeeded.
            LinearLayout llCollapsingTitle = (LinearLayout) rootView;

            // Typed as TextView; a view with this ID of a class that is not a TextView makes the
            // assignment throw ClassCastException.
            id = R.id.title_bottom_line;
            TextView titleBottomLine = rootView.findViewById(id);
            if (titleBottomLine == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_qa;
            TextView tvUserQa = rootView.findViewById(id);
            if (tvUserQa == null) {
                break missingId;
            }

            // rootView and llCollapsingTitle receive the same view here, both cast from the same
            // root.
            return new LayoutCollapsingGameQaAppbarBinding((LinearLayout) rootView, flUserQa, ivBack, ivMessage,
                    llCollapsingTitle, titleBottomLine, tvSubTitle, tvTitle, tvUserQa);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
