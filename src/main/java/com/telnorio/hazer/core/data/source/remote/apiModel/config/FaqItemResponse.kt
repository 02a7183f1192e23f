/*
 * Maps one FAQ question and answer from the short JSON keys "Q" and "A".
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class FaqItemResponse(
    @SerializedName("Q") var question: String,
    @SerializedName("A") var answer: String
)
