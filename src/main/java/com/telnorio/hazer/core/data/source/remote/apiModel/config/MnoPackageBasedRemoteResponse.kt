/*
 * Gson fills one package-based mno entry from JSON, including its nested SIM types and number
 * prefixes.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Each simTypes element becomes a SimTypeRemoteResponse, while prefixes stay plain strings.
 */
data class MnoPackageBasedRemoteResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("mno")
    val mno: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("isDefault")
    val isDefault: Boolean,
    @SerializedName("simTypes")
    val simTypes: List<SimTypeRemoteResponse>,
    @SerializedName("prefixes")
    val prefixes: List<String>,
)
