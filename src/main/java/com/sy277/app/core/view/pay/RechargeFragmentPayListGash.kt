/*
 * Supplies four PayTypeBean rows for a payment picker, all with third argument 6 and told apart by
 * string, icon and fourth argument; the object is itself the function, so calling it yields the
 * list.
 */
package com.sy277.app.core.view.pay

import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

internal object RechargeFragmentPayListGash : () -> List<PayTypeBean> {
    override fun invoke(): List<PayTypeBean> {
        return arrayListOf(
            //super cvs
            PayTypeBean(R.string.text_gash_supercvs, R.mipmap.icon_cvstore, 6, 206),
            //family mart
            PayTypeBean(R.string.text_gash_familymart, R.mipmap.icon_familymart, 6, 201),
            //my card
            PayTypeBean(R.string.text_gash_mycard, R.mipmap.icon_gash_mycard, 6, 202),
            //others
            PayTypeBean(R.string.text_weixin_others, R.mipmap.icon_fastpay, 6, 0)
        )
    }
}
