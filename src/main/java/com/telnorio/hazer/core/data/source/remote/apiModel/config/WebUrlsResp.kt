/*
 * Holds a web page URL read from the JSON key bamazoodUrl, which defaults to empty.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class WebUrlsResp(
    @SerializedName("bamazoodUrl")
    var fruitMarketPage: String = ""
)
