/*
 * Pairs a debt amount and the no field with a nested parent record that carries its own debt,
 * divisionDate and id.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditBillDetailsOldRemoteResponse(
    @SerializedName("debt")
    val debt: Long,
    @SerializedName("no")
    val no: Int,
    @SerializedName("parent")
    val parent: CloseCreditBillParentRemoteResponse
)
