/*
 * Binds a rebate list row that switches between an expand label and a collapse label. On bind, the
 * item's expand flag decides which label is shown. When the owning fragment is an
 * AutoRebateFragment, tapping a label reports the new state through its onExpand and swaps the two
 * labels' visibility in place. The taps do not write the item's expand flag here.
 */
package com.sy277.app1.core.holder.rebate

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.RebateItemExpandBinding
import com.sy277.app1.core.view.rebate.AutoRebateFragment
import com.sy277.app1.model.rebate.RebateExpandVo

class RebateExpandHolder(context: Context?) :
    AbsItemHolder<RebateExpandVo, RebateExpandHolder.Holder>(context) {

    override fun createViewHolder(view: View): Holder {
        return Holder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.rebate_item_expand
    }

    override fun onBindViewHolder(holder: Holder, item: RebateExpandVo): Unit = with(holder.bd) {
        if (item.expand) {
            tvExpand.gone()
            tvWrap.visible()
        } else {
            tvExpand.visible()
            tvWrap.gone()
        }

        // Listeners are attached only when the host is an AutoRebateFragment; with any other
        // fragment, or none, the labels are shown but not wired here.
        _mFragment?.let {
            if (it is AutoRebateFragment) {
                tvExpand.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        it.onExpand(true)
                        view.visibility = View.GONE
                        tvWrap.visibility = View.VISIBLE
                    }
                })
                tvWrap.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        it.onExpand(false)
                        view.visibility = View.GONE
                        tvExpand.visibility = View.VISIBLE
                    }
                })

            }
        }
    }

    class Holder(v: View) : AbsHolder(v) {
        val bd: RebateItemExpandBinding = RebateItemExpandBinding.bind(v)
    }
}
