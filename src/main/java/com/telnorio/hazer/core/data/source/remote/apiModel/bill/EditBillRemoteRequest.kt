/*
 * Gson-serialized payload for editing a bill's alias and visibility; visible defaults to true.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import com.google.gson.annotations.SerializedName

data class EditBillRemoteRequest(
    @SerializedName("alias")
    val alias: String = "",
    @SerializedName("visible")
    val visible: Boolean = true,
)
