/*
 * Holds one titled FAQ section with its list of entries; both fields have defaults, so either
 * stays empty when its key is missing.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class FaqResp(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("faq")
    var faqList: ArrayList<FaqModelResp> = ArrayList()
)
