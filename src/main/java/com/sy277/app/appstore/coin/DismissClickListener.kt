package com.sy277.app.appstore.coin

import android.view.View
import com.qmuiteam.qmui.widget.dialog.b_2

/**
 * The amount argument is not stored; a click only dismisses the dialog.
 */
internal class DismissClickListener(
    i: Int,
    private val dialog: b_2
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
