/*
 * Holds one FAQ entry; Gson reads the question from key Q and the answer from key A.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit

import com.google.gson.annotations.SerializedName

data class CloseCreditFaqItemResponse(
    @SerializedName("Q")
    var question: String,
    @SerializedName("A")
    var answer: String
)
