/*
 * Handles a tap on a row of the currency list: it records the row as the selected currency, clears
 * any custom amount the user typed and hides the keyboard, and, when the row holds a String, makes
 * that String the current currency, shows it in both labels and refreshes the rate.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.databinding.DlgStorePayPageBinding

internal class CurrencyItemClickListener(
    private val binding: DlgStorePayPageBinding,
    private val fragment: RechargeFragment,
    private val bean: PayTypeBean,
    private val dialog: Dialog?,
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int,
    ) {
        val listBean = adapter.data[position]
        // The position is kept in a static field, so the choice is shared by every
        // RechargeFragment instance.
        RechargeFragment.CURRENT_CURRENCY_POSITION = position
        fragment.mCurrencyAdapter.notifyDataSetChanged()
        binding.etCustomNum.setText("")
        binding.etCustomNum.isCursorVisible = false
        KeyboardUtils.hideSoftInput(binding.etCustomNum)
        binding.etCustomNum.setBackgroundResource(R.drawable.rect_stroke_line_2px)
        fragment.isCustom = false
        if (listBean is String){
            fragment.mCurrency = listBean
            fragment.mCurrencyText1?.text = fragment.mCurrency
            fragment.mCurrencyText2?.text = fragment.mCurrency
            fragment.freshRate()
        }
    }
}
