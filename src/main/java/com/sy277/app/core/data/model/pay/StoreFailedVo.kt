/*
 * Gson model for a pay-failure reply, wrapping a StoreFailedBean under "data".
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class StoreFailedVo(
    @field:SerializedName("data")
    var data: StoreFailedBean? = null
) : BaseVo() {
}
