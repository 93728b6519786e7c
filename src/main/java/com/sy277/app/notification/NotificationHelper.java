/*
 * Wraps a Context to build and post notifications on the single channel id channel_1. Progress and
 * alert notifications each have an API 26+ builder and a compat builder for older systems. All are
 * posted through notify2 and removed through cancel2, using a NotificationManager fetched once and
 * cached. On API 26+, notify2 registers the channel before every post, and the build methods
 * change the vibration, sound and importance of channel once it exists.
 */
package com.sy277.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.sy277.app.R;

public class NotificationHelper extends ContextWrapper {
    /**
     * Null until notify2 has run once on API 26+. Each createChannel call replaces it with a new
     * object at default importance.
     */
    NotificationChannel channel;
    private NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        super(base);
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        // Registering an id that already exists keeps a single channel rather than adding a second
        // one.
        channel = new NotificationChannel("channel_1",
                "channel_name_1", NotificationManager.IMPORTANCE_DEFAULT);
        getNotificationManager().createNotificationChannel(channel);
    }

    /**
     * 获取通知管理器
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void cancel2(int notifyId) {
        getNotificationManager().cancel(notifyId);
    }

    /**
     * 设置带进度条的通知消息
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification buildProgressNotification(
            String title,
            String content,
            int maxProgress,
            int progressNum) {
        //关闭该渠道的震动和声音
        if (channel != null) {
            // Skipped while channel is null, as it is before the first notify2 on API 26+.
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        }
        // setOnlyAlertOnce stops repeated updates with the same id from alerting again. The 32
        // given with the small icon is the icon level, and the progress bar is determinate.
        return new Notification.Builder(getApplicationContext(), "channel_1")
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(maxProgress, progressNum, false)
                .setSmallIcon(R.mipmap.ic_launcher_new, 32)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_new))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * 设置带进度条的通知消息 兼容Android O以下系统
     */
    public Notification buildCompatProgressNotification(
            String title,
            String content,
            int maxProgress,
            int progressNum) {
        // NotificationCompat accepts the channel id but uses it only on API 26+, so this builder
        // gives older systems the same layout.
        return new NotificationCompat.Builder(getApplicationContext(), "channel_1")
                .setContentTitle(title)
                .setContentText(content)
                .setProgress(maxProgress, progressNum, false)
                .setSmallIcon(R.mipmap.ic_launcher_new, 32)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_new))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * 创建通知，内容为 titleText
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification buildAlertNotification(String title, String titleText, PendingIntent pendingIntent) {
        //如果API大于等于26 开启该渠道的震动
        if (channel != null) {
            // The pattern alternates off and on times in milliseconds: no delay, 300 ms of
            // vibration, a 200 ms pause, then 500 ms of vibration.
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{0L, 300L, 200L, 500L});
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        }
        // Title and text are parsed as HTML, so any markup is rendered, not shown as text. Tapping
        // fires pendingIntent and dismisses the notification.
        return new Notification.Builder(getApplicationContext(), "channel_1")
                .setContentTitle(Html.fromHtml(title))
                .setContentText(Html.fromHtml(titleText))
                .setSmallIcon(R.mipmap.ic_launcher_new)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_new))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    /**
     * 创建通知，内容为 titleText 兼容Android O以下版本
     */
    public Notification buildCompatAlertNotification(String title, String titleText, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(getApplicationContext(), "channel_1")
                .setContentTitle(Html.fromHtml(title))
                .setContentText(Html.fromHtml(titleText))
                .setSmallIcon(R.mipmap.ic_launcher_new)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_new))
                .setVibrate(new long[]{0L, 300L, 200L, 500L})
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    public void notify2(int notifyId, Notification notification) {
        //小于API 26实现方式一样。只是创建通知方式不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the channel must exist before notify, or the system drops the
            // notification. Both branches post under the same id.
            createChannel();
            Notification notify = notification;
            getNotificationManager().notify(notifyId, notify);
        } else {
            getNotificationManager().notify(notifyId, notification);
        }
    }
}
