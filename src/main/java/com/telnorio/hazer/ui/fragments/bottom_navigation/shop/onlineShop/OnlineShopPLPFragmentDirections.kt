/*
 * Builds the navigation actions leading out of the online shop fragment, each returned as a
 * NavDirections. Only the web view action is defined here: its private data class holds the
 * arguments and turns them into a Bundle on demand. Every other factory forwards its parameters
 * unchanged, in the same order, to the matching method of HomeNavGraphDirections. Because of that,
 * the defaults here only matter when the caller omits those parameters.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class OnlineShopPLPFragmentDirections private constructor() {
    companion object {
        /**
         * url, title and code are required. The rest default to no payment, a zero timer, and null
         * payment data, callback URL and client id.
         */
        fun actionToWebView(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String? = null,
            clientId: String? = null
        ): NavDirections = ActionToWebView(
            url = url,
            title = title,
            code = code,
            hasPayment = hasPayment,
            ipgPaymentStatus = ipgPaymentStatus,
            paymentModel = paymentModel,
            timerValue = timerValue,
            baseCallBackUrl = baseCallBackUrl,
            clientId = clientId
        )

        /**
         * Both filters default to null, so a call with no arguments passes two nulls to the global
         * action.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
            paymentType,
            transactionType
        )

        /**
         * creditAccountId, balanceId and org must be supplied, while deepLinkDestination defaults
         * to null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ):
                NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,balanceId,
            org,deepLinkDestination,count)

        fun actionGlobalToMore(
        ): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
            )

        /**
         * The three flags default to false and both models to null, and all five are forwarded in
         * declaration order.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel
            )

        /**
         * ddebitCallbackModel has no default but may be null. All eight values are forwarded by
         * position, so reordering parameters here or in HomeNavGraphDirections would silently
         * mismatch the three Booleans, whose types coincide.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0L
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
                ddebitCallbackModel,
                isFromActivation,
                id,
                isEdit,
                isRenew,
                bankCode,
                maxExpDuration,
                maxAmount
            )
    }

    /**
     * As a data class, two instances with equal arguments compare equal, and since actionId is
     * fixed, only the arguments tell actions apart.
     */
    private data class ActionToWebView(
        val url: String,
        val title: String,
        val code: String,
        val hasPayment: Boolean = false,
        val ipgPaymentStatus: Boolean = false,
        val paymentModel: IpgCallBackModel? = null,
        val timerValue: Long = 0L,
        val baseCallBackUrl: String? = null,
        val clientId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToWebView

        /**
         * Each read builds a new Bundle holding all nine arguments, with code written last.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                // Booleans and the timer are always written, so a receiver sees false or 0 rather
                // than a missing key when defaults were used.
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // The branch depends on the class of IpgCallBackModel, not the value, and
                // Parcelable wins when both interfaces apply. A null paymentModel is stored as a
                // null value under its key.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                result.putLong("timerValue", this.timerValue)
                // Nullable strings are written even when null, which leaves the key present with a
                // null value.
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                result.putString("code", this.code)
                return result
            }
    }
}
