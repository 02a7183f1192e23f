/*
 * Gson response carrying a single imageUrl string read from the "imageUrl" key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

data class AcceptorResp (
    @SerializedName("imageUrl")
    var imageUrl: String ,
    )
