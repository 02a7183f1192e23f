/*
 * One category of the services page, with its name, its code and the service codes it lists, all
 * of them nullable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class ServicesPageRemoteResponse(
    @SerializedName("category")
    val category: String?,
    @SerializedName("categoryCode")
    val categoryCode: String?,
    @SerializedName("serviceCodes")
    val serviceCodes: List<String>?
)
