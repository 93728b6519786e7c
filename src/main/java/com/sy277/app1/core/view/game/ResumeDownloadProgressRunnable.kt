/*
 * Updates the game page's download button and progress bar for one reported download state, and
 * must run on the UI thread. State codes 1, 2, 4, 8 and 16 stand for waiting, downloading, paused,
 * finished and failed. Any other code leaves the views unchanged.
 */
package com.sy277.app1.core.view.game

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.sy277.app.R

internal class ResumeDownloadProgressRunnable(private val listener : ResumeDownloadListener, private val state: Int, private val progress : Int, private val total : Int) : Runnable {
    override fun run() {
        when (state) {
            1 -> { //排队等待
                listener.runnable.binding.downloadProgress.visibility = View.GONE
                listener.runnable.binding.tvDownload.text = listener.runnable.fragment.getS(R.string.text_waiting_download)
            }

            2 -> { //下载中
                listener.runnable.binding.downloadProgress.visibility = View.VISIBLE
                // Gives progress in hundredths of a percent, using Long so that progress times
                // 10000 cannot overflow Int; for example, 512 of 2048 gives 2500. Total must be
                // above zero.
                val currProgress =
                    (progress * 10000L / total).toString()
                // Places a decimal point two digits from the right: 7 becomes 0.07, 25 becomes
                // 0.25, 250 becomes 2.50 and 2500 becomes 25.00; five or more digits show as 100.
                val leftProgress = when (currProgress.length) {
                    1 -> "0.0$currProgress"
                    2 -> "0.$currProgress"
                    3 -> StringBuffer(currProgress).insert(1, ".").toString()
                    4 -> StringBuffer(currProgress).insert(2, ".").toString()
                    else -> "100"
                }
                listener.runnable.binding.tvDownload.text =
                    listener.runnable.fragment.getS(R.string.downloading) + leftProgress + "%"
                // The bar takes the raw progress and total, not the computed percentage.
                listener.runnable.binding.downloadProgress.max = total
                listener.runnable.binding.downloadProgress.progress = progress
            }

            4 -> { //已暂停
                listener.runnable.binding.downloadProgress.visibility = View.GONE
                listener.runnable.binding.tvDownload.text = listener.runnable.fragment.getS(R.string.text_continue)
            }

            8 -> { //下载完成
                listener.runnable.binding.downloadProgress.visibility = View.GONE
                // An installed package means the game is already on the device, so the label
                // offers uninstall instead of install.
                if (AppUtils.isAppInstalled(listener.vo.packageName)) {
                    listener.runnable.binding.tvDownload.setText(R.string.uninstall_game)
                } else {
                    listener.runnable.binding.tvDownload.text =
                        listener.runnable.fragment.getS(R.string.install_game)
                }
            }

            16 -> {       //已出错
                listener.runnable.binding.downloadProgress.visibility = View.GONE
                listener.runnable.binding.tvDownload.text = listener.runnable.fragment.getS(R.string.download)
            }
        }
    }
}
