/*
 * One service category from the page config, parsed by Gson: its name, its code and a list of
 * service codes that may be null.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PageServicesRemoteResponse(
    @SerializedName("category") val category: String,
    @SerializedName("categoryCode") val categoryCode: String,
    @SerializedName("serviceCodes") val serviceCodes: List<ServiceCodeRemoteResponse>?
)
