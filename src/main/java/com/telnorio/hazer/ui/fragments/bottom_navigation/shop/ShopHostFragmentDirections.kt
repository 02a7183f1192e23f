/*
 * Builds the navigation requests that the shop host screen passes to the navigation controller,
 * one for each outgoing action. Each request pairs a fixed action id from R.id with a Bundle of
 * arguments. The private data classes hold the typed values and rebuild that Bundle from them
 * every time arguments is read. The companion functions are the only way to create these classes,
 * and they return them as plain NavDirections. Object values are stored as Parcelable or
 * Serializable, depending on which interface their class implements at runtime. Actions without
 * arguments use ActionOnlyNavDirections, and the global actions at the end are forwarded unchanged
 * to ShopNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop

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
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemNavigation
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, so this class is
 * never instantiated.
 */
class ShopHostFragmentDirections private constructor() {
  /**
   * Direction to the shop list, where every value is optional. Calling toShopList() with no
   * arguments yields a Bundle with the three keys category, shopType and paymentType, each mapped
   * to null.
   */
  private data class ToShopList(
    val category: ShopItemNavigation? = null,
    val shopType: ShopItemNavigation? = null,
    val paymentType: Array<ShopItemNavigation>? = null
  ) : NavDirections {
    /**
     * actionId is fixed for each class, so two instances of one class differ only in the Bundle
     * they produce.
     */
    override val actionId: Int = R.id.toShopList

    /**
     * This is a getter, not a stored value. Every read builds a new Bundle from the fields, so a
     * caller that edits the returned Bundle does not change this direction.
     */
    override val arguments: Bundle
      /**
       * The annotation covers the casts below, which the type checker may flag as impossible for a
       * type that lacks the interface. The runtime class checks make sure only the matching cast
       * runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the value. A null category still takes the
        // branch chosen by its type and is stored as a null entry. If ShopItemNavigation
        // implemented neither interface, the key would be left out.
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putParcelable("category", this.category as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putSerializable("category", this.category as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putParcelable("shopType", this.shopType as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putSerializable("shopType", this.shopType as? Serializable)
        }
        // putParcelableArray accepts this array directly, which requires ShopItemNavigation to be
        // a Parcelable. So in both checks above, the Parcelable branch is the one that runs.
        result.putParcelableArray("paymentType", this.paymentType)
        return result
      }
  }

  /**
   * Charity direction that carries only a title.
   */
  private data class ActionToCharity(
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCharity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString stores a null title under the key rather than skipping it, so the Bundle
        // always has exactly one key.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Both models are optional. Because types are checked rather than values,
   * actionToCharityPDPForPayment() with no arguments still writes both keys as null entries when
   * the classes are Parcelable or Serializable.
   */
  private data class ActionToCharityPDPForPayment(
    val charityModel: AllCharitiesEntity? = null,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCharityPDPForPayment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable branch wins whenever a class implements both interfaces, since it is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putParcelable("charityModel", this.charityModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
          result.putSerializable("charityModel", this.charityModel as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        return result
      }
  }

  /**
   * Online shop list direction. The title is written after the model, but Bundle keys have no
   * order, so the sequence of puts does not matter to a reader.
   */
  private data class ActionToOnlineShopList(
    val title: String?,
    val onlineShopModel: OnlineShopEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToOnlineShopList

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
          result.putParcelable("onlineShopModel", this.onlineShopModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
          result.putSerializable("onlineShopModel", this.onlineShopModel as? Serializable)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Of the ten fields, nine are flags or strings written directly. Only paymentModel goes through
   * a type check, so the Bundle has ten keys when IpgCallBackModel is Parcelable or Serializable
   * and nine otherwise.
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
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        // isFromHistory is stored as a primitive boolean, so a reader asking for it always gets a
        // value.
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        result.putString("billType", this.billType)
        result.putString("billNumber", this.billNumber)
        result.putString("billPayId", this.billPayId)
        result.putString("billAmount", this.billAmount)
        result.putString("billId", this.billId)
        // dueDate and message may be null; each is then stored as a null entry under its key.
        result.putString("dueDate", this.dueDate)
        result.putString("message", this.message)
        return result
      }
  }

  /**
   * phoneBillType is non-null, so its type check ends in an exception rather than quietly dropping
   * the key as the optional models do.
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
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        // Plain as casts are used because the value is required. An enum class extends
        // java.lang.Enum, which implements Serializable, so an enum takes the second branch and
        // never reaches the throw.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the direction is built, so
          // the failure shows up at navigation time.
          throw UnsupportedOperationException(PhoneBillType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  /**
   * isFromDeepLink defaults to false. For example, actionToQrShopList("x") yields title "x" and
   * isFromDeepLink false.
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

  /**
   * url, title and code are required; the rest have defaults. actionToWebView(u, t, c) writes the
   * three strings plus timerValue 0, baseCallBackUrl null, clientId null and a null paymentModel
   * when its type allows it.
   */
  private data class ActionToWebView(
    val url: String,
    val title: String,
    val code: String,
    val paymentModel: IpgCallBackModel? = null,
    val timerValue: Long = 0L,
    val baseCallBackUrl: String? = null,
    val clientId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWebView

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        // The default 0L is written explicitly, so a reader always finds the timerValue key rather
        // than falling back to its own default.
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * The two optional model objects each go through their own type check. If either type lacked
   * both interfaces, only that key would be missing.
   */
  private data class ActionToTopUp(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromPayment: Boolean = false,
    val desiredPaymentResult: PaymentNavigationResul? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToTopUp

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putSerializable("desiredPaymentResult", this.desiredPaymentResult as? Serializable)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Has the same title plus optional paymentModel shape as the wallet increase and package
   * directions. Only actionId tells the three apart.
   */
  private data class ActionToCardInfoFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_cardInfoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        return result
      }
  }

  /**
   * The type check for paymentModel runs before title is written; the order does not change the
   * resulting Bundle.
   */
  private data class ActionToWalletIncrease(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWalletIncrease

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * One of several title-only directions. Its Bundle always holds exactly one key, title, even
   * when the title is null.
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

  /**
   * Shares its shape with the card info and wallet increase directions. paymentModel is dropped
   * from the Bundle only if IpgCallBackModel implements neither interface.
   */
  private data class ActionToPackage(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPackage

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        return result
      }
  }

  /**
   * Title-only direction; the key is present even for a null title.
   */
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

  /**
   * Title-only direction; the key is present even for a null title.
   */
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

  /**
   * Title-only direction; the key is present even for a null title.
   */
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
   * giftCardItem is required and paymentModel is optional. The optional one is written first, so
   * an unsupported gift type throws only after that key is already set in a Bundle that is then
   * discarded.
   */
  private data class ActionToRedeemCardPrePayment(
    val giftCardItem: GiftProductItemsEntity,
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionToRedeemCardPrePayment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          // A required value is cast with as, so a null could not reach this point; the non-null
          // field type rules that out.
          result.putParcelable("giftCardItem", this.giftCardItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftProductItemsEntity::class.java)) {
          result.putSerializable("giftCardItem", this.giftCardItem as Serializable)
        } else {
          // As with phoneBillType, this is thrown on reading arguments. An enum would pass through
          // the Serializable branch instead.
          throw UnsupportedOperationException(GiftProductItemsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Title-only direction; the key is present even for a null title.
   */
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

  /**
   * Title-only direction; the key is present even for a null title.
   */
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

  /**
   * isFromUtilityBill defaults to false. actionToScannerFragment("t") writes title "t",
   * isFromUtilityBill false, and paymentModel as null when its type allows it.
   */
  private data class ActionToScannerFragment(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null,
    val isFromUtilityBill: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToScannerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as? Serializable)
        }
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * The key paymentModel here holds a PaymentModelEntity, while other directions put an
   * IpgCallBackModel under the same key. The destination of this action must read it as the
   * former.
   */
  private data class ActionToPayment(
    val paymentModel: PaymentModelEntity,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPayment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromHome defaults to false and is always written, even when it is false.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * Each factory forwards its parameters in order to the matching private class or to
   * ShopNavGraphDirections. The defaults here repeat the class defaults, so callers can leave out
   * the same trailing values.
   */
  companion object {
    /**
     * The return type is NavDirections, so callers never see the private data class, only actionId
     * and arguments.
     */
    fun toShopList(
      category: ShopItemNavigation? = null,
      shopType: ShopItemNavigation? = null,
      paymentType: Array<ShopItemNavigation>? = null
    ):
        NavDirections = ToShopList(category, shopType, paymentType)

    /**
     * title has no default, so callers must pass it explicitly, even as null.
     */
    fun actionToCharity(title: String?): NavDirections = ActionToCharity(title)

    fun actionToCharityPDPForPayment(charityModel: AllCharitiesEntity? = null,
        paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToCharityPDPForPayment(charityModel, paymentModel)

    fun actionToOnlineShopList(title: String?, onlineShopModel: OnlineShopEntity? = null):
        NavDirections = ActionToOnlineShopList(title, onlineShopModel)

    fun actionToServiceBillPDPFragment(
      isFromHistory: Boolean,
      alias: String,
      billType: String,
      billNumber: String,
      billPayId: String,
      billAmount: String,
      billId: String,
      dueDate: String?,
      message: String?,
      paymentModel: IpgCallBackModel? = null
    ): NavDirections =
        ActionToServiceBillPDPFragment(isFromHistory, alias, billType, billNumber, billPayId,
        billAmount, billId, dueDate, message, paymentModel)

    fun actionToOperatorBillPrePayment(
      isFromHistory: Boolean,
      alias: String,
      phoneBillType: PhoneBillType,
      phoneNumber: String,
      paymentModel: IpgCallBackModel? = null
    ): NavDirections =
        ActionToOperatorBillPrePayment(isFromHistory, alias, phoneBillType, phoneNumber,
        paymentModel)

    fun actionToQrShopList(title: String?, isFromDeepLink: Boolean = false): NavDirections =
        ActionToQrShopList(title, isFromDeepLink)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
     * argument Bundle.
     */
    fun actionToShopFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToShopFaqFragment)

    /**
     * Like the FAQ action, this one carries no arguments.
     */
    fun actionToSearchShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSearchShopFragment)

    fun actionToWebView(
      url: String,
      title: String,
      code: String,
      paymentModel: IpgCallBackModel? = null,
      timerValue: Long = 0L,
      baseCallBackUrl: String? = null,
      clientId: String? = null
    ): NavDirections =
        ActionToWebView(url, title, code, paymentModel, timerValue, baseCallBackUrl, clientId)

    fun actionToTopUp(
      title: String?,
      paymentModel: IpgCallBackModel? = null,
      isFromPayment: Boolean = false,
      desiredPaymentResult: PaymentNavigationResul? = null
    ): NavDirections =
        ActionToTopUp(title, paymentModel, isFromPayment, desiredPaymentResult)

    fun actionToCardInfoFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToCardInfoFragment(title, paymentModel)

    fun actionToWalletIncrease(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToWalletIncrease(title, paymentModel)

    fun actionToCardRefund(title: String?): NavDirections = ActionToCardRefund(title)

    fun actionToPackage(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToPackage(title, paymentModel)

    fun actionToCardTransferFragment(title: String?): NavDirections =
        ActionToCardTransferFragment(title)

    fun actionToCardBalance(title: String?): NavDirections = ActionToCardBalance(title)

    /**
     * No arguments travel with this action; the destination gets an empty Bundle.
     */
    fun actionServiceFragmentToBillNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceFragment_to_bill_nav_graph)

    /**
     * No arguments travel with this action; the destination gets an empty Bundle.
     */
    fun actionServiceFragmentToSeeAllCategories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceFragment_to_see_all_categories)

    fun actionToRedeemCard(title: String?): NavDirections = ActionToRedeemCard(title)

    fun actionToRedeemCardPrePayment(giftCardItem: GiftProductItemsEntity,
        paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToRedeemCardPrePayment(giftCardItem, paymentModel)

    fun actionToUtilityBill(title: String?): NavDirections = ActionToUtilityBill(title)

    fun actionToOperatorBill(title: String?): NavDirections = ActionToOperatorBill(title)

    fun actionToScannerFragment(title: String?, paymentModel: IpgCallBackModel? = null,
        isFromUtilityBill: Boolean = false): NavDirections =
        ActionToScannerFragment(title, paymentModel, isFromUtilityBill)

    fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections =
        ActionToPayment(paymentModel, isFromHome)

    /**
     * No arguments travel with this action; the destination gets an empty Bundle.
     */
    fun actionToStoreOrderList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToStoreOrderList)

    /**
     * Both filters default to null. The direction itself, including its action id, is built by
     * ShopNavGraphDirections, not by this class.
     */
    fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String? =
        null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * shopId is required and non-null. It is passed straight through to ShopNavGraphDirections.
     */
    fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId)

    /**
     * Forwarded without arguments to ShopNavGraphDirections.
     */
    fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * Every parameter is passed explicitly, so the defaults declared here are the values that
     * reach ShopNavGraphDirections when a caller omits them: empty id, maxExpDuration -1,
     * maxAmount 0 and false flags. ddebitCallbackModel has no default, so callers must supply it,
     * even as null.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * All three flags default to false, so calling it with no arguments forwards three false
     * values.
     */
    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections =
        ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * The flags default to false and both models default to null. All five are forwarded in this
     * order to ShopNavGraphDirections.
     */
    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel:
          DirectDebitAttrEntity? = null
    ): NavDirections =
        ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)
  }
}
