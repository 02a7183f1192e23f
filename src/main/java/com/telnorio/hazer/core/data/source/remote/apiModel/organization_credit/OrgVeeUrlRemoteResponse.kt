/*
 * Carries a single url read from JSON, in a mutable property with a default.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.organization_credit

import com.google.gson.annotations.SerializedName

data class OrgVeeUrlRemoteResponse(
    @SerializedName("url")
    var url: String = ""
)
