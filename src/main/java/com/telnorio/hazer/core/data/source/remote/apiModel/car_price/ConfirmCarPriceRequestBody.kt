/*
 * Request body whose balances list is sent under the JSON key accountBalances, is empty by
 * default, and is Java Serializable.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ConfirmCarPriceRequestBody(
    @SerializedName("accountBalances")
    val balances: ArrayList<String>? = ArrayList(),
) : Serializable
