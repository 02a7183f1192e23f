/*
 * Builds the NavDirections for routes leaving the QR scanner. Two private data classes pair a
 * fixed action id with an argument Bundle that is built on demand. The companion factories
 * construct those classes, and the remaining factories hand their parameters straight to
 * HomeNavGraphDirections for global actions. Callers only see the NavDirections interface, so the
 * concrete classes can stay private. Each read of arguments builds a fresh Bundle from the data
 * class fields, so the Bundle reflects the values given at construction.
 */
package com.telnorio.hazer.ui.fragments.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class QrScannerFragmentDirections private constructor() {
    /**
     * transActionId is an Array, so the generated equals and hashCode compare it by reference. Two
     * instances holding arrays with equal contents are therefore not equal.
     */
    private data class ActionToInvoiceFragment(
        val invoiceType: String,
        val transActionId: Array<String>?,
        val invoiceTypeName: String,
        val isNeedUpdateProfile: Boolean = false,
        val isFromTransactionList : Boolean = false,
        val transactionEntity: WalletTransactionDetailsEntity? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionToInvoiceFragment

        override val arguments: Bundle
            get() {
                // The keys written here are the names the destination's argument parsing must look
                // up. Renaming one on either side loses that value.
                val result = Bundle()
                result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
                result.putBoolean("isFromTransactionList", this.isFromTransactionList)
                result.putString("invoiceType", this.invoiceType)
                // transactionEntity may be null and is then stored as a null entry. If its type
                // implements neither interface, nothing is written under the key and no exception
                // is raised.
                if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putParcelable(
                        "transactionEntity",
                        this.transactionEntity as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
                    result.putSerializable(
                        "transactionEntity",
                        this.transactionEntity as Serializable?
                    )
                }

                // putStringArray accepts null, so a null transActionId is stored as a null entry
                // rather than omitted.
                result.putStringArray("transActionId", this.transActionId)
                result.putString("invoiceTypeName", this.invoiceTypeName)
                return result
            }
    }

    /**
     * paymentModel is non-null here, so both casts below are non-null casts.
     */
    private data class ActionToPayment(val paymentModel: PaymentModelEntity, val isFromHome : Boolean = false) : NavDirections {
        override val actionId: Int = R.id.actionToPayment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the invoice action, a type implementing neither interface throws
                // UnsupportedOperationException. This happens when arguments is read during
                // navigation, not when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
                        throw UnsupportedOperationException(PaymentModelEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("paymentModel", this.paymentModel as Serializable)
                }
                result.putBoolean("isFromHome", this.isFromHome)
                return result
            }
    }

    companion object {
        /**
         * The default values repeat those of ActionToInvoiceFragment, so omitting an argument here
         * gives the same result as omitting it in the data class.
         */
        fun actionToInvoiceFragment(
            invoiceType: String,
            transActionId: Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList : Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null,
        ): NavDirections {
            return ActionToInvoiceFragment(
                invoiceType, transActionId, invoiceTypeName, isNeedUpdateProfile,
                isFromTransactionList, transactionEntity
            )
        }

        fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome : Boolean = false): NavDirections {
            return ActionToPayment(paymentModel, isFromHome)
        }

        /**
         * This and the following factories add no logic: they forward their parameters in the same
         * order to the matching HomeNavGraphDirections action.
         */
        fun actionGlobalToTransactionsFragment(
            paymentType: String? = null,
            transactionType: String? = null,
        ): NavDirections {
            return HomeNavGraphDirections.Companion.actionGlobalToTransactionsFragment(
                paymentType,
                transactionType
            )
        }

        /**
         * creditAccountId, balanceId and org have no defaults and must always be supplied.
         * deepLinkDestination defaults to null and count to 0.
         */
        fun actionToCloseCreditManagementFragment(
            creditAccountId: String,
            balanceId: String,
            org: Boolean,
            deepLinkDestination: String? = null,
            count: Int = 0,
        ): NavDirections {
            return HomeNavGraphDirections.Companion.actionToCloseCreditManagementFragment(
                creditAccountId,
                balanceId,
                org,
                deepLinkDestination,
                count
            )
        }

        fun actionGlobalToMore(): NavDirections {
            return HomeNavGraphDirections.Companion.actionGlobalToMore()
        }

        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false,
        ): NavDirections {
            return HomeNavGraphDirections.Companion.actionGlobalToDdebitIntroFragment(
                isFromPayment,
                isFromDLink,
                isDeleted
            )
        }

        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections {
            return HomeNavGraphDirections.Companion.actionGlobalToManageDDebitFragment(
                isFromPayment,
                isFromActivation,
                isFromDLink,
                ddebitCallbackModel,
                directDebitModel
            )
        }

        /**
         * ddebitCallbackModel has no default but is nullable. The defaults -1 for maxExpDuration
         * and 0 for maxAmount are passed through unchanged when omitted.
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0,
        ): NavDirections {
            return HomeNavGraphDirections.Companion.actionGlobalToContractConfigurationFragment(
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
}
