/*
 * Handles the pay dialog's confirm click: it hides the soft keyboard on the custom-amount field,
 * then asks the fragment to recharge.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgStorePayPageBinding

class RechargePayDlgClickListener(
    private val binding: DlgStorePayPageBinding,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(binding.etCustomNum)
        fragment.recharge()
    }
}
