/*
 * Drives the game detail page in Robolectric against the AppServerRule server and checks
 * downloading from start to end. downloadFromDetail first puts an unrelated request in the system
 * DownloadManager. It then opens the detail page, confirms the download dialog and returns the
 * game's shadow request, keeping the manager and the detail activity in fields the tests reuse.
 * request(id) waits until game 1001's task in DownloadDatabase records that system id. finish
 * writes a file at the request's destination and marks it successful, and started waits for the
 * next activity the app launches and removes it from the queue. Each test then uses the detail
 * page or the download manager screen and checks button labels and launched intents.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Downloading a game from its detail page (normal mode), with the system download manager. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadTest {
    /**
     * Each test gets its own AppServerRule; its base URL builds the expected apk address below.
     */
    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * Set only by downloadFromDetail. request and the deletion test read the shadowed queue
     * through it, so downloadFromDetail must run before either of them.
     */
    private DownloadManager system;
    /**
     * The detail page's activity, kept so tests can tap its buttons and wait on its labels; the
     * browser test assigns it directly without calling downloadFromDetail.
     */
    private FragmentHolderActivity detail;

    /** Starts the download of 青云传说 from its detail page; returns the request handed to the system downloader. */
    private ShadowDownloadManager.ShadowRequest downloadFromDetail() {
        system = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // the device's download queue already holds another app's download (ids start at 1 there)
        system.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/other.bin")));
        // MainActivity is set up first, and GameDetailTest.openDetail then returns the holder
        // activity that shows the detail.
        Robolectric.buildActivity(MainActivity.class).setup();
        detail = GameDetailTest.openDetail();
        tap(root(detail), R.id.fl_download);
        tap(dialog(), R.id.tv_sure);
        // Waiting for game 1001's task to record id 1 ensures the returned shadow belongs to the
        // game's request and not to the foreign one queued above.
        ShadowDownloadManager.ShadowRequest request = request(1);
        // A pending status makes the shadow report a queued download; the page must then show 等待下载
        // before the caller goes on.
        request.setStatus(DownloadManager.STATUS_PENDING);
        AppServerRule.waitUntil(() -> text(root(detail), R.id.tv_download).equals("等待下载"));
        return request;
    }

    /** The game's request of this id in the system's queue, once its task records the id. */
    private ShadowDownloadManager.ShadowRequest request(long id) {
        // Polls instead of reading once because the task row is written asynchronously; a null
        // task or an older id, such as 1 while waiting for 2 after a resume, keeps the wait going.
        AppServerRule.waitUntil(() -> {
            DownloadTask2 task = DownloadDatabase.getInstance().getTaskById("1001");
            return task != null && task.taskId == id;
        });
        // getRequest looks up the system id, and the outer shadowOf turns the Request into its
        // ShadowRequest so its status and destination can be used.
        return shadowOf(shadowOf(system).getRequest(id));
    }

    /** The system downloader has fetched the file. */
    private static void finish(ShadowDownloadManager.ShadowRequest request) throws IOException {
        File apk = new File(request.getDestination().getPath());
        // The app chose the destination path and its directories may not exist yet, so they are
        // created before 4096 zero bytes are written, putting a file at the path before the status
        // turns successful.
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[4096]);
        // its shadow's cursor gives no byte counts to getInt, so no percentage is followed here
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    }

    /**
     * Peeks until the application has started some activity, then takes it, so each call uses up
     * one launch and a second call waits for the next.
     */
    private static Intent started() {
        Application app = RuntimeEnvironment.getApplication();
        AppServerRule.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void detailHandsTheApkToTheSystemDownloaderAndInstallsIt() throws IOException {
        ShadowDownloadManager.ShadowRequest request = downloadFromDetail();
        // The URI is the server's /apk/<gameid>.apk path and the title is the game's name, both
        // passed by the detail page to DownloadManager.
        assertEquals(server.server.getBaseUrl() + "/apk/1001.apk", request.getUri().toString());
        assertEquals("青云传说", request.getTitle());
        finish(request);
        // After success the label turns to 安装, and a second tap and confirmation start an intent
        // with the apk MIME type.
        AppServerRule.waitUntil(() -> text(root(detail), R.id.tv_download).equals("安装"));

        tap(root(detail), R.id.fl_download);
        tap(dialog(), R.id.tv_sure);
        assertEquals("application/vnd.android.package-archive", started().getType());
    }

    @Test
    public void installedGameIsOpenedFromTheDetailAndTheManager() throws IOException {
        // Starts from a finished download, then registers a package with a MAIN/LAUNCHER activity
        // in ShadowPackageManager so getLaunchIntentForPackage can resolve it.
        finish(downloadFromDetail());
        AppServerRule.waitUntil(() -> text(root(detail), R.id.tv_download).equals("安装"));
        PackageInfo qingyun = new PackageInfo();
        qingyun.packageName = "com.example.qingyun";
        ShadowPackageManager pm = shadowOf(detail.getPackageManager());
        pm.installPackage(qingyun);
        ComponentName main = new ComponentName(qingyun.packageName, "com.example.qingyun.Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        // The expected component is read back through getLaunchIntentForPackage instead of being
        // built by hand, so both assertions compare against what that lookup resolves.
        ComponentName launch = detail.getPackageManager().getLaunchIntentForPackage(qingyun.packageName).getComponent();

        // With the package installed, the same tap and confirmation launch the game instead of the
        // installer, and the label then reads 启动.
        tap(root(detail), R.id.fl_download);
        tap(dialog(), R.id.tv_sure);
        assertEquals(launch, started().getComponent());
        AppServerRule.waitUntil(() -> text(root(detail), R.id.tv_download).equals("启动"));
        // The download manager screen opens on top; the game's row there shows 打开 and launches the
        // same component.
        tap(root(detail), R.id.iv_download_manager);
        View manager = top(detail);
        AppServerRule.waitUntil(() -> text(row(manager, "青云传说"), R.id.tv_download).equals("打开"));
        tap(row(manager, "青云传说"), R.id.tv_download);
        assertEquals(launch, started().getComponent());
    }

    @Test
    public void managerResumesAFailedDownloadAndInstallsIt() throws IOException {
        // A failed first request makes the manager row offer 继续下载, and confirming with
        // tv_go_download queues a new system request.
        downloadFromDetail().setStatus(DownloadManager.STATUS_FAILED);
        tap(root(detail), R.id.iv_download_manager);
        View manager = top(detail);
        AppServerRule.waitUntil(() -> text(row(manager, "青云传说"), R.id.tv_download).equals("继续下载"));
        tap(row(manager, "青云传说"), R.id.tv_download);
        tap(dialog(), R.id.tv_go_download);
        // request(2) blocks until the task's recorded id moves from 1 to 2, so finish completes
        // the resumed request and not the failed one.
        finish(request(2));
        AppServerRule.waitUntil(() -> text(row(manager, "青云传说"), R.id.tv_download).equals("安装"));
        tap(row(manager, "青云传说"), R.id.tv_download);
        assertEquals("application/vnd.android.package-archive", started().getType());
    }

    @Test
    public void managerDeletesATaskOnceConfirmed() {
        downloadFromDetail();
        tap(root(detail), R.id.iv_download_manager);
        View manager = top(detail);
        // A long press on the row's item opens an AlertDialog whose positive button confirms the
        // delete.
        row(manager, "青云传说").findViewById(R.id.ll_item_download).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppServerRule.waitUntil(() -> find(manager, "青云传说") == null && DownloadDatabase.getInstance().getAllTasks().isEmpty());
        // Two requests were queued, the foreign one and the game's; a count of one means the
        // delete also removed the game's request from the system queue.
        assertEquals(1, shadowOf(system).getRequestCount());
    }

    @Test
    public void rememberedBrowserChoiceOpensTheBrowserWithoutAskingAgain() {
        // No MainActivity or downloadFromDetail here: the detail page is opened on its own.
        detail = GameDetailTest.openDetail();
        tap(root(detail), R.id.fl_download);
        View choose = dialog();
        // With cb2 and cb3 ticked, confirming starts an activity whose data is the apk URL.
        tap(choose, R.id.cb2);
        tap(choose, R.id.cb3);
        tap(choose, R.id.tv_sure);
        String apk = server.server.getBaseUrl() + "/apk/1001.apk";
        assertEquals(apk, shadowOf(detail).getNextStartedActivity().getDataString());

        tap(root(detail), R.id.fl_download);
        // The second tap must not show a dialog again: the latest dialog is the earlier, dismissed
        // one, yet the same URL is opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(apk, shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
