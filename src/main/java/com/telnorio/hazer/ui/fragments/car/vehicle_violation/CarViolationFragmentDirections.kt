/*
 * Builds the NavDirections objects that the car violation screen passes to androidx Navigation.
 * Each private data class pairs one action id with its arguments, and its arguments getter packs
 * those values into a Bundle under fixed string keys that the target destination reads back.
 * Callers get these objects only through the companion factory functions, which forward their
 * parameters, defaults included, unchanged. The global actions at the end build nothing here and
 * return whatever HomeNavGraphDirections produces for the same parameters.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor keeps callers from creating instances, so all access goes through the
 * companion object.
 */
class CarViolationFragmentDirections private constructor() {
  /**
   * Both arguments have defaults, so the factory can be called with no arguments for the add case
   * and with editMode plus a plate for the edit case.
   */
  private data class ActionCarServiceFragmentToAddPlateFragment(
    val editMode: Boolean = false,
    val plate: PlateItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_addPlateFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to the
        // returned Bundle never reach the stored fields.
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        // The check is made on the PlateItem class, not on the value, so a null plate still takes
        // this branch and is stored as a null entry under "plate". If PlateItem were neither
        // Parcelable nor Serializable, the key would simply be left out, because this nullable
        // case has no else branch.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plate", this.plate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plate", this.plate as Serializable?)
        }
        return result
      }
  }

  /**
   * Because this is a data class with an Array field, generated equals and hashCode compare
   * violationsList by reference, not by its elements.
   */
  private data class ActionCarServiceFragmentToAllInquiryFragment(
    val plateItem: PlateItem? = null,
    val paymentModel: IpgCallBackModel? = null,
    val violationsList: Array<ViolationAllDetailsEntity>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_allInquiryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The plateItem and paymentModel blocks are independent, so either, both or neither may be
        // null and each still gets its own key.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // This cast only succeeds when the runtime array's element type is Parcelable. There is no
        // Serializable fallback here as there is for the single-object fields. A null list is
        // stored as a null entry.
        result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Carries only the payment callback model, which may be null when the factory is called without
   * arguments.
   */
  private data class ActionCarServiceFragmentToPayViolationBillFragment(
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_payViolationBillFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  /**
   * paymentModel has no default and is non-null, unlike the nullable models elsewhere in this
   * class, so every PaymentFragment navigation must supply one.
   */
  private data class ActionCarServiceFragmentToPaymentFragment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_PaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          // The cast is non-null here because the field cannot be null, so the stored entry always
          // holds a real object.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          // The failure happens when arguments is read, typically at navigation time, not when the
          // object is built, so a bad model type only surfaces on the first navigation.
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, calling actionCarServiceFragmentToPaymentFragment(model) stores
        // "paymentModel" plus "isFromHome" = false.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * All five arguments have defaults, so callers name only what the details screen needs, and any
   * omitted object or array becomes a null entry under its key.
   */
  private data class ActionCarServiceFragmentToViolationDetailsFragment(
    val isFromLatest: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
    val plateItem: PlateItem? = null,
    val usedBalances: Array<String>? = null,
    val violationsList: Array<ViolationAllDetailsEntity>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_carServiceFragment_to_violationDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Boolean is stored unconditionally, so the destination always finds "isFromLatest",
        // false when not given.
        result.putBoolean("isFromLatest", this.isFromLatest)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        // A null usedBalances is written as a null entry, so the key is present even when there is
        // no data.
        result.putStringArray("usedBalances", this.usedBalances)
        result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Global-style action whose id is not prefixed with this fragment, carrying the same plate and
   * payment pair as the all-inquiry action but no violation list.
   */
  private data class ToLastInquiryContainer(
    val plateItem: PlateItem? = null,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toLastInquiryContainer

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  /**
   * invoiceType, transActionId and invoiceTypeName have no defaults, so every caller must pass
   * them, although transActionId may be passed as null.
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
        // Bundle keys are unordered, so the order of the put calls has no effect on what the
        // destination reads.
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // A null transactionEntity still produces a "transactionEntity" entry, because the branch
        // is chosen from the class, not the value.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }

  /**
   * Factory functions are the public entry points. Each one mirrors its data class's parameters
   * and defaults, so a default changed here and not in the class, or the reverse, gives different
   * results depending on how the object was built.
   */
  companion object {
    /**
     * With no arguments this yields a Bundle holding null for both "plateItem" and "paymentModel".
     */
    fun toLastInquiryContainer(plateItem: PlateItem? = null, paymentModel: IpgCallBackModel? =
        null): NavDirections = ToLastInquiryContainer(plateItem, paymentModel)

    fun actionToInvoiceFragment(
      invoiceType: String,
      transActionId: Array<String>?,
      invoiceTypeName: String,
      isNeedUpdateProfile: Boolean = false,
      isFromTransactionList: Boolean = false,
      transactionEntity: WalletTransactionDetailsEntity? = null
    ): NavDirections = ActionToInvoiceFragment(
      invoiceType,
      transActionId,
      invoiceTypeName,
      isNeedUpdateProfile,
      isFromTransactionList,
      transactionEntity
    )

    /**
     * Uses ActionOnlyNavDirections because this action carries no arguments, so its Bundle is
     * empty.
     */
    fun actionToNoViolation(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToNoViolation)

    /**
     * editMode defaults to false, so callers that omit it get the non-edit form even when they
     * pass a plate.
     */
    fun actionCarServiceFragmentToAddPlateFragment(editMode: Boolean = false, plate: PlateItem? =
        null): NavDirections = ActionCarServiceFragmentToAddPlateFragment(editMode, plate)

    fun actionCarServiceFragmentToViolationDetailsFragment(
      isFromLatest: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
      plateItem: PlateItem? = null,
      usedBalances: Array<String>? = null,
      violationsList: Array<ViolationAllDetailsEntity>? = null
    ): NavDirections = ActionCarServiceFragmentToViolationDetailsFragment(
      isFromLatest,
      paymentModel,
      plateItem,
      usedBalances,
      violationsList
    )

    /**
     * isFromHome defaults to false; the paymentModel argument must be non-null, and its type is
     * checked when arguments is read.
     */
    fun actionCarServiceFragmentToPaymentFragment(paymentModel: PaymentModelEntity,
        isFromHome: Boolean = false): NavDirections =
        ActionCarServiceFragmentToPaymentFragment(paymentModel, isFromHome)

    /**
     * Arguments are passed positionally in the same order the data class declares them, so
     * reordering either parameter list without the other would swap values of matching types.
     */
    fun actionCarServiceFragmentToAllInquiryFragment(
      plateItem: PlateItem? = null,
      paymentModel: IpgCallBackModel? = null,
      violationsList: Array<ViolationAllDetailsEntity>? = null
    ): NavDirections = ActionCarServiceFragmentToAllInquiryFragment(plateItem, paymentModel,
        violationsList)

    fun actionCarServiceFragmentToPayViolationBillFragment(paymentModel: IpgCallBackModel? =
        null): NavDirections = ActionCarServiceFragmentToPayViolationBillFragment(paymentModel)

    /**
     * Delegates to HomeNavGraphDirections, so the argument keys and Bundle packing for this global
     * action are defined there, not in this class.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * creditAccountId, balanceId and org are required, and deepLinkDestination and count fall back
     * to null and 0 before being forwarded.
     */
    fun actionToCloseCreditManagementFragment(
      creditAccountId: String,
      balanceId: String,
      org: Boolean,
      deepLinkDestination: String? = null,
      count: Int = 0
    ): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId,
        org, deepLinkDestination, count)

    fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * All five parameters have defaults, so actionGlobalToManageDDebitFragment() forwards three
     * false flags and two null models.
     */
    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default and must be passed explicitly, even as null. The other
     * values, such as id "" and maxExpDuration -1, are forwarded as given.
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
    ): NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
