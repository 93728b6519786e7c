/*
 * Closes the dialog given at construction whenever the view it is set on is clicked.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View

internal class RequestDlgDismissListener1(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
