/*
 * Gson-mapped operator bill entry with a title, a status string and an optional badge; its JSON
 * config object is read into operatorBillCoreConfig.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class OperatorBillRemoteResponse(
    @SerializedName("title")val title: String = "",
    @SerializedName("status")val status: String,
    @SerializedName("badge")val badge: BadgeRemoteResponse?,
    @SerializedName("config")val operatorBillCoreConfig: OperatorBillCoreConfigRemoteResponse
)
