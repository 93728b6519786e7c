/*
 * Tracks game APK downloads made through the system DownloadManager and mirrors their state into
 * DownloadDatabase. init must run first: it stores the Activity and the manager and starts
 * PollRunnable once a second, which starts a QueryRunnable thread for each active id. Each query
 * writes bytes, total and status to the task row. It then posts a ProgressRunnable to the UI
 * thread, which calls the listener for that id. resumeTask decides on a worker thread whether to
 * download again, install or launch.
 */
package com.sy277.app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.sy277.app.App
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object DownloadTaskManager {
    /**
     * Set by init; methods that post to the UI thread or pick the download folder use it, so
     * calling them before init throws.
     */
    lateinit var mActivity: Activity
    private var mDownloadManager: DownloadManager? = null
    /**
     * Callbacks keyed by DownloadManager id; ProgressRunnable reads and removes them on the UI
     * thread.
     */
    private val mListeners = TreeMap<Long, DownloadListener2>()
    private val mActiveIds: MutableSet<Long> = LinkedHashSet()
    private var mExecutor = Executors.newScheduledThreadPool(5)
    private var mPollTask: Runnable = PollRunnable
    fun init(activity: Activity) {
        mActivity = activity
        mDownloadManager = mDownloadManager ?: (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Polls with no initial delay and a one second period on the five-thread pool.
        mExecutor.scheduleAtFixedRate(mPollTask, 0, 1, TimeUnit.SECONDS)
    }

    /**
     * 查询任务进度
     */
    fun queryProgress(downloadId: Long): IntArray {
        // Holds bytes so far, total bytes and status; it stays -1, -1, 0 when the id has no row,
        // so a status of 0 means the manager does not know the download.
        val info = intArrayOf(-1, -1, 0)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = mDownloadManager?.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                info[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                info[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                info[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            cursor?.close()
        }
        return info
    }

    fun isDownloadManagerEnabled(context: Context): Boolean {
        val applicationContext: Context = context.applicationContext
        val state = applicationContext.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
        // Example: DISABLED_UNTIL_USED counts as disabled from API 18 on, but below that only
        // DISABLED and DISABLED_USER do; DEFAULT and ENABLED are treated as usable on every
        // version.
        return if (Build.VERSION.SDK_INT >= 18) state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED else state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
    }

    fun updateTaskProgress(downloadId: Long) {
        // An id of -1 is skipped; this runs on QueryRunnable threads, so the database write
        // happens off the UI thread while the listener callback is posted back to it.
        if (downloadId != -1L) {
            val progress = queryProgress(downloadId)
            val size = progress[0]
            val total = progress[1]
            val status = progress[2]
            val task = getTaskByDownloadId(downloadId)
            if (task != null) {
                task.status = status
                task.progress = size
                task.total = total
                DownloadDatabase.getInstance().updateTask(task)
            }
            mActivity.runOnUiThread(ProgressRunnable(downloadId, status, size, total))
        }
    }

    fun initDownloadMode() {
        // Only the first run checks the system download app and saves the result; later runs just
        // read the saved flag.
        val isInitDownloadMode = MMKV.defaultMMKV().decodeBool("DOWNLOAD_MODE_INIT", false)
        if (!isInitDownloadMode) {
            //首次初始化时，记录系统下载管理是否可用
            val app = App.instance
            val isDownloadEnable = isDownloadManagerEnabled(app)
            MMKV.defaultMMKV().encode("DOWNLOAD_MODE_SYSTEM", isDownloadEnable)
            MMKV.defaultMMKV().encode("DOWNLOAD_MODE_INIT", true)
        } else
            MMKV.defaultMMKV().decodeBool("DOWNLOAD_MODE_SYSTEM", true)
    }


    fun installTask(task: DownloadTask2) {
        val f = File(task.filePath)
        // A missing file removes the task by its download id instead of installing.
        if (f.isFile && f.exists()) {
            Log.e("download", f.absolutePath)
            mActivity.runOnUiThread(InstallRunnable(task, f))
        } else {
            removeTask(task.taskId)
        }
    }

    fun clearAll() {
        mListeners.clear()
        mActiveIds.clear()
    }

    /**
     * Drops the listeners and ids in flight when a screen stops (the same as clearAll).
     */
    fun release() {
        clearAll()
    }

    fun removeTask(downloadId: Long) {
        mDownloadManager?.remove(downloadId)
        mActiveIds.remove(downloadId)
        mListeners.remove(downloadId)
        // RemoveRunnable runs on its own thread, after the manager entry, active id and listener
        // are already gone.
        Thread(RemoveRunnable(downloadId)).start()
    }

    //重新开始下载
    fun resumeTask(bean: DownloadTask2) {
        Thread(ResumeRunnable(bean)).start()
    }

    /**
     * 添加任务
     */
    private fun enqueueTask(task: DownloadTask2) {
        val downloadManager = mDownloadManager
        //插入一条数据
        DownloadDatabase.getInstance().insert(task)
        val resource = Uri.parse(task.url)
        val request = DownloadManager.Request(resource)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        //这儿暂时就写死
        val downloadPath: File? = mActivity.externalCacheDir
        // Example: gameId 42 downloads to <external cache dir>/apks/42.apk, so each game keeps one
        // fixed file path.
        val filePath = "apks/${task.gameId}.apk"
        val file = File(downloadPath, filePath)
        val uri = Uri.fromFile(file)
        request.setDestinationUri(uri)
        request.setMimeType("application/vnd.android.package-archive")
        request.setTitle(task.gameName)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
        val downloadId = downloadManager?.enqueue(request)
        mActiveIds.add(downloadId ?: 0)
        val downloadEntity = DownloadDatabase.getInstance().getTaskById(task.gameId)
        if (downloadEntity != null) {
            downloadEntity.taskId = downloadId ?: 0
            downloadEntity.filePath = file.absolutePath
            DownloadDatabase.getInstance().updateTask(downloadEntity)
        }
    }

    fun getAllTasks(): List<DownloadTask2?> {
        return DownloadDatabase.getInstance().getAllTasks()
    }

    fun getPollTask(): Runnable {
        return mPollTask
    }

    val listeners: TreeMap<Long, DownloadListener2>
        get() = mListeners

    val activeIds: MutableSet<Long>
        get() = mActiveIds

    fun getTaskByDownloadId(downloadId: Long): DownloadTask2? {
        return DownloadDatabase.getInstance().getTaskByDownloadId(downloadId)
    }

    fun getTaskById(id: String): DownloadTask2? {
        return DownloadDatabase.getInstance().getTaskById(id)
    }

    object PollRunnable : Runnable {
        override fun run() {
            try {
                // Each id gets its own short-lived thread every tick; any exception thrown while
                // looping is ignored, and the next tick starts over.
                for (downloadId in activeIds) {
                    val downloadId1 = downloadId
                    Thread(QueryRunnable(downloadId1)).start()
                }
            } catch (e: Exception) {
            }
        }

        class QueryRunnable(private val downloadId: Long) : Runnable {
            override fun run() {
                updateTaskProgress(downloadId)
            }
        }
    }

    class ProgressRunnable(
        private val downloadId: Long,
        private val status: Int,
        private val progress: Int,
        private val total: Int,
    ) : Runnable {
        override fun run() {
            val downloadListener = listeners[downloadId]
            downloadListener?.progress(status, progress, total)
            //删除监听
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                // After success the id and listener are dropped one second later, which stops
                // further polling for that download.
                Handler().postDelayed({
                    listeners.remove(downloadId)
                    activeIds.remove(downloadId)
                }, 1000)
            }
        }
    }

    class ResumeRunnable(private val bean: DownloadTask2) : Runnable {
        override fun run() {
            val task = getTaskById(bean.gameId)
            if (task != null) {
                val downloadId = task.taskId
                // A taskId of 0 or less means no download id was stored for this row, so a fresh
                // download starts.
                if (downloadId > 0) {
                    val status = queryProgress(downloadId)[2]
                    //失败，或查询不到下载记录（为0）
                    if (status == DownloadManager.STATUS_FAILED || status == 0) {
                        DownloadDatabase.getInstance().delete(bean)
                        //重新下载
                        enqueueTask(bean)
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // A finished download opens the game if its package is installed;
                        // otherwise it hands the file to installTask.
                        if (AppUtils.isAppInstalled(task.packageName)) {
                            AppUtils.launchApp(task.packageName)
                        } else
                            installTask(task)
                    }
                } else
                    enqueueTask(bean)
            } else
                enqueueTask(bean)
        }
    }
}
