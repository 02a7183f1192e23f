/*
 * Gson-mapped package config; the JSON mnoBased array fills mnoBasedList.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class PackageCoreConfigRemoteResponse(
    @SerializedName("mnoBased")
    val mnoBasedList: List<MnoPackageBasedRemoteResponse>
)
