/*
 * Wraps dlg_store_pay_page, the largest layout here, exposing twelve views: an EditText, an
 * ImageView, a QMUIRoundButton, two RecyclerViews and seven TextViews. Both inflate overloads
 * produce the view tree and pass it to bind. bind looks the twelve ids up one after another in a
 * fixed order and leaves the labelled block at the first that is absent. Only a fully resolved set
 * reaches the private constructor, so callers may use any public field without null checks. The
 * root is cast to LinearLayout, so bind expects the layout's own root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

/**
 * Binds dlg_store_pay_page.xml: its LinearLayout root and the 12 views the code reads, each found
 * by id.
 */
public final class DlgStorePayPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCustomNum;

    @NonNull
    public final ImageView ivStoreDlgBack;

    @NonNull
    public final QMUIRoundButton qmuiBtnRecharge;

    @NonNull
    public final RecyclerView rlvMol;

    @NonNull
    public final RecyclerView storeAmountDlgRlv;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDaibi;

    @NonNull
    public final TextView tvMolT1;

    @NonNull
    public final TextView tvRight1;

    @NonNull
    public final TextView tvRight2;

    @NonNull
    public final TextView tvStoreDlgTitle1;

    /**
     * Parameter order matches the lookup order in bind; adding a view means adding a field, a
     * parameter here and a lookup step there, kept in the same order.
     */
    private DlgStorePayPageBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomNum,
            @NonNull ImageView ivStoreDlgBack, @NonNull QMUIRoundButton qmuiBtnRecharge,
            @NonNull RecyclerView rlvMol, @NonNull RecyclerView storeAmountDlgRlv,
            @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDaibi,
            @NonNull TextView tvMolT1, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
            @NonNull TextView tvStoreDlgTitle1) {
        this.rootView = rootView;
        this.etCustomNum = etCustomNum;
        this.ivStoreDlgBack = ivStoreDlgBack;
        this.qmuiBtnRecharge = qmuiBtnRecharge;
        this.rlvMol = rlvMol;
        this.storeAmountDlgRlv = storeAmountDlgRlv;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvDaibi = tvDaibi;
        this.tvMolT1 = tvMolT1;
        this.tvRight1 = tvRight1;
        this.tvRight2 = tvRight2;
        this.tvStoreDlgTitle1 = tvStoreDlgTitle1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgStorePayPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgStorePayPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_store_pay_page, parent, false);
        // When attachToParent is true parent must be non-null; addView appends the root as the
        // parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgStorePayPageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Each step stores the id before its lookup so that a break reports exactly that view;
        // later steps never run after a miss.
        missingId: {
            id = R.id.et_custom_num;
            EditText etCustomNum = rootView.findViewById(id);
            if (etCustomNum == null) {
                break missingId;
            }

            id = R.id.iv_store_dlg_back;
            ImageView ivStoreDlgBack = rootView.findViewById(id);
            if (ivStoreDlgBack == null) {
                break missingId;
            }

            id = R.id.qmui_btn_recharge;
            // findViewById is generic, so the result is assigned to QMUIRoundButton directly; a
            // view of another class under this id fails with ClassCastException here rather than
            // in the constructor.
            QMUIRoundButton qmuiBtnRecharge = rootView.findViewById(id);
            if (qmuiBtnRecharge == null) {
                break missingId;
            }

            // The two RecyclerViews are told apart only by their ids, rlv_mol here and
            // store_amount_dlg_rlv next.
            id = R.id.rlv_mol;
            RecyclerView rlvMol = rootView.findViewById(id);
            if (rlvMol == null) {
                break missingId;
            }

            id = R.id.store_amount_dlg_rlv;
            RecyclerView storeAmountDlgRlv = rootView.findViewById(id);
            if (storeAmountDlgRlv == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_daibi;
            TextView tvDaibi = rootView.findViewById(id);
            if (tvDaibi == null) {
                break missingId;
            }

            id = R.id.tv_mol_t1;
            TextView tvMolT1 = rootView.findViewById(id);
            if (tvMolT1 == null) {
                break missingId;
            }

            id = R.id.tv_right1;
            TextView tvRight1 = rootView.findViewById(id);
            if (tvRight1 == null) {
                break missingId;
            }

            // Example: if tv_right2 alone is absent, the ten earlier lookups succeed, this one
            // breaks with id equal to R.id.tv_right2, and tv_store_dlg_title1 is never searched.
            id = R.id.tv_right2;
            TextView tvRight2 = rootView.findViewById(id);
            if (tvRight2 == null) {
                break missingId;
            }

            id = R.id.tv_store_dlg_title1;
            TextView tvStoreDlgTitle1 = rootView.findViewById(id);
            if (tvStoreDlgTitle1 == null) {
                break missingId;
            }

            return new DlgStorePayPageBinding((LinearLayout) rootView, etCustomNum, ivStoreDlgBack,
                    qmuiBtnRecharge, rlvMol, storeAmountDlgRlv, tvAmount, tvCurrency, tvDaibi,
                    tvMolT1, tvRight1, tvRight2, tvStoreDlgTitle1);
        }
        // The thrown NullPointerException carries the resource name rather than the number, for
        // example package:id/tv_right2 in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
