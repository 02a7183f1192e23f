/*
 * Top-level service helper payload: a service code and title, plus one entry per mno read from the
 * "mnoBased" array.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServiceHelperRemoteResponse(
    val serviceCode: String,
    val title: String,
    @SerializedName("mnoBased")
    val ServiceHelperMnoBaseList: List<ServiceHelperMnoBase>
)
