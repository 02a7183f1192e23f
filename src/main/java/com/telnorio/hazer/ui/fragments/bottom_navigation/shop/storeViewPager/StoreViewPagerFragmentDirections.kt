/*
 * Builds the NavDirections that the store view pager screen hands to navigation to leave for other
 * destinations. Two actions are private data classes, each pairing a fixed action id with an
 * argument Bundle rebuilt on every read. The other companion functions pass their parameters
 * unchanged to HomeNavGraphDirections, so shared graph actions can be called from here with
 * matching defaults. Callers only ever receive the NavDirections interface.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager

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
 * The private constructor blocks instances, so callers reach every action through the companion
 * object.
 */
class StoreViewPagerFragmentDirections private constructor() {
    /**
     * As a data class its equality depends only on shopTitle, so two directions built with the
     * same title compare equal.
     */
    private data class ActionToQrShopDetails(val shopTitle: String) : NavDirections {
        override val actionId = R.id.actionToQrShopDetails
        override val arguments: Bundle
            get() {
                // A new Bundle is made on each read of arguments, so changes a caller makes to one
                // returned Bundle never show up in a later read.
                val result = Bundle()
                result.putString("shopTitle", this.shopTitle)
                return result
            }
    }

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
        override val actionId = R.id.actionToWebView
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // The Bundle method is chosen by testing the class IpgCallBackModel against the
                // two interfaces, so every call takes the same branch. If the class implements
                // neither interface, no paymentModel key is written at all.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // A null paymentModel still passes the nullable cast and is stored as a null
                    // value under the key rather than being left out.
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }

                // A caller that never sets a timer gets 0 here, because that is the default in
                // both the factory and this class.
                result.putLong("timerValue", this.timerValue)
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                result.putString("code", this.code)
                return result
            }
    }

    companion object {
        /**
         * Only this factory can build the private class, which keeps its construction in one
         * place.
         */
        fun actionToQrShopDetails(shopTitle: String): NavDirections =
            ActionToQrShopDetails(shopTitle)

        /**
         * The defaults repeat those of ActionToWebView. For example, actionToWebView(url, title,
         * code) produces hasPayment false, ipgPaymentStatus false, timerValue 0, and null
         * paymentModel, baseCallBackUrl and clientId.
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
        ): NavDirections =
            ActionToWebView(
                url,
                title,
                code,
                hasPayment,
                ipgPaymentStatus,
                paymentModel,
                timerValue,
                baseCallBackUrl,
                clientId
            )

        /**
         * The defaults written here are the ones passed on, because every argument is forwarded
         * explicitly.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(
            paymentType,
            transactionType
        )

        /**
         * creditAccountId, balanceId and org have no defaults and must always be supplied, while
         * count falls back to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
            creditAccountId,
            balanceId,
            org,
            deepLinkDestination,
            count
        )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
            isFromPayment,
            isFromActivation,
            isFromDLink,
            ddebitCallbackModel,
            directDebitModel
        )

        /**
         * ddebitCallbackModel has no default and must be passed even when it is null, while
         * maxExpDuration falls back to -1 and maxAmount to 0 before being forwarded.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0
        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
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
}
