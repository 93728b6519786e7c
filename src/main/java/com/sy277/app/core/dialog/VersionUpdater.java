/*
 * checkVersion decides whether to offer the update, showUpdateDialog builds the dialog, and the
 * dialog's update button hands the URL to openDownload. The installed version is read from the
 * package manager on each check. The activity given at construction is used for the dialog, the
 * strings and the browser launch.
 */
package com.sy277.app.core.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.VersionApkDialogBinding;

/**
 * Compares the server's newest app version with this app's and, when the server's is newer,
 * offers the update: the dialog shows what is new, and "update" opens the APK link in the
 * browser. A forced update (isforce 1) cannot be dismissed.
 */
public class VersionUpdater {

    private final Activity activity;

    public VersionUpdater(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param manual true when the user asked for the check; then "already the newest version" is
     *               also told when there is nothing newer
     * @param data   the server's newest version
     */
    public void checkVersion(boolean manual, VersionVo.DataBean data) {
        // Missing data, a missing activity or a finishing activity ends the check quietly, so no
        // dialog is attached to a closing activity.
        if (data == null || activity == null || activity.isFinishing()) return;
        // Example: with 120 installed, a server code of 121 shows the dialog; a server code of 120
        // shows the latest-version toast only on a manual check, and nothing otherwise.
        if (data.getVercode() > currentVersionCode()) {
            showUpdateDialog(data);
        } else if (manual) {
            ToastUtils.showToast(activity, activity.getString(R.string.version_is_latest));
        }
    }

    private long currentVersionCode() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            // From Android P on, the long version code is read; a missing package counts as 0, so
            // any positive server code looks newer.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdateDialog(VersionVo.DataBean data) {
        VersionApkDialogBinding binding = VersionApkDialogBinding.inflate(LayoutInflater.from(activity));
        CenterDialog dialog = new CenterDialog(activity, binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        boolean force = data.getIsforce() == 1;
        String content = data.getUpdate_content();
        binding.tvUpdateMessage.setText(TextUtils.isEmpty(content)
                ? activity.getString(R.string.version_new_found, data.getVername() == null ? "" : data.getVername())
                : content);
        binding.btnCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> {
            // In a forced update the dialog stays open after the browser opens, so returning to
            // the app still shows it.
            if (!force) dialog.dismiss();
            openDownload(data.getUrl());
        });
        // The back key and outside taps are blocked only when the update is forced, matching the
        // hidden cancel button.
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(!force);
        dialog.show();
    }

    private void openDownload(String url) {
        // An empty or null URL leaves the click with no effect.
        if (TextUtils.isEmpty(url)) return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
