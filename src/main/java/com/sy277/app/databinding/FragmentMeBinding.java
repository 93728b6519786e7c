/*
 * Wraps one inflated fragment_me layout: a LinearLayout root plus thirty-five child views (one
 * EditText, five ImageViews, twenty-five TextViews and four plain Views). Both inflate overloads
 * end in bind, which looks every child up by id in alphabetical order of id and stops at the first
 * one absent. Only when all thirty-five are found does it call the private constructor, which
 * copies each into a public final field. The fields are never reassigned, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds fragment_me.xml: its LinearLayout root and the 35 views the code reads, each found by id.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed EditText, so the view under et_exchange must be an EditText or a subclass of it; a
     * plain TextView there fails the cast in bind.
     */
    @NonNull
    public final EditText etExchange;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvDaibi;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExchangeRecord;

    @NonNull
    public final TextView tvGameCard;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvLang;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvPlusActive;

    @NonNull
    public final TextView tvPlusStatus;

    @NonNull
    public final TextView tvPlusT2;

    @NonNull
    public final TextView tvReal;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTask;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUserHomePage;

    @NonNull
    public final TextView tvUsername;

    /**
     * These four are plain View fields, so bind accepts any view type under their ids; only a
     * missing id stops the binding.
     */
    @NonNull
    public final View vIntegral;

    @NonNull
    public final View vPlus;

    @NonNull
    public final View vRecharge;

    @NonNull
    public final View vUserAction;

    /**
     * Takes thirty-five positional arguments, twenty-five of them TextView, so the compiler cannot
     * catch two of those swapped and bind must pass them in exactly this order. The constructor is
     * private, so every instance comes from bind with no null field.
     */
    private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull EditText etExchange,
            @NonNull ImageView ivAd, @NonNull ImageView ivIcon, @NonNull ImageView ivKefu,
            @NonNull ImageView ivPlus, @NonNull ImageView ivSetting, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponCount, @NonNull TextView tvDaibi,
            @NonNull TextView tvDownload, @NonNull TextView tvExchange,
            @NonNull TextView tvExchangeRecord, @NonNull TextView tvGameCard,
            @NonNull TextView tvGuide, @NonNull TextView tvIntegral, @NonNull TextView tvLang,
            @NonNull TextView tvMessage, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
            @NonNull TextView tvPlus, @NonNull TextView tvPlusActive,
            @NonNull TextView tvPlusStatus, @NonNull TextView tvPlusT2, @NonNull TextView tvReal,
            @NonNull TextView tvRecord, @NonNull TextView tvShare, @NonNull TextView tvTask,
            @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvUserHomePage,
            @NonNull TextView tvUsername, @NonNull View vIntegral, @NonNull View vPlus,
            @NonNull View vRecharge, @NonNull View vUserAction) {
        this.rootView = rootView;
        this.etExchange = etExchange;
        this.ivAd = ivAd;
        this.ivIcon = ivIcon;
        this.ivKefu = ivKefu;
        this.ivPlus = ivPlus;
        this.ivSetting = ivSetting;
        this.tvCoupon = tvCoupon;
        this.tvCouponCount = tvCouponCount;
        this.tvDaibi = tvDaibi;
        this.tvDownload = tvDownload;
        this.tvExchange = tvExchange;
        this.tvExchangeRecord = tvExchangeRecord;
        this.tvGameCard = tvGameCard;
        this.tvGuide = tvGuide;
        this.tvIntegral = tvIntegral;
        this.tvLang = tvLang;
        this.tvMessage = tvMessage;
        this.tvMobile = tvMobile;
        this.tvNickname = tvNickname;
        this.tvPlus = tvPlus;
        this.tvPlusActive = tvPlusActive;
        this.tvPlusStatus = tvPlusStatus;
        this.tvPlusT2 = tvPlusT2;
        this.tvReal = tvReal;
        this.tvRecord = tvRecord;
        this.tvShare = tvShare;
        this.tvTask = tvTask;
        this.tvTip = tvTip;
        this.tvTips = tvTips;
        this.tvUserHomePage = tvUserHomePage;
        this.tvUsername = tvUsername;
        this.vIntegral = vIntegral;
        this.vPlus = vPlus;
        this.vRecharge = vRecharge;
        this.vUserAction = vUserAction;
    }

    /**
     * Returns the same object bind received as its root, so callers attach or reuse exactly the
     * tree the fields point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into layout params and the
     * tree is left unattached for the caller to add.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. The
        // root is added before bind runs, but bind only searches the root's own subtree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            // Each lookup below assigns id before searching, so whichever lookup breaks out leaves
            // its own id for the message. The cast to the field's type happens on assignment,
            // before the null check.
            id = R.id.et_exchange;
            EditText etExchange = rootView.findViewById(id);
            if (etExchange == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = rootView.findViewById(id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Example: with iv_kefu absent, et_exchange, iv_ad and iv_icon are found first, and
            // then the break carries R.id.iv_kefu to the throw. The three views already found are
            // dropped and no binding is made.
            id = R.id.iv_kefu;
            ImageView ivKefu = rootView.findViewById(id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = rootView.findViewById(id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            // The twenty-five TextView lookups start here. findViewById returns the first match in
            // a depth-first walk from the root, so if an id appears twice, the field holds the
            // first one reached.
            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_count;
            TextView tvCouponCount = rootView.findViewById(id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = R.id.tv_daibi;
            TextView tvDaibi = rootView.findViewById(id);
            if (tvDaibi == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_exchange_record;
            TextView tvExchangeRecord = rootView.findViewById(id);
            if (tvExchangeRecord == null) {
                break missingId;
            }

            id = R.id.tv_game_card;
            TextView tvGameCard = rootView.findViewById(id);
            if (tvGameCard == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = rootView.findViewById(id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_lang;
            TextView tvLang = rootView.findViewById(id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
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

            // tv_plus, tv_plus_active, tv_plus_status and tv_plus_t2 are four separate ids and
            // each must be present. A later one that is missing is still reported even though the
            // earlier ones matched.
            id = R.id.tv_plus;
            TextView tvPlus = rootView.findViewById(id);
            if (tvPlus == null) {
                break missingId;
            }

            id = R.id.tv_plus_active;
            TextView tvPlusActive = rootView.findViewById(id);
            if (tvPlusActive == null) {
                break missingId;
            }

            id = R.id.tv_plus_status;
            TextView tvPlusStatus = rootView.findViewById(id);
            if (tvPlusStatus == null) {
                break missingId;
            }

            id = R.id.tv_plus_t2;
            TextView tvPlusT2 = rootView.findViewById(id);
            if (tvPlusT2 == null) {
                break missingId;
            }

            id = R.id.tv_real;
            TextView tvReal = rootView.findViewById(id);
            if (tvReal == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = rootView.findViewById(id);
            if (tvTask == null) {
                break missingId;
            }

            // tv_tip and tv_tips are different ids with separate fields; if either is missing, the
            // message names that exact one.
            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_user_home_page;
            TextView tvUserHomePage = rootView.findViewById(id);
            if (tvUserHomePage == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.v_integral;
            View vIntegral = rootView.findViewById(id);
            if (vIntegral == null) {
                break missingId;
            }

            id = R.id.v_plus;
            View vPlus = rootView.findViewById(id);
            if (vPlus == null) {
                break missingId;
            }

            id = R.id.v_recharge;
            View vRecharge = rootView.findViewById(id);
            if (vRecharge == null) {
                break missingId;
            }

            // This is the last lookup: if it finds nothing, all thirty-four earlier views were
            // found and the message names v_user_action.
            id = R.id.v_user_action;
            View vUserAction = rootView.findViewById(id);
            if (vUserAction == null) {
                break missingId;
            }

            // The only path out of the block that returns. The root is cast to LinearLayout here,
            // after all thirty-five lookups, so a root of another type throws ClassCastException
            // only once every child has been found.
            return new FragmentMeBinding((LinearLayout) rootView, etExchange, ivAd, ivIcon, ivKefu,
                    ivPlus, ivSetting, tvCoupon, tvCouponCount, tvDaibi, tvDownload, tvExchange,
                    tvExchangeRecord, tvGameCard, tvGuide, tvIntegral, tvLang, tvMessage, tvMobile,
                    tvNickname, tvPlus, tvPlusActive, tvPlusStatus, tvPlusT2, tvReal, tvRecord,
                    tvShare, tvTask, tvTip, tvTips, tvUserHomePage, tvUsername, vIntegral, vPlus,
                    vRecharge, vUserAction);
        }
        // Runs only after a break. getResourceName turns the id into its package:type/entry name,
        // so when tv_real is missing the message ends in id/tv_real.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
