/*
 * Data holder for a coupon heading that carries only an integer type.
 */
package com.sy277.app.core.data.model.coupon

data class CouponTitleVo(
    var type: Int,
)
