/*
 * Wraps the list found under the JSON key mnoBased and exposes it as mnoBasedList.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class TopUpCoreConfigRemoteResponse(
    @SerializedName("mnoBased")
    val mnoBasedList: List<MnoTopUpBasedRemoteResponse>,
)
