/*
 * Gson maps a titled FAQ section whose faq array becomes a list of question-answer entries.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditFaqRemoteResponse(
    @SerializedName("title")
    var title: String,
    @SerializedName("faq")
    var list: List<CloseCreditFaqItemResponse>
)
