/*
 * Holds the referenceId that Gson reads from a card-transfer confirm response.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.card_transfer

import com.google.gson.annotations.SerializedName

data class CardTransferConfirmRemoteResponse(
    @SerializedName("referenceId")
    var referenceId: String = ""
)
