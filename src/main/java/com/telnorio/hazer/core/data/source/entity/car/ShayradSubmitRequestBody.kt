/*
 * Parcelable request body with three non-null fields, whose Gson JSON names match the property
 * names except mobileNumber, which is written as "msisdn".
 */
package com.telnorio.hazer.core.data.source.entity.car

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShayradSubmitRequestBody(
    @SerializedName("nationalCode")
    var nationalCode: String,
    @SerializedName("msisdn")
    var mobileNumber: String,
    @SerializedName("type")
    var type: String
) : Parcelable
