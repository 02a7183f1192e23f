/*
 * Gson envelope with a top-level status, an optional meta, and a result that nests its own status
 * with typed data.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status") var status: Status = Status(),
    @SerializedName("meta") var meta: MetaRemoteResponse? = null,
    @SerializedName("result") var result: BaseResult<T> = BaseResult(),
)
