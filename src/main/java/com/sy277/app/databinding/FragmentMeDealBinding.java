/*
 * Wraps an inflated fragment_me_deal layout and keeps each required child view in a final field,
 * so callers reach views without repeated lookups. A caller either uses an inflate overload, which
 * inflates the layout and ends in bind, or calls bind on a root it already has. bind looks up
 * every id in a fixed order, stops at the first id it cannot find and throws with that id's
 * resource name; only a complete set reaches the private constructor. The header is held as a
 * nested LayoutCommonTitleBinding rather than a plain view, and the root itself also serves as
 * llRootview.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class FragmentMeDealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final LayoutCommonTitleBinding includeHeader;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View ivTop;

    @NonNull
    public final NestedScrollView llContentLayout;

    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL1;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL2;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL3;

    @NonNull
    public final QMUIRoundLinearLayout qmuiLL4;

    @NonNull
    public final TableRow trDestroy;

    @NonNull
    public final TableRow trKefu;

    @NonNull
    public final TableRow trKnow;

    @NonNull
    public final TableRow trMessage;

    @NonNull
    public final TableRow trPrivacy;

    @NonNull
    public final TableRow trProtocol;

    @NonNull
    public final TableRow trRecord;

    @NonNull
    public final TableRow trSettings;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final View vMessageDot;

    @NonNull
    public final View vUserAction;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; each argument is
     * stored unchanged.
     */
    private FragmentMeDealBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideTop,
            @NonNull LayoutCommonTitleBinding includeHeader, @NonNull CircleImageView ivIcon,
            @NonNull ImageView ivRight, @NonNull View ivTop, @NonNull NestedScrollView llContentLayout,
            @NonNull LinearLayout llRootview, @NonNull QMUIRoundLinearLayout qmuiLL1,
            @NonNull QMUIRoundLinearLayout qmuiLL2, @NonNull QMUIRoundLinearLayout qmuiLL3,
            @NonNull QMUIRoundLinearLayout qmuiLL4, @NonNull TableRow trDestroy, @NonNull TableRow trKefu,
            @NonNull TableRow trKnow, @NonNull TableRow trMessage, @NonNull TableRow trPrivacy,
            @NonNull TableRow trProtocol, @NonNull TableRow trRecord, @NonNull TableRow trSettings,
            @NonNull TextView tvMobile, @NonNull TextView tvNickname, @NonNull TextView tvTips,
            @NonNull TextView tvUsername, @NonNull View vMessageDot, @NonNull View vUserAction) {
        this.rootView = rootView;
        this.guideTop = guideTop;
        this.includeHeader = includeHeader;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.llContentLayout = llContentLayout;
        this.llRootview = llRootview;
        this.qmuiLL1 = qmuiLL1;
        this.qmuiLL2 = qmuiLL2;
        this.qmuiLL3 = qmuiLL3;
        this.qmuiLL4 = qmuiLL4;
        this.trDestroy = trDestroy;
        this.trKefu = trKefu;
        this.trKnow = trKnow;
        this.trMessage = trMessage;
        this.trPrivacy = trPrivacy;
        this.trProtocol = trProtocol;
        this.trRecord = trRecord;
        this.trSettings = trSettings;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.tvTips = tvTips;
        this.tvUsername = tvUsername;
        this.vMessageDot = vMessageDot;
        this.vUserAction = vUserAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater even when attaching, so the parent only supplies the
        // root's layout params and attaching is done by addView below; parent must therefore be
        // non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_me_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing id throws only once the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMeDealBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Every failed lookup leaves this labeled block with the same break, and id still holds
        // the id that failed, which the code after the block turns into a name.
        missingId: {
            id = R.id.guide_top;
            // findViewById searches the root and its descendants; a view found under the right id
            // but of another class fails this assignment with ClassCastException instead of the
            // missing-view error.
            Guideline guideTop = rootView.findViewById(id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = rootView.findViewById(id);
            if (includeHeader == null) {
                break missingId;
            }
            // Runs only after the null check, so LayoutCommonTitleBinding.bind always gets a real
            // view; this method catches nothing, so any exception from that call passes straight
            // out.
            LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

            id = R.id.iv_icon;
            CircleImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_top;
            View ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.llContentLayout;
            NestedScrollView llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a LinearLayout
            // fails here with ClassCastException before the remaining ids are checked.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.qmui_l_l__1;
            QMUIRoundLinearLayout qmuiLL1 = rootView.findViewById(id);
            if (qmuiLL1 == null) {
                break missingId;
            }

            id = R.id.qmui_l_l__2;
            QMUIRoundLinearLayout qmuiLL2 = rootView.findViewById(id);
            if (qmuiLL2 == null) {
                break missingId;
            }

            id = R.id.qmui_l_l__3;
            QMUIRoundLinearLayout qmuiLL3 = rootView.findViewById(id);
            if (qmuiLL3 == null) {
                break missingId;
            }

            id = R.id.qmui_l_l__4;
            QMUIRoundLinearLayout qmuiLL4 = rootView.findViewById(id);
            if (qmuiLL4 == null) {
                break missingId;
            }

            id = R.id.tr_destroy;
            TableRow trDestroy = rootView.findViewById(id);
            if (trDestroy == null) {
                break missingId;
            }

            id = R.id.tr_kefu;
            TableRow trKefu = rootView.findViewById(id);
            if (trKefu == null) {
                break missingId;
            }

            id = R.id.tr_know;
            TableRow trKnow = rootView.findViewById(id);
            if (trKnow == null) {
                break missingId;
            }

            id = R.id.tr_message;
            TableRow trMessage = rootView.findViewById(id);
            if (trMessage == null) {
                break missingId;
            }

            id = R.id.tr_privacy;
            TableRow trPrivacy = rootView.findViewById(id);
            if (trPrivacy == null) {
                break missingId;
            }

            id = R.id.tr_protocol;
            TableRow trProtocol = rootView.findViewById(id);
            if (trProtocol == null) {
                break missingId;
            }

            id = R.id.tr_record;
            TableRow trRecord = rootView.findViewById(id);
            if (trRecord == null) {
                break missingId;
            }

            id = R.id.tr_settings;
            TableRow trSettings = rootView.findViewById(id);
            if (trSettings == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.v_message_dot;
            View vMessageDot = rootView.findViewById(id);
            if (vMessageDot == null) {
                break missingId;
            }

            id = R.id.v_user_action;
            View vUserAction = rootView.findViewById(id);
            if (vUserAction == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root is cast again for rootView, so
            // rootView and llRootview hold the same object.
            return new FragmentMeDealBinding((LinearLayout) rootView, guideTop, binding_includeHeader,
                    ivIcon, ivRight, ivTop, llContentLayout, llRootview, qmuiLL1, qmuiLL2, qmuiLL3,
                    qmuiLL4, trDestroy, trKefu, trKnow, trMessage, trPrivacy, trProtocol, trRecord,
                    trSettings, tvMobile, tvNickname, tvTips, tvUsername, vMessageDot, vUserAction);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, so a missing
        // tv_tips gives a message ending in package:id/tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller of bind or inflate ever gets a
        // binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
