/*
 * Builds and shows the popups that report the result of redeeming an exchange code: one failure
 * popup, three single-reward popups that show a caller-given text, and one multi-reward popup that
 * fills up to three rows from a list. Every method inflates its own binding, wraps the root in a
 * CenterDialog, turns off back-press and outside-touch cancelling, and shows the dialog. getImg is
 * used only by the multi-reward popup, to turn each entry's code type into a row icon. Nothing is
 * kept between calls, so each call makes a fresh dialog.
 */
package com.sy277.app1.core.view.me;

import com.sy277.app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DExchangeCouponSucceedBinding;
import com.sy277.app.databinding.DExchangeDuoSucceedBinding;
import com.sy277.app.databinding.DExchangeFailedBinding;
import com.sy277.app.databinding.DExchangeIntegralSucceedBinding;
import com.sy277.app.databinding.DExchangePlusSucceedBinding;
import com.sy277.app1.model.exchange.ExchangeDataVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ExchangeDialogHelper {

    // Maps an exchange code type to its icon resource; unknown types fall back to the coupon icon.
    private final int getImg(String type) {
        int img;
        int i = R.mipmap.bg_exchange_coupon;
        // The switch picks a bucket by hash, and each case then checks again with equals, so a
        // different string with the same hash still gets the coupon icon. type must not be null
        // because hashCode is called on it, which is why callers pass "" in its place.
        switch (type.hashCode()) {
            case -1354573786:
                // For "coupon", i already holds the coupon icon, so this early return gives the
                // same result as the fall-through below.
                if (type.equals("coupon")) return i;
                img = R.mipmap.bg_exchange_coupon;
                break;
            case 570086828:
                img = type.equals("integral") ? R.mipmap.bg_exchange_integral : R.mipmap.bg_exchange_coupon;
                break;
            case 116765:
                img = type.equals("vip") ? R.mipmap.bg_exchange_vip : R.mipmap.bg_exchange_coupon;
                break;
            default:
                img = R.mipmap.bg_exchange_coupon;
                break;
        }
        return img;
    }

    public final void showExchangeCouponSucceed(@NotNull Context c, @NotNull String t) {
        DExchangeCouponSucceedBinding binding = DExchangeCouponSucceedBinding.inflate(LayoutInflater.from(c));
        CenterDialog main = new CenterDialog(c, binding.getRoot(), -1, -2, 17);
        // With both cancel paths off, the dialog stays open until iBtnClose is tapped.
        main.setCancelable(false);
        main.setCanceledOnTouchOutside(false);
        binding.iBtnClose.setOnClickListener(view -> {
            main.dismiss();
        });
        TextView textView = binding.tv;
        // t is shown as given, and it is set before show() so it is already in place when the
        // dialog first appears.
        textView.setText(t);

        main.show();
    }

    public final void showExchangeDuo(@NotNull Context c, @NotNull List<ExchangeDataVo> l) {
        DExchangeDuoSucceedBinding binding = DExchangeDuoSucceedBinding.inflate(LayoutInflater.from(c));
        CenterDialog main = new CenterDialog(c, binding.getRoot(), -1, -2, 17);
        main.setCancelable(false);
        main.setCanceledOnTouchOutside(false);
        // Here the dialog is shown before the listener and the rows are set. The rows are then
        // written to the views of the dialog that is already showing.
        main.show();
        binding.iBtnClose.setOnClickListener(view -> {
            main.dismiss();
        });
        // Index i picks the row: 0 fills tr1, 1 fills tr2 and 2 fills tr3, while entries from
        // index 3 on are read but not displayed. An empty list shows the dialog with no row made
        // visible. For example, a two-item list makes tr1 and tr2 visible and leaves tr3 as
        // inflated.
        for (int i = 0; i < l.size(); i++) {
            ExchangeDataVo exchangeDataVo = l.get(i);
            if (i != 0) {
                if (i == 1) {
                    TableRow tr2 = binding.tr2;
                    tr2.setVisibility(View.VISIBLE);
                    TextView tv2 = binding.tv2;
                    // A null desc becomes an empty label, and a null code_type becomes "", which
                    // matches none of the known types and so gets the coupon icon.
                    tv2.setText(exchangeDataVo.getDesc() == null ? "" : exchangeDataVo.getDesc());
                    ImageView iv2 = binding.iv2;
                    String code_type = exchangeDataVo.getCode_type();
                    iv2.setImageResource(getImg(code_type != null ? code_type : ""));
                } else if (i == 2) {
                    TableRow tr3 = binding.tr3;
                    tr3.setVisibility(View.VISIBLE);
                    TextView tv3 = binding.tv3;
                    tv3.setText(exchangeDataVo.getDesc() == null ? "" : exchangeDataVo.getDesc());
                    ImageView iv3 = binding.iv3;
                    String code_type2 = exchangeDataVo.getCode_type();
                    iv3.setImageResource(getImg(code_type2 != null ? code_type2 : ""));
                }
            } else {
                TableRow tr1 = binding.tr1;
                tr1.setVisibility(View.VISIBLE);
                TextView tv1 = binding.tv1;
                tv1.setText(exchangeDataVo.getDesc() == null ? "" : exchangeDataVo.getDesc());
                ImageView iv1 = binding.iv1;
                String code_type3 = exchangeDataVo.getCode_type();
                iv1.setImageResource(getImg(code_type3 != null ? code_type3 : ""));
            }
        }
    }

    /**
     * The failure popup takes no text and shows only what its layout holds.
     */
    public final void showExchangeFailed(@NotNull Context c) {
        DExchangeFailedBinding binding = DExchangeFailedBinding.inflate(LayoutInflater.from(c));
        CenterDialog main = new CenterDialog(c, binding.getRoot(), -1, -2, 17);
        main.setCancelable(false);
        main.setCanceledOnTouchOutside(false);
        binding.iBtnClose.setOnClickListener(view -> {
            main.dismiss();
        });
        main.show();
    }

    public final void showExchangeIntegralSucceed(@NotNull Context c, @NotNull String t) {
        DExchangeIntegralSucceedBinding binding = DExchangeIntegralSucceedBinding.inflate(LayoutInflater.from(c));
        CenterDialog main = new CenterDialog(c, binding.getRoot(), -1, -2, 17);
        main.setCancelable(false);
        main.setCanceledOnTouchOutside(false);
        binding.iBtnClose.setOnClickListener(view -> {
            main.dismiss();
        });
        TextView textView = binding.tv;
        textView.setText(t);

        main.show();
    }

    public final void showExchangePlusSucceed(@NotNull Context c, @NotNull String t) {
        DExchangePlusSucceedBinding binding = DExchangePlusSucceedBinding.inflate(LayoutInflater.from(c));
        CenterDialog main = new CenterDialog(c, binding.getRoot(), -1, -2, 17);
        main.setCancelable(false);
        main.setCanceledOnTouchOutside(false);
        binding.iBtnClose.setOnClickListener(view -> {
            main.dismiss();
        });
        TextView textView = binding.tv;
        textView.setText(t);

        main.show();
    }
}
