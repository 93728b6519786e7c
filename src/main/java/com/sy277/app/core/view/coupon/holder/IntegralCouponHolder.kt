/*
 * Fills one row of a coupon list where coupons are exchanged for points. Each bind copies the
 * item's texts into the binding and picks the button label and background from item.status. It
 * also records in the shared map whether the row's layout position may be exchanged. initView must
 * have found the fragment in the view tag beforehand. Clicks on the button or on the coupon card
 * call that fragment's getCoupon with the item's coupon_id, but only when the map entry for the
 * clicked position is true and the status is still 1.
 */
package com.sy277.app.core.view.coupon.holder

import android.content.Context
import android.view.View
import com.lingyuan.sy.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.coupon.IntegralCouponVo
import com.sy277.app.core.view.coupon.CouponListFragment
import com.sy277.app.databinding.ItemIntegralCouponBinding
import java.util.TreeMap

class IntegralCouponHolder(var c: Context?) :
    AbsItemHolder<IntegralCouponVo, IntegralCouponHolder.VHolder>(c) {
    // Whether the coupon at a given layout position can currently be exchanged
    private var map = TreeMap<Int, Boolean>()
    private var mFragment: CouponListFragment? = null

    override fun initView(view: View?) {
        super.initView(view)
        var mTag: Any? = null
        if (view != null) {
            mTag = view.getTag(R.id.tag_fragment)
        }
        // The fragment arrives through the view tag under R.id.tag_fragment; without it the
        // clicks below do nothing, because the call is null-safe.
        if (mTag != null && mTag is CouponListFragment) {
            mFragment = mTag
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_integral_coupon
    }

    override fun createViewHolder(view: View?): VHolder {
        return VHolder(view)
    }

    override fun onBindViewHolder(holder: VHolder, vo: IntegralCouponVo) {
        val item = vo.vo
        val vb = holder.vb
        if (vb != null) {
            // Starts at false so that a position reused from an earlier bind cannot keep a stale
            // true when the new item is not exchangeable.
            map[holder.layoutPosition] = false
            vb.tvCouponTitle.text = item.coupon_name
            vb.tvCouponPrice.text = "" + item.amount
            vb.tvCouponCondition.text = "(" + item.use_cdt + ")"
            vb.tvCouponInfo.text = "·" + item.range
            vb.tvCouponLimit.text = "·限兑换" + item.user_limit_count + "次"
            vb.tv.text = item.integral.toString()
            // Only status 1 stores true. For -1 and 10 the button gets a different label and the
            // disabled background. Any other status sets no label or background, so the button
            // keeps whatever the last bind of this view set.
            when (item.status) {
                1 -> {
                    vb.btnCouponGet.text = getS(R.string.text_coupon_label_3)
                    vb.btnCouponGet.setBackgroundResource(R.drawable.shape_grad_8_no_pad)
                    map[holder.layoutPosition] = true
                }
                -1 -> {
                    vb.btnCouponGet.text = getS(R.string.text_coupon_label_4)
                    vb.btnCouponGet.setBackgroundResource(R.drawable.shape_coupon_btn_no)
                    map[holder.layoutPosition] = false
                }
                10 -> {
                    vb.btnCouponGet.setBackgroundResource(R.drawable.shape_coupon_btn_no)
                    vb.btnCouponGet.text = getS(R.string.text_coupon_label_5)
                    map[holder.layoutPosition] = false
                }
                else -> {
                    map[holder.layoutPosition] = false
                }
            }
            // The map is read with holder.layoutPosition at click time, not at bind time. For
            // example, a row bound at position 3 with status 1 stores map[3] = true, and a tap
            // there calls getCoupon(coupon_id).
            vb.btnCouponGet.setOnClickListener {
                if (map[holder.layoutPosition] == true) {
                    if (item.status == 1) {
                        mFragment?.getCoupon(item.coupon_id)
                    }
                }
            }
            // Uses the same gate as the button, so a tap anywhere on the coupon card starts the
            // same exchange.
            vb.vCoupon.setOnClickListener {
                if (map[holder.layoutPosition] == true) {
                    if (item.status == 1) {
                        mFragment?.getCoupon(item.coupon_id)
                    }
                }
            }
        }
    }

    class VHolder(view: View?) : AbsHolder(view) {
         /**
          * Stays null when the view is null, and onBindViewHolder then skips the whole bind.
          */
         var vb:ItemIntegralCouponBinding? = view?.let { ItemIntegralCouponBinding.bind(it) }
    }
}
