/*
 * Returns three PayTypeBean rows sharing third argument 7; the first row carries -1 as its fourth
 * argument, unlike the positive values 301 and 302 on the other two.
 */
package com.sy277.app.core.view.pay

import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PayTypeBean

internal object RechargeFragmentPayListMol : () -> List<PayTypeBean> {
    override fun invoke(): List<PayTypeBean> {
        return arrayListOf(
            //others
            PayTypeBean(R.string.pay_type_others, R.mipmap.icon_mol_helper, 7, -1),
            //mol_wallet
            PayTypeBean(R.string.pay_type_mol_wallet, R.mipmap.icon_mol_ewallet, 7, 301),
            //mol_point
            PayTypeBean(R.string.pay_type_mol_point, R.mipmap.icon_mol_point, 7, 302),
        )
    }
}
