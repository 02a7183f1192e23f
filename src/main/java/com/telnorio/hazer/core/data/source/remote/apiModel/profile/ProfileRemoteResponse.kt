/*
 * Models a profile as nested attributes plus email, name and creator strings, all mutable with
 * empty defaults.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * JSON keys firstname and lastname map to the camel-cased firstName and lastName.
 */
data class ProfileRemoteResponse(
    @SerializedName("attributes")
    var attributes: ProfileAttrRemoteResponse = ProfileAttrRemoteResponse(),
    @SerializedName("email")
    var email: String = "",
    @SerializedName("firstname")
    var firstName: String = "",
    @SerializedName("lastname")
    var lastName: String = "",
    @SerializedName("creator")
    var creator: String = ""
)
