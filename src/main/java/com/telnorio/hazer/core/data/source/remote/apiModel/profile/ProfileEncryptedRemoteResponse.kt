/*
 * Holds one mutable profileData string, mapped from JSON and empty by default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

data class ProfileEncryptedRemoteResponse(
    @SerializedName("profileData")
    var profileData: String = ""
)
