/*
 * Holds optional wallet balance request parameters and flattens them into a string map for the
 * request. Being Parcelable, it can be passed between Android components.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * WalletBalanceRequestModel
 * use this model for create map of parameter
 * of a wallet balance request
 */

@Parcelize
data class WalletBalanceRequestModel(

    var orderType: String? = null,

    var orderId: String? = null,

    var orderTargetId: String? = null,

    var clientId: String? = null,

    var donation: Boolean? = null,

    var balanceType: String? = null,

    var balanceKey: String = "balanceType",
    var amount: String? = null


) : Parcelable {

    /**
     * Null fields are skipped entirely, so a model with only amount = "10" gives the one-entry map
     * {amount=10}.
     */
    fun getWalletBalanceMap(): MutableMap<String, String> {
        val params = hashMapOf<String, String>()

        amount?.let {
            params["amount"] = amount!!
        }
        orderType?.let {
            params["orderType"] = orderType!!
        }
        orderId?.let {
            params["orderId"] = orderId!!
        }
        orderTargetId?.let {
            params["orderTargetId"] = orderTargetId!!
        }
        clientId?.let {
            params["clientId"] = clientId!!
        }
        // The donation flag is sent under the key "main", so true becomes "main" = "true".
        donation?.let {
            params["main"] = donation.toString()
        }
        // the balance type is sent under the configurable balanceKey
        balanceType?.let {
            // This is written last, so a balanceKey equal to an earlier key such as "amount"
            // overwrites that entry.
            params[balanceKey] = balanceType!!
        }

        return params
    }
}
