/*
 * Builds the navigation requests that leave the top-up screen. Each companion factory returns a
 * NavDirections whose actionId names a destination in the navigation graph and whose arguments
 * Bundle carries that destination's values. Three actions are private data classes defined here,
 * and each packs its own fields into a Bundle when arguments is read. The remaining factories
 * forward their parameters unchanged to HomeNavGraphDirections. No state is shared between the
 * returned objects, and a NavController's navigate call reads both actionId and arguments from
 * them.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.topUp.DesiredAmountModel
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made, so the companion factories
 * are the only way in.
 */
class TopUpFragmentDirections private constructor() {
  /**
   * Being a data class gives this action equality by value over all six fields, so two directions
   * built from equal arguments compare equal.
   */
  private data class ActionToInvoiceFragment(
    public val invoiceType: String,
    public val transActionId: Array<String>?,
    public val invoiceTypeName: String,
    public val isNeedUpdateProfile: Boolean = false,
    public val isFromTransactionList: Boolean = false,
    public val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToInvoiceFragment

    /**
     * Every read of this getter builds a new Bundle, so each navigate call gets its own set of
     * keys, including the defaulted booleans.
     */
    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The branch is chosen by the declared entity type, not by the runtime value. Parcelable
        // is tested first, so a type implementing both interfaces goes through putParcelable. A
        // null transactionEntity still passes either cast and is stored as a null value under the
        // key. If the type implements neither interface, the key is left out and nothing is
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored as a null value under this key rather than being skipped.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  /**
   * This action carries a required payment model plus a flag that defaults to false.
   */
  private data class ActionTopUpFragmentToPaymentFragment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTopUpFragmentToPaymentFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // paymentModel is non-null and cast without a question mark, so this key is always
        // present. The check runs when arguments is read, so an unsupported type fails at
        // navigation time, not when the factory is called.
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
   * Only validAmount is required here. mnoImage has no default but may be null, and the remaining
   * fields default to null or the empty string.
   */
  private data class ActionTopUpFragmentToTopUpCustomPDPAmountFragment(
    public val validAmount: DesiredAmountModel,
    public val mnoImage: String?,
    public val paymentModel: IpgCallBackModel? = null,
    public val phoneNumber: String = "",
    public val operator: String = "",
    public val chargeType: String = "",
    public val historyAmount: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTopUpFragmentToTopUpCustomPDPAmountFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        // paymentModel is optional, so unlike validAmount below, an unsupported type here just
        // leaves the key out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("operator", this.operator)
        result.putString("chargeType", this.chargeType)
        // Because validAmount is required, the same Parcelable-then-Serializable choice ends in an
        // exception when neither interface applies.
        if (Parcelable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
          result.putParcelable("validAmount", this.validAmount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DesiredAmountModel::class.java)) {
          result.putSerializable("validAmount", this.validAmount as Serializable)
        } else {
          throw UnsupportedOperationException(DesiredAmountModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mnoImage", this.mnoImage)
        // historyAmount defaults to the empty string, but a caller may pass null, which is stored
        // as a null value under the key.
        result.putString("historyAmount", this.historyAmount)
        return result
      }
  }

  /**
   * The factories are declared to return NavDirections, so callers never see the private classes
   * and can only build them through these functions.
   */
  public companion object {
    public fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(invoiceType,
        transActionId, invoiceTypeName, isNeedUpdateProfile, isFromTransactionList,
        transactionEntity)

    public fun actionTopUpFragmentToTopUpCustomPDPAmountFragment(
      validAmount: DesiredAmountModel,
      mnoImage: String?,
      paymentModel: IpgCallBackModel? = null,
      phoneNumber: String = "",
      operator: String = "",
      chargeType: String = "",
      historyAmount: String? = "",
    ): NavDirections = ActionTopUpFragmentToTopUpCustomPDPAmountFragment(validAmount, mnoImage,
        paymentModel, phoneNumber, operator, chargeType, historyAmount)

    public fun actionTopUpFragmentToPaymentFragment(
      paymentModel: PaymentModelEntity,
      isFromHome: Boolean = false,
    ): NavDirections = ActionTopUpFragmentToPaymentFragment(paymentModel, isFromHome)

    /**
     * This factory and those below add no logic of their own; defaults and argument order must
     * match HomeNavGraphDirections for the forwarding to compile.
     */
    public fun
        actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? = null):
        NavDirections = HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * maxExpDuration defaults to -1 and maxAmount defaults to 0L, and both are passed through
     * unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(
      ddebitCallbackModel: DDebitCallbackModel?,
      isFromActivation: Boolean = false,
      id: String = "",
      isEdit: Boolean = false,
      isRenew: Boolean = false,
      bankCode: String? = null,
      maxExpDuration: Int = -1,
      maxAmount: Long = 0L,
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
