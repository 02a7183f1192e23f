/*
 * Response status code and message, with defaults for both.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = ""
) {
    /**
     * Inclusive 2xx range: 200 and 299 pass, while the default 0 fails.
     */
    fun isSuccess() = code in 200..299
}
