/*
 * Returns four PayTypeBean rows sharing third argument 6; arrayListOf builds a new list on each
 * invoke, so a caller that edits the result never changes what later calls get.
 */
package com.sy277.app.core.view.pay

import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

internal object RechargeFragmentPayListGashTel : () -> List<PayTypeBean> {
    override fun invoke(): List<PayTypeBean> {
        // All four rows reuse icon_fastpay, so only the string resource tells them apart on
        // screen.
        return arrayListOf(
            //tstar telecom
            PayTypeBean(R.string.text_gash_tstartelecom, R.mipmap.icon_fastpay, 6, 208),
            //taiwan mobile
            PayTypeBean(R.string.text_gash_taiwanmobile, R.mipmap.icon_fastpay, 6, 213),
            //chung hwa telecom
            PayTypeBean(R.string.text_gash_chunghwatelecom, R.mipmap.icon_fastpay, 6, 212),
            //fareastone communications
            PayTypeBean(R.string.text_gash_fareastonecommunications, R.mipmap.icon_fastpay, 6, 211)
        )
    }
}
