/*
 * Request body carrying a destination card list under "paymentDestinationCards"; with Gson's
 * default settings the key is left out while the list is null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity2

data class UpdateProfileRequest(
    @SerializedName("paymentDestinationCards")
    var destinationCardEntity: List<DestinationCardEntity2>? = null
)
