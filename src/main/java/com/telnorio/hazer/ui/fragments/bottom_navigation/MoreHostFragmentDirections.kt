/*
 * Builds the NavDirections objects that carry navigation out of the More host screen, each pairing
 * an action id from R with an argument Bundle. The constructor is private, so callers go only
 * through the companion functions. Actions with arguments are private data classes that copy their
 * fields into a fresh Bundle whenever arguments is read. Actions without arguments return
 * ActionOnlyNavDirections. The global actions forward their parameters unchanged to
 * HomeNavGraphDirections. Every Bundle key written here must match the argument name the
 * destination reads, or that destination sees its default or null.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the action factories in its companion object.
 */
class MoreHostFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same payment and transaction types are equal.
     * When both are left null, the Bundle still gets both keys, each mapped to null.
     */
    private data class ActionMoreHostFragmentToTransactionsFragment(
        val paymentType: String? = null,
        val transactionType: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionMoreHostFragmentToTransactionsFragment

        /**
         * The getter builds a new Bundle on every read, so changes a caller makes to one returned
         * Bundle never show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentType", this.paymentType)
                result.putString("transactionType", this.transactionType)
                return result
            }
    }

    /**
     * Here url, title and baseCallBackUrl default to empty strings rather than null, so the
     * destination always receives a non-null string for these keys. ActionToWebView differs: its
     * baseCallBackUrl defaults to null.
     */
    private data class ActionToMoreHostFragmentToCreditWebViewFrg(
        val creditStatus: String? = null,
        val url: String = "",
        val title: String = "",
        val hasPayment: Boolean = false,
        val ipgPaymentStatus: Boolean = false,
        val paymentModel: IpgCallBackModel? = null,
        val timerValue: Long = 0,
        val baseCallBackUrl: String = "",
        val clientId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToMoreHostFragmentToCreditWebViewFrg

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("creditStatus", this.creditStatus)
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // The branch depends on the IpgCallBackModel class, not on the value. Even when
                // paymentModel is null, the key is written with a null value through the chosen
                // put method. Parcelable is tested first, so a type that implements both goes
                // through putParcelable. If the type implements neither, no paymentModel key is
                // written at all.
                when {
                    Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) -> {
                        result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java) -> {
                        result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                    }
                }
                // timerValue defaults to 0, and a Long slot is always written, so the destination
                // cannot tell an explicit 0 from an omitted value.
                result.putLong("timerValue", this.timerValue)
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                return result
            }
    }

    /**
     * url, title and code have no defaults, so every caller must supply all three. The remaining
     * fields mirror the credit web view action.
     */
    private data class ActionToWebView(
        val url: String,
        val title: String,
        val code: String,
        val hasPayment: Boolean = false,
        val ipgPaymentStatus: Boolean = false,
        val paymentModel: IpgCallBackModel? = null,
        val timerValue: Long = 0,
        val baseCallBackUrl: String? = null,
        val clientId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToWebView

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putBoolean("hasPayment", this.hasPayment)
                result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
                // Uses the same class-based choice between putParcelable and putSerializable as
                // the credit web view action, with the same null and neither-interface outcomes.
                when {
                    Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) -> {
                        result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java) -> {
                        result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                    }
                }
                result.putLong("timerValue", this.timerValue)
                result.putString("baseCallBackUrl", this.baseCallBackUrl)
                result.putString("clientId", this.clientId)
                // Bundle keys are unordered, so writing code last has no effect on how the
                // destination reads it.
                result.putString("code", this.code)
                return result
            }
    }

    companion object {
        /**
         * Navigates to the direct debit graph with no arguments, so the destinations there start
         * from their own argument defaults.
         */
        fun actionToDirectDebitNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToDirectDebitNavGraph)

        /**
         * Forwards every parameter by name into ActionToWebView. Callers may therefore omit the
         * trailing optional values and still get the defaults listed here.
         */
        fun actionToWebView(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0,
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

        fun actionMoreHostFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_aboutFragment)

        fun actionMoreHostFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_profileFragment)

        fun actionMoreHostFragmentToAuthenticationOtpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_authenticationOtpFragment)

        /**
         * Calling this with no arguments yields a Bundle whose paymentType and transactionType
         * keys both hold null.
         */
        fun actionMoreHostFragmentToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections = ActionMoreHostFragmentToTransactionsFragment(
                paymentType = paymentType,
                transactionType = transactionType
            )

        fun actionMoreHostFragmentToSecuritySettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_securitySettingFragment)

        fun actionMoreHostFragmentToSupportFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_supportFaqFragment)

        fun actionMoreHostFragmentToCommentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMoreHostFragmentToCommentFragment)

        fun actionMoreHostFragmentToCardManagementContainer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_cardManagementContainer)

        fun actionMoreHostFragmentToEwanoCardManageNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreHostFragment_to_ewano_card_manage_nav_graph)

        fun actionToSecuritySettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToSecuritySettingFragment)

        /**
         * Every parameter is optional. A call with no arguments still navigates, carrying empty
         * url, title and baseCallBackUrl strings, false flags, a null payment model and a timer of
         * 0.
         */
        fun actionToMoreHostFragmentToCreditWebViewFrg(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0,
            baseCallBackUrl: String = "",
            clientId: String? = null
        ): NavDirections = ActionToMoreHostFragmentToCreditWebViewFrg(
                creditStatus = creditStatus,
                url = url,
                title = title,
                hasPayment = hasPayment,
                ipgPaymentStatus = ipgPaymentStatus,
                paymentModel = paymentModel,
                timerValue = timerValue,
                baseCallBackUrl = baseCallBackUrl,
                clientId = clientId
            )

        /**function is same as more fragment but it is for global access navigation method */

        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null) =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * The return type is whatever HomeNavGraphDirections returns. creditAccountId, balanceId
         * and org are required, while deepLinkDestination defaults to null and count defaults to
         * 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0
        ) = HomeNavGraphDirections.actionToCloseCreditManagementFragment(
            creditAccountId,
            balanceId,
            org,
            deepLinkDestination,
            count
        )

        /**
         * Takes no arguments and defers entirely to the home graph's global action.
         */
        fun actionGlobalToMore() = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false, so a bare call passes three false values to the home
         * graph action.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ) = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

        /**
         * The five values are passed by position. Their order here must match the parameter order
         * of HomeNavGraphDirections.actionGlobalToManageDDebitFragment, or values of the same type
         * would land in the wrong slots.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ) = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(
            isFromPayment,
            isFromActivation,
            isFromDLink,
            ddebitCallbackModel,
            directDebitModel
        )

        /**
         * ddebitCallbackModel has no default, so callers must pass it explicitly, even when the
         * value is null. The other values are forwarded by position with their defaults unchanged,
         * for example maxExpDuration -1 and maxAmount 0 when omitted. The three Boolean flags sit
         * next to each other, so their order must stay in step with the home graph function.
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
        ) = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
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
