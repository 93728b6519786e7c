/*
 * Reattaches the game page's download button to any existing download task for the shown game.
 * When no task exists, it sets the button from whether the game's client package is installed. A
 * found task is marked active, and a ResumeDownloadListener is registered under its id so that
 * later progress reaches this page. UI changes are posted to the UI thread, so run may be called
 * from another thread.
 */
package com.sy277.app1.core.view.game

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.sy277.app.R
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.download.DownloadTaskManager

internal class ResumeDownloadTaskRunnable(
    val binding: FragmentGameDetailInfoNewBinding,
    val fragment: NewGameDetailInfoFragment
) : Runnable {
    override fun run() {
        // Tasks are looked up by the game id as text.
        val id = if (fragment.gameInfoVo?.gameid == 0) "0" else fragment.gameInfoVo?.gameid.toString()
        DownloadTaskManager.getTaskById(id)?.let{downloadTask ->
            DownloadTaskManager.activeIds.add(downloadTask.id)
            // Assigning under the task id replaces any listener already stored for that task.
            DownloadTaskManager.listeners[downloadTask.id] = ResumeDownloadListener(this, downloadTask)
        }?:fragment.gameInfoVo?.let{
            // With no task and an empty package name, the button is left as it is.
            if(!TextUtils.isEmpty(it.client_package_name)) {
                if(AppUtils.isAppInstalled(fragment.gameInfoVo?.client_package_name?:"")){
                    fragment._mActivity.runOnUiThread {
                        binding.downloadProgress.visibility = View.GONE
                        binding.tvDownload.text = fragment.getS(R.string.uninstall_game)
                    }
                }else{
                    fragment._mActivity.runOnUiThread {
                        binding.downloadProgress.visibility = View.GONE
                        binding.tvDownload.text = fragment.getS(R.string.download)
                    }
                }
            }
        }
    }
}
