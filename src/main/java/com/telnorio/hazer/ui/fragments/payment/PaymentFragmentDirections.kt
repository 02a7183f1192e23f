/*
 * Builds the navigation actions that leave the payment screen, each one pairing a destination
 * action id with a Bundle of arguments. Each local action is a private data class implementing
 * NavDirections, and its Bundle is built from the constructor values only when `arguments` is
 * read. Callers get these objects only through the companion's factory functions, which return
 * them typed as NavDirections. The global actions are not built here; the companion forwards them
 * to HomeNavGraphDirections. The string keys written into each Bundle have to match the argument
 * names the receiving destination reads.
 */
package com.telnorio.hazer.ui.fragments.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.bankCard.IbnEntity
import com.telnorio.hazer.core.data.source.entity.car.DrivingLicenseInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradActivePlateInquiryEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so everything is reached through
 * the companion object.
 */
class PaymentFragmentDirections private constructor() {
  /**
   * Holds the invoice arguments. Because it is a data class, equality and hashing come from these
   * constructor values.
   */
  private data class ActionFromPaymentToInvoice(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    /**
     * Each action class carries one fixed action id, and the navigation graph maps that id to its
     * destination.
     */
    override val actionId: Int = R.id.actionFromPaymentToInvoice

    /**
     * Every read of this getter builds a new Bundle, so changing a returned Bundle does not alter
     * the directions object.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
      result.putBoolean("isFromTransactionList", this.isFromTransactionList)
      result.putString("invoiceType", this.invoiceType)
      // The branch depends on the declared entity class, not on the runtime value, so a null
      // transactionEntity is still written under its key as null. If the class is neither
      // Parcelable nor Serializable, the key is left out and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
        result.putSerializable("transactionEntity",
            this.transactionEntity as Serializable?)
      }
      // A null array is stored as a null value, so the receiver sees the key present with a null
      // value.
      result.putStringArray("transActionId", this.transActionId)
      result.putString("invoiceTypeName", this.invoiceTypeName)
      return result
    }
  }

  private data class ActionFromPaymentToMpg(
    public val amount: Long,
    public val serviceName: String,
    public val fromIncreaseWallet: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionFromPaymentToMpg

    override val arguments: Bundle get() {
      val result = Bundle()
      // The amount stays a Long from the factory call all the way into the Bundle, with no
      // conversion.
      result.putLong("amount", this.amount)
      result.putString("serviceName", this.serviceName)
      result.putBoolean("fromIncreaseWallet", this.fromIncreaseWallet)
      return result
    }
  }

  private data class ActionPaymentFragmentToActivePlatesReportFragment(
    public val isSuccess: Boolean,
    public val result: ShayradActivePlateInquiryEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_activePlatesReportFragment

    /**
     * Inside this getter the local `result` is the Bundle and `this.result` is the inquiry entity,
     * so the `this.` qualifier is what tells them apart.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isSuccess", this.isSuccess)
      // Uses the same type check as the invoice action. When the entity type fits neither
      // interface, only isSuccess is written.
      if (Parcelable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
        result.putParcelable("result", this.result as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ShayradActivePlateInquiryEntity::class.java)) {
        result.putSerializable("result", this.result as Serializable?)
      }
      return result
    }
  }

  private data class ActionPaymentFragmentToDrivingLicenseReportFragment(
    public val result: DrivingLicenseInquiryEntity?,
    public val nationalCode: String,
    public val isSuccess: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_drivingLicenseReportFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isSuccess", this.isSuccess)
      // This action has an else branch, unlike the others, so an unsupported entity type throws.
      // The throw happens when the arguments are read during navigation, not when the object is
      // constructed.
      if (Parcelable::class.java.isAssignableFrom(DrivingLicenseInquiryEntity::class.java)) {
        result.putParcelable("result", this.result as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DrivingLicenseInquiryEntity::class.java)) {
        result.putSerializable("result", this.result as Serializable?)
      } else {
        throw UnsupportedOperationException(DrivingLicenseInquiryEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // nationalCode is written only after the entity branch, so the throw above stops it from
      // ever being added.
      result.putString("nationalCode", this.nationalCode)
      return result
    }
  }

  private data class ActionPaymentFragmentToDrivingNegativeScoreReportFragment(
    public val isDrivingAllowed: String?,
    public val negativePoint: String?,
    public val hasError: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_drivingNegativeScoreReportFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Both strings are nullable and are stored as given, so a null value still occupies its key.
      result.putString("isDrivingAllowed", this.isDrivingAllowed)
      result.putString("negativePoint", this.negativePoint)
      result.putBoolean("hasError", this.hasError)
      return result
    }
  }

  private data class ActionPaymentFragmentToIbanReceiptFragment(
    public val ibnEntity: IbnEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionPaymentFragmentToIbanReceiptFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // ibnEntity is the only argument here. If IbnEntity fits neither interface, this returns an
      // empty Bundle.
      if (Parcelable::class.java.isAssignableFrom(IbnEntity::class.java)) {
        result.putParcelable("ibnEntity", this.ibnEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IbnEntity::class.java)) {
        result.putSerializable("ibnEntity", this.ibnEntity as Serializable?)
      }
      return result
    }
  }

  private data class ActionPaymentFragmentToPassportReportFragment(
    public val result: PassportInquiryEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentFragment_to_passportReportFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same Parcelable-then-Serializable check. A null result is still written as a null
      // under "result".
      if (Parcelable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
        result.putParcelable("result", this.result as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PassportInquiryEntity::class.java)) {
        result.putSerializable("result", this.result as Serializable?)
      }
      return result
    }
  }

  /**
   * The factory defaults match the data class defaults, so leaving out an argument here gives the
   * same Bundle as omitting it in the constructor.
   */
  public companion object {
    public fun actionPaymentFragmentToIbanReceiptFragment(ibnEntity: IbnEntity? = null): NavDirections = ActionPaymentFragmentToIbanReceiptFragment(ibnEntity)

    /**
     * Only transactionEntity and the two flags may be omitted. invoiceType, transActionId and
     * invoiceTypeName must always be given, although transActionId may be null.
     */
    public fun actionFromPaymentToInvoice(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionFromPaymentToInvoice(invoiceType, transActionId, invoiceTypeName,
        isNeedUpdateProfile, isFromTransactionList, transactionEntity)

    public fun actionFromPaymentToMpg(
      amount: Long,
      serviceName: String,
      fromIncreaseWallet: Boolean = false
    ): NavDirections = ActionFromPaymentToMpg(amount, serviceName, fromIncreaseWallet)

    public fun actionPaymentFragmentToDrivingLicenseReportFragment(
      result: DrivingLicenseInquiryEntity?,
      nationalCode: String,
      isSuccess: Boolean = false
    ): NavDirections = ActionPaymentFragmentToDrivingLicenseReportFragment(result, nationalCode,
        isSuccess)

    /**
     * isSuccess comes first and is required, while result defaults to null. The class still writes
     * the isSuccess key when the entity is absent.
     */
    public fun actionPaymentFragmentToActivePlatesReportFragment(isSuccess: Boolean,
        result: ShayradActivePlateInquiryEntity? = null): NavDirections =
        ActionPaymentFragmentToActivePlatesReportFragment(isSuccess, result)

    public fun actionPaymentFragmentToDrivingNegativeScoreReportFragment(
      isDrivingAllowed: String?,
      negativePoint: String?,
      hasError: Boolean = false
    ): NavDirections = ActionPaymentFragmentToDrivingNegativeScoreReportFragment(isDrivingAllowed,
        negativePoint, hasError)

    public fun actionPaymentFragmentToPassportReportFragment(result: PassportInquiryEntity? = null):
        NavDirections = ActionPaymentFragmentToPassportReportFragment(result)

    /**
     * This and the factories below it come from the home graph's global actions. Exposing them
     * here lets payment code reach those destinations through one directions class.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
        = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org are required, while deepLinkDestination and count fall
     * back to null and 0.
     */
    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    /**
     * Takes no arguments, so the action it returns carries only its id.
     */
    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    /**
     * Every parameter has a default, so a call with no arguments passes three false flags and two
     * null models.
     */
    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * The defaults of empty id, -1 maxExpDuration and 0L maxAmount are handed to the home graph
     * unchanged. Only ddebitCallbackModel has no default, although it may be null.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections = HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
