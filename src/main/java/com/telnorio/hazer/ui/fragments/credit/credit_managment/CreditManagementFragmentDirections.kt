/*
 * Builds the navigation actions that lead away from the credit management screen, as NavDirections
 * objects that a navigation controller reads through actionId and arguments. The outer class
 * cannot be instantiated, so callers go through the companion object's factory functions. Two
 * private data classes pack their entity arguments into a Bundle under fixed keys. Each one picks
 * putParcelable or putSerializable by checking at runtime which interface the entity class
 * implements. The global actions are forwarded unchanged to HomeNavGraphDirections, which builds
 * their arguments.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class CreditManagementFragmentDirections private constructor() {
    /**
     * Both arguments are nullable and default to null, so the bill detail action can be created
     * with either entity, both or neither; being a data class, two instances with equal fields
     * compare equal.
     */
    private data class ActionToBillDetail(val creditBillEntity: CreditBillEntity? = null, val paymentModel: IpgCallBackModel? = null) : NavDirections {
        override val actionId = R.id.actionToBillDetail
        override val arguments: Bundle
            /**
             * Silences the Kotlin warning on the casts below; each cast is guarded by an
             * isAssignableFrom check on the declared class.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a class implementing both interfaces is stored
                // with putParcelable; if it implements neither, the key is simply left out of the
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
                    // The cast target is nullable, so a null creditBillEntity is stored as a null
                    // value under the key.
                    result.putParcelable("creditBillEntity", this.creditBillEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
                    result.putSerializable("creditBillEntity", this.creditBillEntity as Serializable?)
                }
                // The payment model follows the same order of checks and the same null handling as
                // the bill entity above.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    /**
     * Unlike the bill action, the model is required and non-null.
     */
    private data class ActionToInstallmentDetail(val model: InstallmentBillEntity) : NavDirections {
        override val actionId = R.id.actionToInstallmentDetail
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
                    result.putParcelable("model", this.model as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
                    result.putSerializable("model", this.model as Serializable)
                } else {
                    // Thrown only when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException("${InstallmentBillEntity::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The action carries only its id, with no arguments.
         */
        fun actionToCreditDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditDetailFragment)

        fun actionToInstallmentDetail(model: InstallmentBillEntity): NavDirections =
            ActionToInstallmentDetail(model)

        /**
         * Called with no arguments, this returns an action whose bundle holds null under each key
         * that the checks above accept.
         */
        fun actionToBillDetail(creditBillEntity: CreditBillEntity? = null,
                               paymentModel: IpgCallBackModel? = null): NavDirections =
            ActionToBillDetail(creditBillEntity, paymentModel)

        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
                                               transactionType: String? = null): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                    transactionType)

        /**
         * The account and balance ids and org are required; deepLinkDestination defaults to null
         * and count defaults to 0.
         */
        fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
                                                  org: Boolean, deepLinkDestination: String? =
                                                          null, count: Int = 0): NavDirections =
            HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
                    org, deepLinkDestination, count)

        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * All three flags default to false and are passed in order to the global action.
         */
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean
        = false, isDeleted: Boolean = false): NavDirections =
            HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
                    isDeleted)

        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel?
        = null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
            HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation
            , isFromDLink, ddebitCallbackModel, directDebitModel)

        /**
         * ddebitCallbackModel is the only parameter without a default and must be passed
         * explicitly, even as null; the rest keep the defaults shown and are forwarded in
         * declaration order.
         */
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel:
                                                        DDebitCallbackModel?, isFromActivation: Boolean = false,
                                                        id: String = "", isEdit: Boolean = false, isRenew: Boolean =
                                                                false, bankCode: String? = null, maxExpDuration: Int = -1,
                                                        maxAmount: Long = 0): NavDirections =
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(
                    ddebitCallbackModel,isFromActivation, id, isEdit, isRenew, bankCode,
                    maxExpDuration, maxAmount)
    }
}
