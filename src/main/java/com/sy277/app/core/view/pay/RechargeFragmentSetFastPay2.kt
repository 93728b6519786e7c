package com.sy277.app.core.view.pay

import android.view.View

/**
 * Consumes the click so it does nothing.
 */
internal object RechargeFragmentSetFastPay2 : View.OnClickListener {
    // Click is consumed without any action
    override fun onClick(v: View) {
    }
}
