/*
 * Reply to a submit call, mapping the JSON key id onto submitId.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import com.google.gson.annotations.SerializedName

data class SubmitNegativeScoreRemoteResponse(
    @SerializedName("id")
    var submitId: String = ""
) {
}
