/*
 * Builds the navigation requests that the shop details screen hands to a NavController, each
 * pairing a destination action id with a Bundle of named arguments. Callers use the companion
 * object's factory functions. These either wrap the values in one of the private data classes,
 * return an ActionOnlyNavDirections for actions that take no arguments, or forward to
 * ShopNavGraphDirections for actions shared across the shop graph. Each data class builds its
 * Bundle only when arguments is read, so an unsupported argument type surfaces at navigation time
 * rather than when the request object is created. The class holds no state and cannot be
 * instantiated.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * Callers only ever see the NavDirections interface because every data class below is private.
 * Being data classes, two requests with equal arguments compare equal and hash alike.
 */
class ShopDetailsFragmentDirections private constructor() {
  /**
   * Carries one nullable title. A null title is still written, so the "title" key is present with
   * a null value.
   */
  private data class ActionToCharity(
    val title: String?
  ) : NavDirections {
    /**
     * The id must name an action reachable from the destination currently shown in the navigation
     * graph, or NavController.navigate rejects it.
     */
    override val actionId: Int = R.id.actionToCharity

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so edits made to one returned Bundle
        // never reach the next caller.
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * url, title and code are required. The other four fall back to the defaults shown, which the
   * factory function repeats, so both ways of building the object give the same values.
   */
  private data class ActionToWebView(
    val url: String,
    val title: String,
    val code: String,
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
        // The check is on the declared class, not on the value, so the same branch is taken for
        // every call. If IpgCallBackModel implemented neither interface, no paymentModel key would
        // be written at all.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // The nullable cast lets a null paymentModel through; it is stored as a null entry under
          // the key.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // timerValue defaults to 0, so this key is always present even when the caller gave no
        // timer.
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        // Bundle entries are looked up by key, so writing code last has no effect on how the
        // destination reads it.
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * The title is written after the model, and both may be null. The onlineShopModel key is only
   * written when OnlineShopEntity passes one of the two interface checks.
   */
  private data class ActionToOnlineShopList(
    val title: String?,
    val onlineShopModel: OnlineShopEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToOnlineShopList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
          result.putParcelable("onlineShopModel", this.onlineShopModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
          result.putSerializable("onlineShopModel", this.onlineShopModel as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Both models are optional. With both left null, the Bundle holds the two keys with null values,
   * provided each type passes one of the checks.
   */
  private data class ActionToCharityPDPForPayment(
    val charityModel: AllCharitiesEntity? = null,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCharityPDPForPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putParcelable("charityModel", this.charityModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putSerializable("charityModel", this.charityModel as Serializable?)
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
   * The flag and seven strings are required, while dueDate, message and paymentModel may be null.
   * Every plain value is written unconditionally, so all ten keys are present whenever
   * IpgCallBackModel passes its check.
   */
  private data class ActionToServiceBillPDPFragment(
    val isFromHistory: Boolean,
    val alias: String,
    val billType: String,
    val billNumber: String,
    val billPayId: String,
    val billAmount: String,
    val billId: String,
    val dueDate: String?,
    val message: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToServiceBillPDPFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        result.putString("billType", this.billType)
        result.putString("billNumber", this.billNumber)
        result.putString("billPayId", this.billPayId)
        result.putString("billAmount", this.billAmount)
        result.putString("billId", this.billId)
        result.putString("dueDate", this.dueDate)
        result.putString("message", this.message)
        return result
      }
  }

  /**
   * phoneBillType and phoneNumber are required, and only paymentModel may be null.
   */
  private data class ActionToOperatorBillPrePayment(
    val isFromHistory: Boolean,
    val alias: String,
    val phoneBillType: PhoneBillType,
    val phoneNumber: String,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToOperatorBillPrePayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // phoneBillType is non-null, so a type implementing neither interface throws instead of
        // being skipped. The throw happens when arguments is read, typically inside
        // NavController.navigate, not when this object is built. An enum class takes the
        // Serializable branch, since every enum extends java.lang.Enum, which implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          // The non-null cast matches the non-null property, so no null can be stored under this
          // key.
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

  /**
   * isFromDeepLink defaults to false, so a call without it writes false rather than leaving the
   * key out.
   */
  private data class ActionToQrShopList(
    val title: String?,
    val isFromDeepLink: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToQrShopList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        return result
      }
  }

  private data class ActionToTopUp(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromPayment: Boolean = false,
    val desiredPaymentResult: PaymentNavigationResul? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTopUp

    /**
     * Example: actionToTopUp("Top up") yields paymentModel null, isFromPayment false,
     * desiredPaymentResult null and title "Top up". The two model keys appear only if their types
     * pass the Parcelable or Serializable check.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        // desiredPaymentResult follows the same optional rule as paymentModel: a null value is
        // stored as null, and no exception is thrown if its type fails both checks.
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putSerializable("desiredPaymentResult", this.desiredPaymentResult as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardInfoFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    /**
     * This action id uses the resource action_to_cardInfoFragment. Renaming that action in the
     * graph means changing this reference as well.
     */
    override val actionId: Int = R.id.action_to_cardInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionToWalletIncrease(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWalletIncrease

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * ActionToCardRefund, ActionToCardTransferFragment, ActionToCardBalance, ActionToRedeemCard,
   * ActionToUtilityBill and ActionToOperatorBill share the single-title shape of ActionToCharity
   * and differ only in action id.
   */
  private data class ActionToCardRefund(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardRefund

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToPackage(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPackage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionToCardTransferFragment(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardTransferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardBalance(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardBalance

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToRedeemCard(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRedeemCard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * giftCardItem is required, while paymentModel may be null.
   */
  private data class ActionToRedeemCardPrePayment(
    val giftCardItem: GiftProductItemsEntity,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRedeemCardPrePayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // As with phoneBillType, a required type that fails both checks throws
        // UnsupportedOperationException. paymentModel has already been written by then, but the
        // partly filled Bundle is dropped along with the exception.
        if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          result.putParcelable("giftCardItem", this.giftCardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          result.putSerializable("giftCardItem", this.giftCardItem as Serializable)
        } else {
          throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToUtilityBill(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToUtilityBill

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToOperatorBill(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToOperatorBill

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToScannerFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromUtilityBill: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToScannerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // isFromUtilityBill defaults to false and is always written, next to the optional payment
        // model and the title.
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * The "paymentModel" key here carries a required PaymentModelEntity rather than the optional
   * IpgCallBackModel used by the other actions. The destination therefore reads a different type
   * under the same name.
   */
  private data class ActionToPayment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Because the model is non-null, this is the third place where a failed interface check
        // throws rather than skipping the key.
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

  private data class ActionToCarServiceFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCarServiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * One factory function per action. Their defaults equal those of the data classes, so omitting
   * an argument gives the same Bundle as passing the default explicitly.
   */
  companion object {
    /**
     * Global actions are forwarded unchanged to ShopNavGraphDirections with every parameter in the
     * same order, so the defaults chosen here are what that function receives.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * ddebitCallbackModel has no default but may be null. The rest fall back to false, an empty
     * id, a null bankCode, -1 and 0, which are passed on as they stand.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false,
        isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long
        = 0): NavDirections =
        ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * All three flags default to false, so actionGlobalToDdebitIntroFragment() forwards false,
     * false, false.
     */
    fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * Every parameter here has a default, so a bare call forwards three false flags and two null
     * models.
     */
    fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation: Boolean
        = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ActionOnlyNavDirections holds just the action id and supplies an empty Bundle, so it fits
     * only actions whose destination needs no arguments.
     */
    fun actionServiceFragmentToBillNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceFragment_to_bill_nav_graph)

    fun actionServiceFragmentToSeeAllCategories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceFragment_to_see_all_categories)

    /**
     * Named arguments keep the three required strings from being swapped, since url, title and
     * code all share the String type.
     */
    fun actionToWebView(
      url: String,
      title: String,
      code: String,
      paymentModel: IpgCallBackModel? = null,
      timerValue: Long = 0,
      baseCallBackUrl: String? = null,
      clientId: String? = null
    ): NavDirections = ActionToWebView(
        url = url,
        title = title,
        code = code,
        paymentModel = paymentModel,
        timerValue = timerValue,
        baseCallBackUrl = baseCallBackUrl,
        clientId = clientId
    )

    fun actionToStoreOrderList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToStoreOrderList)

    fun actionToCharity(title: String?): NavDirections = ActionToCharity(
        title = title
    )

    /**
     * Arguments are passed by position, so this order must stay aligned with the constructor of
     * ActionToOnlineShopList.
     */
    fun actionToOnlineShopList(title: String?, onlineShopModel: OnlineShopEntity? = null):
        NavDirections = ActionToOnlineShopList(title, onlineShopModel)

    fun actionToFaq(): NavDirections = ActionOnlyNavDirections(R.id.actionToFaq)

    /**
     * Both parameters default to null, so actionToCharityPDPForPayment() with no arguments is
     * valid and yields two null entries.
     */
    fun actionToCharityPDPForPayment(charityModel: AllCharitiesEntity? = null, paymentModel:
        IpgCallBackModel? = null): NavDirections = ActionToCharityPDPForPayment(charityModel,
        paymentModel)

    /**
     * Arguments go by position into ten constructor slots. Swapping two String parameters, such as
     * billPayId and billId, would still compile and exchange their values in the Bundle.
     */
    fun actionToServiceBillPDPFragment(isFromHistory: Boolean, alias: String, billType: String,
        billNumber: String, billPayId: String, billAmount: String, billId: String, dueDate: String?,
        message: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToServiceBillPDPFragment(isFromHistory, alias, billType, billNumber, billPayId,
        billAmount, billId, dueDate, message, paymentModel)

    /**
     * phoneBillType is accepted here without a check. A type that fails both interface checks only
     * throws later, when the returned object's arguments are read.
     */
    fun actionToOperatorBillPrePayment(
      isFromHistory: Boolean,
      alias: String,
      phoneBillType: PhoneBillType,
      phoneNumber: String,
      paymentModel: IpgCallBackModel? = null
    ): NavDirections = ActionToOperatorBillPrePayment(
        isFromHistory = isFromHistory,
        alias = alias,
        phoneBillType = phoneBillType,
        phoneNumber = phoneNumber,
        paymentModel = paymentModel
    )

    /**
     * isFromDeepLink defaults to false, matching the data class default.
     */
    fun actionToQrShopList(title: String?, isFromDeepLink: Boolean = false): NavDirections =
        ActionToQrShopList(title, isFromDeepLink)

    fun actionToShopFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToShopFaqFragment)

    fun actionToSearchShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSearchShopFragment)

    /**
     * Four parameters map positionally onto ActionToTopUp, and only title is required.
     */
    fun actionToTopUp(
      title: String?,
      paymentModel: IpgCallBackModel? = null,
      isFromPayment: Boolean = false,
      desiredPaymentResult: PaymentNavigationResul? = null
    ): NavDirections = ActionToTopUp(title, paymentModel, isFromPayment, desiredPaymentResult)

    /**
     * title may be null but must still be passed, since it has no default, unlike paymentModel.
     */
    fun actionToCardInfoFragment(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToCardInfoFragment(title, paymentModel)

    fun actionToWalletIncrease(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections
        = ActionToWalletIncrease(title, paymentModel)

    fun actionToCardRefund(title: String?): NavDirections = ActionToCardRefund(
        title = title
    )

    fun actionToPackage(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToPackage(title, paymentModel)

    fun actionToCardTransferFragment(title: String?): NavDirections = ActionToCardTransferFragment(
        title = title
    )

    fun actionToCardBalance(title: String?): NavDirections = ActionToCardBalance(
        title = title
    )

    fun actionToRedeemCard(title: String?): NavDirections = ActionToRedeemCard(
        title = title
    )

    /**
     * giftCardItem has no default, so every caller must supply one. Its type check is deferred to
     * the moment the Bundle is built.
     */
    fun actionToRedeemCardPrePayment(giftCardItem: GiftProductItemsEntity, paymentModel:
        IpgCallBackModel? = null): NavDirections = ActionToRedeemCardPrePayment(giftCardItem,
        paymentModel)

    fun actionToUtilityBill(title: String?): NavDirections = ActionToUtilityBill(
        title = title
    )

    fun actionToOperatorBill(title: String?): NavDirections = ActionToOperatorBill(
        title = title
    )

    /**
     * Named arguments map title, paymentModel and isFromUtilityBill onto the constructor, so
     * reordering its properties would not change their meaning here.
     */
    fun actionToScannerFragment(
      title: String?,
      paymentModel: IpgCallBackModel? = null,
      isFromUtilityBill: Boolean = false
    ): NavDirections = ActionToScannerFragment(
        title = title,
        paymentModel = paymentModel,
        isFromUtilityBill = isFromUtilityBill
    )

    /**
     * shopId is forwarded as is to the shared graph directions. No check on an empty or blank
     * value is made here.
     */
    fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId)

    /**
     * A bare actionToPayment(model) sends isFromHome as false. Any failure on the model type
     * appears when the request is navigated, not here.
     */
    fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections
        = ActionToPayment(paymentModel, isFromHome)

    /**
     * Both values map positionally onto ActionToCarServiceFragment, whose Bundle writes the model
     * before the title.
     */
    fun actionToCarServiceFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToCarServiceFragment(title, paymentModel)
  }
}
