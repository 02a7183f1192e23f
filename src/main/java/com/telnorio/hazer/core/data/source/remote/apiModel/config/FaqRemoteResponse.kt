/*
 * Wraps a titled FAQ section whose "faq" array becomes a list of FaqItemResponse question-answer
 * pairs.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class FaqRemoteResponse(
    @SerializedName("title") var title: String,

    @SerializedName("faq") var list: List<FaqItemResponse>
) {
}
