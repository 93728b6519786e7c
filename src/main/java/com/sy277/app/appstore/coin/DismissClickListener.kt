/*
 * Closes the coin dialog it was built with when the listened view is clicked.
 */
package com.sy277.app.appstore.coin

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUILayoutDialog

internal class DismissClickListener(
    i: Int,
    private val dialog: QMUILayoutDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
