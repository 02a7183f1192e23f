/*
 * Gson model whose list property is read from the JSON "accountBalances" array of strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PaymentConfirmUsedBalances(
    @SerializedName("accountBalances")
    val list: ArrayList<String>


)
