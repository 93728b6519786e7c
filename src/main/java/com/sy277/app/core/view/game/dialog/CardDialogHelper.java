/*
 * Builds the two code dialogs of the game detail screen. Each shows a card code and offers to copy
 * it to the clipboard. An open-game button appears only when the caller came from a game's SDK and
 * passed its package name. Both dialogs share createDialog, copy and openGame.
 */
package com.sy277.app.core.view.game.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.LayoutDialogCardBinding;
import com.sy277.app.databinding.LayoutDialogSearchCardBinding;

/**
 * Dialogs of the game detail screen that show a received gift-card code ("tao" code for a card
 * whose stock is gone): the code can be copied, and when the store was opened from a game's SDK
 * the game can be opened again from the dialog.
 */
public class CardDialogHelper {

    /**
     * Used for string lookups.
     */
    private final BaseFragment fragment;
    /**
     * The activity is captured once at construction, so the helper must be built while the
     * fragment is attached.
     */
    private final Activity activity;

    public CardDialogHelper(BaseFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    /**
     * The code of a card just received.
     */
    public void showGiftDialog(String card, boolean isFromSDK, String sdkPackageName) {
        LayoutDialogCardBinding bd = LayoutDialogCardBinding.inflate(LayoutInflater.from(activity));
        CenterDialog dialog = createDialog(bd.getRoot());
        bd.cardCode.setText(card);
        bd.tvGift.setVisibility(View.GONE);
        bd.tvCopy.setOnClickListener(v -> copy(card));
        bd.tvClose.setOnClickListener(v -> dialog.dismiss());
        // The open button and its divider show only when both conditions hold. Otherwise both are
        // gone.
        boolean canOpen = isFromSDK && !TextUtils.isEmpty(sdkPackageName);
        bd.tvOpenGame.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        bd.viewLine.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        bd.tvOpenGame.setOnClickListener(v -> {
            // The dialog closes before the game is launched.
            dialog.dismiss();
            openGame(sdkPackageName);
        });
        dialog.show();
    }

    /**
     * The code looked up for a card whose stock is gone ("tao" card).
     */
    public void showSearchCardDialog(String card, boolean isFromSDK, String sdkPackageName) {
        LayoutDialogSearchCardBinding bd = LayoutDialogSearchCardBinding.inflate(LayoutInflater.from(activity));
        CenterDialog dialog = createDialog(bd.getRoot());
        bd.tvCardCode.setText(card);
        bd.tvCopy.setOnClickListener(v -> copy(card));
        bd.tvCancel.setOnClickListener(v -> dialog.dismiss());
        boolean canOpen = isFromSDK && !TextUtils.isEmpty(sdkPackageName);
        bd.tvTaoOpenGame.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        bd.viewTaoLine.setVisibility(canOpen ? View.VISIBLE : View.GONE);
        bd.tvTaoOpenGame.setOnClickListener(v -> {
            dialog.dismiss();
            openGame(sdkPackageName);
        });
        dialog.show();
    }

    private CenterDialog createDialog(View view) {
        CenterDialog dialog = new CenterDialog(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A touch outside does not close the dialog, so it closes only through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void copy(String card) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied and no toast is shown.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("card", card));
            ToastUtils.showSuccess(activity, fragment.getS(R.string.tip_copy_success));
        }
    }

    private void openGame(String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launch intent leaves the click with no effect.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
