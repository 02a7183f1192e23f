/*
 * Reads a FAQ row from the "Q" and "A" keys, plus isHeader and isShowDescription flags that have
 * no JSON key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-arg constructor.
 */
data class FaqModelResp(
    @SerializedName("Q") var title: String = "",
    @SerializedName("A") var description: String = "",
    var isHeader: Boolean = false,
    var isShowDescription: Boolean = false
)
