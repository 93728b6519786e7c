/*
 * Binds the recommend_tt_page layout, which has eighteen child views: six kinds of three, with
 * field names suffixed 1 to 3. Both inflate overloads build the tree and call bind. bind fetches
 * every child by ID in a fixed order and calls the private constructor only when all of them are
 * found, so a binding either has every field set or is never created. The ConstraintLayout root is
 * kept private and reached through getRoot, which is what the inflate overloads attach to a
 * parent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class RecommendTtPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * g1 to g3 hold the ConstraintLayout Group helpers found under g_1, g_2 and g_3; each field
     * name is the ID with the underscore removed. Setting a Group's visibility applies it to every
     * view the Group references, so toggling one of these can hide several siblings at once.
     */
    @NonNull
    public final Group g1;
    @NonNull
    public final Group g2;
    @NonNull
    public final Group g3;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final TextView tvAction1;
    @NonNull
    public final TextView tvAction2;
    @NonNull
    public final TextView tvAction3;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvType1;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType3;
    /**
     * v1 to v3 are declared as plain View. As a result, bind accepts any view class under v_1, v_2
     * and v_3, and no cast can fail for them.
     */
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;

    /**
     * Private, and it takes its arguments in the same order bind fetches them. Many parameters
     * share a type, so swapping two of them, such as tvName1 and tvAction1, would still compile
     * but bind the wrong views.
     */
    private RecommendTtPageBinding(@NonNull ConstraintLayout rootView, @NonNull Group g1, @NonNull Group g2, @NonNull Group g3, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull TextView tvAction1, @NonNull TextView tvAction2, @NonNull TextView tvAction3, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
        this.rootView = rootView;
        this.g1 = g1;
        this.g2 = g2;
        this.g3 = g3;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root that was passed to bind. For the inflate path, that is the view
        // created from recommend_tt_page.
        return this.rootView;
    }

    @NonNull
    public static RecommendTtPageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false produce a detached root without parent layout params, which the
        // caller must attach through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendTtPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only provides layout params during inflation. The
        // attach is left to the optional addView below.
        View root = inflater.inflate(R.layout.recommend_tt_page, parent, false);
        // When attachToParent is true but parent is null, parent.addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendTtPageBinding bind(@NonNull View rootView) {
        // Lookups run in constructor order: the three groups, the three image views, then the
        // action, name and type texts, and finally the plain views. Each one must be non-null
        // before the next is searched, so a failure stops the search at once.
        Group g1 = (Group) rootView.findViewById(R.id.g_1);
        if (g1 != null) {
            Group g2 = (Group) rootView.findViewById(R.id.g_2);
            if (g2 != null) {
                Group g3 = (Group) rootView.findViewById(R.id.g_3);
                if (g3 != null) {
                    // The casts assume each ID resolves to its declared class. If a different
                    // widget sits under iv_1, this throws ClassCastException rather than the
                    // missing-view error.
                    ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv_1);
                    if (iv1 != null) {
                        ImageView iv2 = (ImageView) rootView.findViewById(R.id.iv_2);
                        if (iv2 != null) {
                            ImageView iv3 = (ImageView) rootView.findViewById(R.id.iv_3);
                            if (iv3 != null) {
                                TextView tvAction1 = (TextView) rootView.findViewById(R.id.tv_action_1);
                                if (tvAction1 != null) {
                                    TextView tvAction2 = (TextView) rootView.findViewById(R.id.tv_action_2);
                                    if (tvAction2 != null) {
                                        TextView tvAction3 = (TextView) rootView.findViewById(R.id.tv_action_3);
                                        if (tvAction3 != null) {
                                            TextView tvName1 = (TextView) rootView.findViewById(R.id.tv_name_1);
                                            if (tvName1 != null) {
                                                TextView tvName2 = (TextView) rootView.findViewById(R.id.tv_name_2);
                                                if (tvName2 != null) {
                                                    TextView tvName3 = (TextView) rootView.findViewById(R.id.tv_name_3);
                                                    if (tvName3 != null) {
                                                        TextView tvType1 = (TextView) rootView.findViewById(R.id.tv_type_1);
                                                        if (tvType1 != null) {
                                                            TextView tvType2 = (TextView) rootView.findViewById(R.id.tv_type_2);
                                                            if (tvType2 != null) {
                                                                TextView tvType3 = (TextView) rootView.findViewById(R.id.tv_type_3);
                                                                if (tvType3 != null) {
                                                                    // This lookup has no cast because v1 is declared as
                                                                    // View, so any view under v_1 is accepted.
                                                                    View v1 = rootView.findViewById(R.id.v_1);
                                                                    if (v1 != null) {
                                                                        View v2 = rootView.findViewById(R.id.v_2);
                                                                        if (v2 != null) {
                                                                            View v3 = rootView.findViewById(R.id.v_3);
                                                                            if (v3 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The root cast to ConstraintLayout is the
                                                                                // last check that can still fail.
                                                                                return new RecommendTtPageBinding((ConstraintLayout) rootView, g1, g2, g3, iv1, iv2, iv3, tvAction1, tvAction2, tvAction3, tvName1, tvName2, tvName3, tvType1, tvType2, tvType3, v1, v2, v3);
                                                                            }
                                                                            // Each throw sits in the else branch of one lookup,
                                                                            // so the message always names the first missing view
                                                                            // in lookup order. For example, if both g_2 and v_3
                                                                            // are absent, g_2 is reported, because the search
                                                                            // stops there.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_3)));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_2)));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.v_1)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_type_3)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_type_2)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_type_1)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name_3)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name_2)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name_1)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_action_3)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_action_2)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_action_1)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_3)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_2)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_1)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.g_3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.g_2)));
        }
        // Reached when g_1, the first lookup, is missing. getResourceName turns the integer ID
        // into a readable name ending in id/g_1 before it is joined to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.g_1)));
    }
}
