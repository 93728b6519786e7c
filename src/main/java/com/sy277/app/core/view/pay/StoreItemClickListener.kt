/*
 * Handles a tap on a store item row: it saves the row position as the current item and returns the
 * custom amount field to its unedited look, and for StoreBean rows it passes that row's amount to
 * the fragment's processAmount.
 */
package com.sy277.app.core.view.pay

import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean
import com.sy277.app.core.data.model.pay.StoreBean
import com.sy277.app.databinding.DlgStorePayPageBinding

internal class StoreItemClickListener(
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
        RechargeFragment.CURRENT_ITEM = position
        fragment.mStoreAdapter.notifyDataSetChanged()
        binding.etCustomNum.setText("")
        binding.etCustomNum.isCursorVisible = false
        KeyboardUtils.hideSoftInput(binding.etCustomNum)
        binding.etCustomNum.setBackgroundResource(R.drawable.rect_stroke_line_2px)
        fragment.isCustom = false
        // Rows that are not StoreBean still move the selection and clear the field, but the amount
        // is left unchanged.
        if (listBean is StoreBean)
            fragment.processAmount(listBean.amount)
    }
}
