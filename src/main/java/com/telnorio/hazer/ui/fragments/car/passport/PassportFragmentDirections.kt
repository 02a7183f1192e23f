/*
 * Builds the navigation actions the passport screen can start, each as a NavDirections value that
 * pairs a graph action id with a Bundle of arguments. Screen-local actions are private data
 * classes whose arguments getter builds a new Bundle on every read, and callers reach them only
 * through the companion factories. The global actions have no class here: their factories pass
 * every argument straight on to HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class PassportFragmentDirections private constructor() {
    private data class ActionPassportFragmentToPassportReport(
        val result: PassportInquiryEntity? = null
    ) : NavDirections {
        /**
         * NavController resolves the target destination from this action id, so the id must exist
         * in the graph the passport screen is part of.
         */
        override val actionId: Int = R.id.action_passportFragment_to_passportReport
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable here. If the type implements neither, the
                // "result" key is omitted, and the receiver sees no result.
                if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
                    result.putParcelable("result", this.result as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        PassportInquiryEntity::class.java
                    )
                ) {
                    result.putSerializable("result", this.result as Serializable?)
                }
                return result
            }
    }

    private data class ActionPassportFragmentToPaymentFragment(
        val paymentModel: PaymentModelEntity,
        val isFromHome: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_passportFragment_to_paymentFragment
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Unlike the report action, an unsupported type here throws
                // UnsupportedOperationException when the arguments are read. The cast in the
                // Serializable branch is non-null because paymentModel is required.
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentModelEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // isFromHome is always written, so the receiver gets false when the factory
                // default is used.
                result.putBoolean("isFromHome", this.isFromHome)
                return result
            }
    }

    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList: Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToInvoiceFragment
        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Each key must match an argument name declared for the invoice destination. The
                // write order itself does not matter.
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // A null transactionEntity is stored as a null value under its key rather than
                // left out.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        WalletTransactionDetailsEntity::class.java
                    )
                ) {
                    result.putSerializable(
                        "transactionEntity",
                        this.transactionEntity as Serializable?
                    )
                }
                // putStringArray also accepts null, so the "transActionId" key is present even
                // when no ids are given.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    companion object {
        fun actionPassportFragmentToPaymentFragment(
            paymentModel: PaymentModelEntity,
            isFromHome: Boolean = false
        ): NavDirections = ActionPassportFragmentToPaymentFragment(paymentModel, isFromHome)

        fun actionPassportFragmentToPassportReport(result: PassportInquiryEntity? = null):
                NavDirections = ActionPassportFragmentToPassportReport(result)

        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections = ActionToInvoiceFragment(
            invoiceType, transActionId, invoiceTypeName,
            isNeedUpdateProfile, isFromTransactionList, transactionEntity
        )

        /**
         * Every parameter is passed on explicitly, so the defaults declared in these global
         * factories are the ones that apply. HomeNavGraphDirections' own defaults never take
         * effect through this path.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null
        ): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

        /**
         * When omitted, count is 0 and deepLinkDestination is null. All five values are forwarded
         * unchanged and in the same order.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String?= null,
            count: Int=0
        ): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination,count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * The three flags are forwarded by position, so this parameter order must match the
         * delegate's. Swapping two Booleans would still compile but would set the wrong flags.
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
         * As above, the three Boolean flags travel by position. The two models may each be null.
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
         * ddebitCallbackModel has no default and must be given, even if only as null. The other
         * seven values, including maxExpDuration -1 and maxAmount 0L when omitted, are forwarded
         * in order.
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
        ): NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel, isFromActivation, id, isEdit, isRenew, bankCode,
            maxExpDuration, maxAmount
        )
    }
}
