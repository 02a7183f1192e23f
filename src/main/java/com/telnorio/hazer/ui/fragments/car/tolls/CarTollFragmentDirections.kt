/*
 * Builds NavDirections, each an action id plus an argument Bundle, for navigation out of the car
 * toll screen. Callers use only the companion object: four of its factories wrap private data
 * classes whose arguments getter builds a new Bundle on every read, and the rest pass straight
 * through to HomeNavGraphDirections. Each data class decides at runtime, from the entity class,
 * whether a value goes into the Bundle as Parcelable or Serializable. As data classes, directions
 * with equal fields compare equal, though array fields compare by reference.
 */
package com.telnorio.hazer.ui.fragments.car.tolls

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; every direction comes from the companion
 * object.
 */
class CarTollFragmentDirections private constructor() {
  private data class ActionCarServiceFragmentToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    /**
     * The id must match an action in the navigation graph, and the keys written below must match
     * that destination's argument names.
     */
    override val actionId: Int = R.id.action_carServiceFragment_to_PaymentFragment

    /**
     * The getter runs on each read, so every read gives a separate Bundle built from the current
     * field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The payment model is required, so a type with neither interface fails here when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  private data class ActionCarServiceFragmentToAddPlateFragment(
    val editMode: Boolean = false,
    val plate: PlateItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_addPlateFragment

    /**
     * Both arguments are optional: with the defaults, the Bundle holds editMode false and a null
     * under "plate".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        // This optional value has no else branch, so if PlateItem implemented neither interface,
        // the "plate" key would be left out of the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          // The nullable cast lets a null plate pass, and it is stored as a null Parcelable under
          // the key.
          result.putParcelable("plate", this.plate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plate", this.plate as Serializable?)
        }
        return result
      }
  }

  /**
   * Every argument defaults to null, so toFreewayDetailsFragment() with no arguments still yields
   * a valid Bundle whose four keys all hold null.
   */
  private data class ToFreewayDetailsFragment(
    val paymentModel: IpgCallBackModel? = null,
    val freewayEntity: FreewayInquiryEntity? = null,
    val plateItem: PlateItem? = null,
    val usedBalances: Array<String>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toFreewayDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each of the three entity fields goes through the same Parcelable-then-Serializable
        // check, and each one is skipped if its class has neither interface.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
          result.putParcelable("freewayEntity", this.freewayEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
          result.putSerializable("freewayEntity", this.freewayEntity as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        // String arrays need no type check; a null array is stored as null under "usedBalances".
        result.putStringArray("usedBalances", this.usedBalances)
        return result
      }
  }

  /**
   * transActionId is nullable but has no default, so callers must pass it, even as null; the two
   * strings are required and cannot be null.
   */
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
      get() {
        val result = Bundle()
        // The keys are distinct, so the order of these puts does not change the resulting Bundle.
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // The array is passed by reference into the Bundle, so a later change to it by the caller
        // is visible to anyone holding that same Bundle.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  companion object {
    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null,
    ): NavDirections = ActionToInvoiceFragment(
      invoiceType,
      transActionId,
      invoiceTypeName,
      isNeedUpdateProfile,
      isFromTransactionList,
      transactionEntity
    )

    fun actionCarServiceFragmentToAddPlateFragment(editMode: Boolean = false, plate: PlateItem? = null):
        NavDirections = ActionCarServiceFragmentToAddPlateFragment(editMode, plate)

    fun actionCarServiceFragmentToPaymentFragment(paymentModel: PaymentModelEntity,
        isFromHome: Boolean = false): NavDirections =
        ActionCarServiceFragmentToPaymentFragment(paymentModel, isFromHome)

    fun toFreewayDetailsFragment(
      paymentModel: IpgCallBackModel? = null,
      freewayEntity: FreewayInquiryEntity? = null,
      plateItem: PlateItem? = null,
      usedBalances: Array<String>? = null,
    ): NavDirections = ToFreewayDetailsFragment(paymentModel, freewayEntity, plateItem,
        usedBalances)

    /**
     * Global actions are forwarded unchanged to HomeNavGraphDirections, so this class exposes them
     * with the same ids and defaults without building its own Bundle.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org have no defaults; deepLinkDestination defaults to null
     * and count to 0 before being forwarded.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0,
    ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId,
        balanceId, org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
        isFromDLink, isDeleted)

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
        isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must be given, possibly as null; the other defaults,
     * such as maxExpDuration -1 and maxAmount 0L, are forwarded as they are.
     */
    fun actionGlobalToContractConfigurationFragment(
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
