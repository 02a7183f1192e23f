/*
 * Wraps the JSON "android" object, falling back to a default-constructed AndroidVersionResp.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class VersionResp(
    @SerializedName("android")
    var androidVersion: AndroidVersionResp = AndroidVersionResp(),
)
