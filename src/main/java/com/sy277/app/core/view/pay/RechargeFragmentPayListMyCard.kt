/*
 * Returns five PayTypeBean rows sharing third argument 4, each with its own fourth argument, and 0
 * on the closing "others" row; the list keeps the order written here.
 */
package com.sy277.app.core.view.pay

import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

internal object RechargeFragmentPayListMyCard : () -> List<PayTypeBean> {
    override fun invoke(): List<PayTypeBean> {
        return arrayListOf(
            //mycash
            PayTypeBean(R.string.text_mycard_mycash, R.mipmap.icon_cvstore, 4, 28),
            //sms
            PayTypeBean(R.string.text_mycard_sms, R.mipmap.icon_mycard, 4, 1),
            //atm
            PayTypeBean(R.string.text_mycard_atm, R.mipmap.icon_mycard_atm, 4, 2),
            //bank transfer
            PayTypeBean(R.string.text_mycard_bankemp, R.mipmap.icon_mycard_bank, 4, 6),
            //others
            PayTypeBean(R.string.text_mycard_others, R.mipmap.icon_mycard_others, 4, 0)
        )
    }
}
