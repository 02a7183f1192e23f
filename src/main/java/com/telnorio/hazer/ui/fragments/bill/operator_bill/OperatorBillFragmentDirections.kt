/*
 * Builds the navigation actions that leave the operator bill screen, each as a NavDirections value
 * holding a destination id and an argument Bundle. Only the prepayment inquiry action is built
 * here; every other factory hands its arguments unchanged to HomeNavGraphDirections and returns
 * that result. For the prepayment action, the companion factory stores the values in a private
 * data class, and its arguments getter writes them into a new Bundle under fixed keys each time it
 * is read.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; callers use only the companion
 * functions.
 */
class OperatorBillFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class OperatorInquiryBillToPrepayment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val phoneBillType: PhoneBillType,
    public val phoneNumber: String,
    public val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.operatorInquiryBillToPrepayment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes made to a returned Bundle do not carry
        // over to the next read.
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        // The storage method is chosen by checking the declared class at runtime. paymentModel is
        // nullable, so a null is stored under its key. If the class is neither Parcelable nor
        // Serializable, the key is skipped rather than raising an error.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // phoneBillType is non-null and required. An enum reaches the Serializable branch because
        // Java enums implement Serializable. Any other type fails with
        // UnsupportedOperationException when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
        } else {
          throw UnsupportedOperationException(PhoneBillType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to build the private action class; paymentModel may be left out and
     * then defaults to null.
     */
    public fun operatorInquiryBillToPrepayment(
      isFromHistory: Boolean,
      alias: String,
      phoneBillType: PhoneBillType,
      phoneNumber: String,
      paymentModel: IpgCallBackModel? = null
    ): NavDirections = OperatorInquiryBillToPrepayment(isFromHistory, alias, phoneBillType,
        phoneNumber, paymentModel)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType:
        String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * Default values such as an id of "", a maxExpDuration of -1 and a maxAmount of 0 are passed
     * on unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
