/*
 * Gson model for the "fail_pay_max" value, read as a nullable string.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName

data class StoreFailedBean(
    @field:SerializedName("fail_pay_max")
    var failPayMax: String? = ""
)
