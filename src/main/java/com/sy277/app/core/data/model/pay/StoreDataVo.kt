/*
 * Gson model for a pay reply, carrying its "data" object alongside BaseVo's fields.
 */
package com.sy277.app.core.data.model.pay

import com.google.gson.annotations.SerializedName
import com.sy277.app.core.data.model.BaseVo

data class StoreDataVo(
    @field:SerializedName("data")
    var data: StoreDataBean? = null
) : BaseVo() {
}
