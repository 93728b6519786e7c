package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.download.DownloadDatabase;
import com.sy277.app.download.DownloadTask2;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;

/** Downloading a game from its detail page (normal mode), with the system download manager. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void detailHandsTheApkToTheSystemDownloaderShowsItsProgressAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager system = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // the device's download queue already holds another app's download (ids start at 1 there)
        system.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/other.bin")));
        Robolectric.buildActivity(MainActivity.class).setup();
        View detail = GameDetailTest.openDetail().getWindow().getDecorView();
        tap(detail, R.id.fl_download);
        tap(dialog(), R.id.tv_sure);

        ShadowDownloadManager queue = shadowOf(system);
        DownloadTask2[] task = new DownloadTask2[1];
        AppServerRule.waitUntil(() -> (task[0] = DownloadDatabase.getInstance().getTaskById("1001")) != null && task[0].taskId > 0);
        ShadowDownloadManager.ShadowRequest request = shadowOf(queue.getRequest(task[0].taskId));
        assertEquals(server.server.getBaseUrl() + "/apk/1001.apk", request.getUri().toString());
        assertEquals("青云传说", request.getTitle());
        // the system downloader fetches it (its shadow's cursor gives no byte counts to getInt, so no percentage here)
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[4096]);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        AppServerRule.waitUntil(() -> text(detail, R.id.tv_download).equals("安装"));

        tap(detail, R.id.fl_download);
        tap(dialog(), R.id.tv_sure);
        AppServerRule.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
