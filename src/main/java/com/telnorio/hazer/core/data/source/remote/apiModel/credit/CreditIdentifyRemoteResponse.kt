/*
 * Carries a person's first and last name plus nested user attributes from a Gson-parsed JSON
 * reply, each left null when its key is absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CreditIdentifyRemoteResponse(
    @SerializedName("firstname" ) var firstname : String? = null,
    @SerializedName("lastname"  ) var lastname  : String? = null,
    @SerializedName("attributes") var userAttributesRemoteResponse : UserAttributesRemoteResponse? = null
)
