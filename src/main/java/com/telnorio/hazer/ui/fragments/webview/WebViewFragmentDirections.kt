/*
 * Builds the navigation actions the web view screen can take, each returned as a NavDirections
 * whose action id and argument Bundle the navigation component reads to open the next destination.
 * Two actions are private data classes defined here, and they build a new Bundle from their fields
 * each time arguments is read. All other factories forward their parameters to
 * HomeNavGraphDirections, so those ids and bundle keys come from there. The private constructor
 * means the class is only used through its companion functions.
 */
package com.telnorio.hazer.ui.fragments.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class WebViewFragmentDirections private constructor() {
    /**
     * Action to the payment screen. As a data class, two instances with the same paymentModel and
     * isFromHome compare equal.
     */
    private data class ActionToPaymentFragment(
        val paymentModel: PaymentModelEntity,
        val isFromHome: Boolean =  false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToPaymentFragment
        override val arguments: Bundle
            /**
             * The suppression covers the casts below, which the compiler cannot prove; the
             * isAssignableFrom checks guard them at runtime.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance. Parcelable is tried
                // before Serializable, and a type that is neither throws
                // UnsupportedOperationException only when arguments is read, not when the action
                // is created.
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isFromHome", this.isFromHome)
                return result
            }
    }

    /**
     * Action that opens the web view again with a new url, title and code. Every other field has a
     * default, so a caller passing only those three still gets all nine keys, e.g. hasPayment
     * false, timerValue 0 and null for baseCallBackUrl and clientId.
     */
    private data class ActionWebViewFragmentSelf(
        val url: String,
        val title: String,
        val code: String,
        val hasPayment: Boolean = false,
        val ipgPaymentStatus: Boolean = false,
        val paymentModel: IpgCallBackModel? = null,
        val timerValue: Long = 0,
        val baseCallBackUrl: String? = null,
        val clientId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_webViewFragment_self
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // Unlike the payment action there is no else branch: if IpgCallBackModel were
                // neither Parcelable nor Serializable, the "paymentModel" key would be left out
                // with no error. A null paymentModel is still stored under the key, since the
                // casts are to nullable types.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                result.putLong("timerValue", this.timerValue)
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                // Bundle keys are unordered, so writing "code" last has no effect on the receiving
                // screen.
                result.putString("code", this.code)
                return result
            }
    }

    companion object {
        fun actionToPaymentFragment(
            paymentModel: PaymentModelEntity,
            isFromHome: Boolean = false
        ): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)

        fun actionWebViewFragmentSelf(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0,
            baseCallBackUrl: String? = null,
            clientId: String? = null,
        ): NavDirections = ActionWebViewFragmentSelf(url, title, code, hasPayment,
            ipgPaymentStatus, paymentModel, timerValue, baseCallBackUrl, clientId)

        /**
         * This factory and the ones after it only forward their arguments, so changing a
         * destination's argument names or defaults must be done in HomeNavGraphDirections as well.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
            transactionType)

        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0,
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count,
            )

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(
            isFromPayment = isFromPayment,
            isFromDLink = isFromDLink,
            isDeleted = isDeleted
        )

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
         * ddebitCallbackModel has no default and must always be passed, though null is allowed; id
         * defaults to an empty string and maxExpDuration to -1.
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
}
