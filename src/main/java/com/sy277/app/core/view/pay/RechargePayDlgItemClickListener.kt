/*
 * Handles a tap on a currency row in the pay dialog. It records the row as the selected currency
 * position, resets the custom-amount field to its unselected look and leaves custom mode. When the
 * row holds a String, it also updates the currency labels and rate.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgStorePayPageBinding

class RechargePayDlgItemClickListener(
    private val binding: DlgStorePayPageBinding,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val itemData = adapter.data[position]
        RechargeFragment.CURRENT_CURRENCY_POSITION = position
        fragment.mCurrencyAdapter.notifyDataSetChanged()
        // isCustom is still set while the text is cleared, so RechargePayDlgTextWatcher, if
        // attached to this field, sees empty text and calls processAmount(0) before custom mode is
        // switched off.
        binding.etCustomNum.setText("")
        binding.etCustomNum.isCursorVisible = false
        KeyboardUtils.hideSoftInput(binding.etCustomNum)
        binding.etCustomNum.setBackgroundResource(R.drawable.rc_pay_custom_num_bg)
        fragment.isCustom = false
        // Rows that are not Strings still move the selection and reset the input, but leave
        // mCurrency unchanged.
        if (itemData is String) {
            fragment.mCurrency = itemData
            fragment.mCurrencyText1?.text = fragment.mCurrency
            fragment.mCurrencyText2?.text = fragment.mCurrency
            fragment.freshRate()
        }
    }
}
