/*
 * Holds one CouponListVo.DataBean in its own type, shaped like IntegralCouponVo.
 */
package com.sy277.app.core.data.model.coupon

data class VipCouponVo(
    var vo: CouponListVo.DataBean
)
