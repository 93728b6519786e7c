/*
 * Turns OkGo download Progress updates into one progress notification per game. updateProgress
 * reads the game from progress.extra1, chooses a status text, and formats the size and percent. It
 * passes them to showNotification, which builds the notification with NotificationHelper's API 26+
 * or compat builder and posts it. Each notification id is the game id plus 100000, and cancel adds
 * the same offset; for example, game 42 uses id 100042.
 */
package com.sy277.app.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;

import com.lzy.okgo.model.Progress;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameExtraVo;

import java.text.DecimalFormat;

public class DownloadNotifier {
    /**
     * Created on the first showNotification with that call's context; later calls reuse it and
     * ignore their own context.
     */
    private NotificationHelper helper;
    private Notification notification;

    private DownloadNotifier() {
    }

    private static volatile DownloadNotifier instance = null;

    public static DownloadNotifier getInstance() {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier();
                }
            }
        }
        return instance;
    }

    private void showNotification(Context context, int notifyId, String title, String content, int maxProgress, int progressNum) {
        if (helper == null) {
            helper = new NotificationHelper(context);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = helper.buildProgressNotification(title, content, maxProgress, progressNum);
            this.notification = notification;
            helper.notify2(notifyId + 100000, notification);
        } else {
            //小于API 26就用普通通知类实现
            Notification notification = helper.buildCompatProgressNotification(title, content, maxProgress, progressNum);
            this.notification = notification;
            helper.notify2(notifyId + 100000, notification);
        }
        // At 100 of 100 the notification is posted and then cancelled at once, so a finished
        // download leaves nothing shown.
        if (progressNum == maxProgress) {
            helper.cancel2(notifyId + 100000);
        }
    }

    public void cancel(int notifyId) {
        if (helper != null) {
            helper.cancel2(notifyId + 100000);
        }
    }

    /**
     * 更新下载进度
     */
    public void updateProgress(Context context, Progress progress) {
        if (progress == null) return;
        GameExtraVo gameExtraVo = ((GameExtraVo) progress.extra1);
        if (gameExtraVo == null) return;

        // The bar's maximum is fixed at 100, to match the fraction scaled to a whole percent
        // below.
        int pgNum = 100;
        int id;
        // Any exception from getGameid ends the update, and no notification is posted.
        try {
            id = gameExtraVo.getGameid();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //根据下载状态选择提示文字
        String tips = "";
        // Statuses 1 and 2 share the downloading text. Any status not listed leaves tips empty, so
        // the title ends with the game name.
        switch (progress.status) {
            case 0:
                tips = App.getResString(R.string.string_download_try);
                break;
            case 3:
                tips = App.getResString(R.string.string_download_go_on);
                break;
            case 4:
                tips = App.getResString(R.string.string_download_reinstall);
                break;
            case 1:
            case 2:
                tips = App.getResString(R.string.string_download_downloading);
                break;
            case 5:
                tips = App.getResString(R.string.string_download_ok);
                break;
        }
        // fraction runs from 0 to 1. For example, 0.4567 is shown as 45.67% and sets the bar to
        // 45, because the int cast truncates.
        float pFloat = progress.fraction;
        DecimalFormat df = new DecimalFormat("#0.00");
        String title = "<" + gameExtraVo.getGamename() + ">" + tips;
        String downloadSize = Formatter.formatFileSize(context, progress.currentSize) + "/" + Formatter.formatFileSize(context, progress.totalSize);
        String percent = App.getResString(R.string.string_download_percent) + df.format(pFloat * 100) + "%";
        showNotification(context,
                id,
                title,
                downloadSize + percent,
                pgNum,
                (int) (pFloat * 100f));
    }
}
