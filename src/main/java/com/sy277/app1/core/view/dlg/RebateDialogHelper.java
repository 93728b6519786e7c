/*
 * Builds a centred dialog from a layout inflated without a parent, fills in the game name, and
 * wires two buttons that both dismiss the dialog before acting. The coupon button checks login
 * when it is clicked, not when the dialog opens. The second button's visibility and label are
 * fixed when the dialog is built.
 */
package com.sy277.app1.core.view.dlg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lingyuan.sy.R;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameCouponListFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.model.UserInfoModel;

/**
 * Dialogs of a game's benefits. The coupon dialog of the game detail names the game and offers
 * its coupon list (login needed) and, for the start-game type, opening the game's link.
 */
public class RebateDialogHelper {

    /**
     * Coupons of one game: "get coupons" opens the game's coupon list, the second button opens the
     * game's download or play link when type is {@link DownloadChooseHelper#type_start_game}
     * (hidden otherwise, and when there is no link). game_type 3 is an H5 game, whose link is its
     * play page.
     */
    public void showCouponListForGameDialog(Context c, String gameid, String gamename, int game_type, int type, String downloadUrl) {
        // No parent view here; the width, height and gravity are handed to CenterDialog on the
        // next line.
        View view = LayoutInflater.from(c).inflate(R.layout.layout_dialog_game_coupon, null);
        CenterDialog dialog = new CenterDialog(c, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvGetCoupon = view.findViewById(R.id.tv_get_coupon);
        TextView tvStartGame = view.findViewById(R.id.tv_start_game);

        tvTitle.setText(gamename);
        tvGetCoupon.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is already dismissed, so a user sent to login has to open it again
            // afterwards.
            if (!UserInfoModel.getInstance().isLogin()) {
                c.startActivity(new Intent(c, LoginActivity.class));
                return;
            }
            try {
                // gameid arrives as a string. A non-numeric id such as abc is logged, and no
                // screen opens.
                FragmentHolderActivity.startFragmentInActivity(c, GameCouponListFragment.newInstance(Integer.parseInt(gameid)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });

        // Both conditions must hold, so a start-game type with a null or empty link keeps the
        // button hidden and its click never runs.
        boolean canStart = type == DownloadChooseHelper.type_start_game && !TextUtils.isEmpty(downloadUrl);
        tvStartGame.setVisibility(canStart ? View.VISIBLE : View.GONE);
        // The label is set even when the button is hidden; game_type 3 reads as play, and any
        // other value as download.
        tvStartGame.setText(game_type == 3 ? R.string.text_play_game : R.string.text_download);
        tvStartGame.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                // A view intent lets the system pick a handler for the link; if none exists the
                // exception is logged and the dialog is already gone.
                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        dialog.show();
    }
}
