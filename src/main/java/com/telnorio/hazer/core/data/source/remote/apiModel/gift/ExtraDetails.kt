/*
 * Gift extra details holding a single redeem flag that defaults to true.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.gift

import com.google.gson.annotations.SerializedName

data class ExtraDetails(
    @SerializedName("redeem")
    var redeem: Boolean = true,

)
