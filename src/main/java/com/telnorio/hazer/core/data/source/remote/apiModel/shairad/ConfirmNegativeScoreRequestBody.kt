/*
 * Request body whose balances list Gson writes under the JSON key accountBalances.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ConfirmNegativeScoreRequestBody(
    @SerializedName("accountBalances")
    var balances : ArrayList<String>
)
