/*
 * Order extra details carrying an optional club value, the same shape as ExtraDetailsGiftResp.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class ExtraDetailsOrderResp(
    @SerializedName("club")
    var club: String? = null
)
