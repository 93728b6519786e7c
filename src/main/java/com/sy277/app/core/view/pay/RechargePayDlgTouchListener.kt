/*
 * Switches the pay dialog into custom-amount mode on touch of the amount field. It shows the
 * cursor and keyboard, marks the field as checked, and clears the preset store selection.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgStorePayPageBinding

class RechargePayDlgTouchListener(
    private val binding: DlgStorePayPageBinding,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : View.OnTouchListener {

    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {
        binding.etCustomNum.isCursorVisible = true
        fragment.showSoftInput(binding.etCustomNum)
        binding.etCustomNum.setBackgroundResource(R.drawable.rc_pay_custom_num_checked_bg)
        fragment.isCustom = true
        // -1 deselects every store row, and the adapter is redrawn so the old highlight goes away.
        RechargeFragment.CURRENT_ITEM = -1
        fragment.mStoreAdapter.notifyDataSetChanged()
        val customNumStr = binding.etCustomNum.text.toString().trim { it <= ' ' }
        if (customNumStr.isEmpty()) {
            fragment.processAmount(0)
        }
        // Returning true consumes every touch action, so the EditText's own onTouchEvent handling
        // does not run for these events.
        return true
    }
}
