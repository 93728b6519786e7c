/*
 * Passes download progress reports for one task to the UI thread, where
 * ResumeDownloadProgressRunnable updates the game page's download button.
 */
package com.sy277.app1.core.view.game

import com.sy277.app.download.DownloadListener2
import com.sy277.app.download.DownloadTask2

internal class ResumeDownloadListener(val runnable: ResumeDownloadTaskRunnable, val vo : DownloadTask2) : DownloadListener2 {
    override fun progress(state: Int, progress: Int, total: Int) {
        runnable.fragment._mActivity.runOnUiThread(ResumeDownloadProgressRunnable(this, state, progress, total))
    }
}
