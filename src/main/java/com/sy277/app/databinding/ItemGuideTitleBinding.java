/*
 * Wraps the item_guide_title layout in a typed holder of four text views: author, date, see and
 * title. inflate builds the tree from the layout resource and calls bind. bind looks the ids up in
 * that alphabetical order, throws on the first one missing, and passes all four with the root to
 * the private constructor. Every field is final and non-null once a holder exists.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds item_guide_title.xml: its LinearLayout root and the 4 views the code reads, each found by
 * id.
 */
public final class ItemGuideTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView tvTitle;

    private ItemGuideTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthor,
            @NonNull TextView tvDate, @NonNull TextView tvSee, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAuthor = tvAuthor;
        this.tvDate = tvDate;
        this.tvSee = tvSee;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_guide_title, parent, false);
        // Adding happens after inflating with attachToRoot false, so bind always receives the item
        // root itself and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = rootView.findViewById(id);
            if (tvSee == null) {
                break missingId;
            }

            // If only tv_title is absent, the three earlier lookups have already run and id now
            // holds R.id.tv_title, which becomes the message.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemGuideTitleBinding((LinearLayout) rootView, tvAuthor, tvDate, tvSee,
                    tvTitle);
        }
        // getResourceName returns the full package:type/entry name, which is what the exception
        // text shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
