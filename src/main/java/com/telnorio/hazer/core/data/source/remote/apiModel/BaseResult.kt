/*
 * Inner result: its own status plus a payload that is null when absent.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class BaseResult<T>(
    @SerializedName("status") var status: Status = Status(),
    @SerializedName("data") var data: T? = null,
)
