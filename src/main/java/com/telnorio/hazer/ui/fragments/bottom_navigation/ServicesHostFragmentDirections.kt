/*
 * Builds the navigation requests that the services screen hands to the AndroidX Navigation
 * component to reach its child destinations. A caller picks a factory on the companion object, and
 * that factory wraps its arguments in a private data class implementing NavDirections. The
 * navigator then reads actionId to choose the route and reads arguments to get a Bundle, and the
 * destination reads each value back by the same key string. Actions without a payload use
 * ActionOnlyNavDirections, and the actionGlobal… factories forward unchanged to
 * ServicesNavGraphDirections. No state is shared: instances are immutable, and each read of
 * arguments builds a fresh Bundle.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ServicesNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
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
 * Holds no instance state, and the private constructor means it is used only through its companion
 * factories. The nested classes are private, so callers see only the NavDirections interface and
 * never the field layout.
 */
class ServicesHostFragmentDirections private constructor() {
  /**
   * Carries an optional payment callback model to the vehicle price inquiry route. With the
   * default null, the Bundle still gets a paymentModel key mapped to null, provided
   * IpgCallBackModel is Parcelable or Serializable.
   */
  private data class ActionToVehiclePriceInquiryContainerFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    /**
     * actionId is fixed for each class and is what the navigator matches against the action in the
     * navigation graph. The data-class fields only feed arguments.
     */
    public override val actionId: Int = R.id.actionToVehiclePriceInquiryContainerFragment

    /**
     * The suppression silences a warning on the casts below. Which cast actually runs is decided
     * by the class checks, not by the value being cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to a returned Bundle are
        // not kept. The next read starts again from the fields.
        val result = Bundle()
        // The check is made on the declared class, not on the value held, so the same branch runs
        // every time for a given IpgCallBackModel, whether or not the value is null. Parcelable
        // wins if the class is both. If it is neither, no paymentModel key is written at all.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  /**
   * A null title is passed through as is: putString stores the key with a null value rather than
   * skipping it.
   */
  private data class ActionToQrShopList(
    public val title: String?,
    public val isFromDeepLink: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQrShopList

    /**
     * Example: a title of "Shops" with the default flag gives a Bundle holding title = "Shops" and
     * isFromDeepLink = false, sent along R.id.actionToQrShopList.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putBoolean("isFromDeepLink", this.isFromDeepLink)
        return result
      }
  }

  /**
   * Only a title is carried. As a data class, two instances with the same title compare equal and
   * share a hash code.
   */
  private data class ActionToCharity(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCharity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Data-class equality compares the usedBalances and violationsList arrays by reference. Two
   * instances built from separate arrays with the same contents are therefore not equal.
   */
  private data class ActionToViolationDetailsFragment(
    public val isFromLatest: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
    public val plateItem: PlateItem? = null,
    public val usedBalances: Array<String>? = null,
    public val violationsList: Array<ViolationAllDetailsEntity>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToViolationDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Plain values go in with typed puts; only the object fields need the class checks below.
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
        // A null array is stored as a null entry under usedBalances rather than being left out.
        result.putStringArray("usedBalances", this.usedBalances)
        // Unlike the single objects above, this array gets no class check. The cast to a
        // Parcelable array succeeds only when the array's element type is Parcelable, so that is a
        // precondition of this path. A null list passes the cast and is stored as null.
        result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
        return result
      }
  }

  /**
   * The puts here run in a different order from the constructor parameters. Bundle entries are
   * keyed, so that order has no effect on what the destination reads.
   */
  private data class ActionToCarServiceFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCarServiceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // title is written whatever happened to paymentModel above, so a missing payment key never
        // drops the title.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries the same fields as ActionToCarServiceFragment but a different actionId. Choosing
   * between the two factories changes only the route taken.
   */
  private data class ActionToFreeTollsFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFreeTollsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Each of the three object fields gets its own class check. A type that implements neither
   * interface drops only its own key, and the other keys are still written.
   */
  private data class ActionToFreeTollsDetailsFragment(
    public val paymentModel: IpgCallBackModel? = null,
    public val freewayEntity: FreewayInquiryEntity? = null,
    public val plateItem: PlateItem? = null,
    public val usedBalances: Array<String>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFreeTollsDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
        // usedBalances is written unconditionally, so it is present even when every object key
        // above was skipped.
        result.putStringArray("usedBalances", this.usedBalances)
        return result
      }
  }

  /**
   * Both fields default to null, so calling the factory with no arguments is valid. Each key is
   * then written as null wherever its type passes the checks.
   */
  private data class ActionToLatestViolationInquiry(
    public val plateItem: PlateItem? = null,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToLatestViolationInquiry

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Combines a plate, a payment model and the violation array. The array follows the same
   * Parcelable-array precondition as in ActionToViolationDetailsFragment.
   */
  private data class ActionToAllInquiryFragment(
    public val plateItem: PlateItem? = null,
    public val paymentModel: IpgCallBackModel? = null,
    public val violationsList: Array<ViolationAllDetailsEntity>? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToAllInquiryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
        return result
      }
  }

  /**
   * Only the optional payment callback travels to this route; the Bundle holds no other key.
   */
  private data class ActionToPayViolationBIllFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayViolationBIllFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Carries the same fields as ActionToQrScanner but is bound to R.id.actionToScannerFragment, so
   * the two classes differ only in their route.
   */
  private data class ActionToScannerFragment(
    public val title: String?,
    public val isFromUtilityBill: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToScannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // isFromUtilityBill defaults to false. Callers that omit it get false written explicitly,
        // not a missing key.
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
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
   * Carries an optional OnlineShopEntity. If that class implements neither Parcelable nor
   * Serializable, the onlineShopModel key is silently left out while title is still written.
   */
  private data class ActionToOnlineShopList(
    public val title: String?,
    public val onlineShopModel: OnlineShopEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToOnlineShopList

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Most bill fields are non-null Strings with no defaults, so every factory call must supply
   * them. dueDate and message may be null and are then stored as null entries.
   */
  private data class ActionToServiceBillPDPFragment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val billType: String,
    public val billNumber: String,
    public val billPayId: String,
    public val billAmount: String,
    public val billId: String,
    public val dueDate: String?,
    public val message: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToServiceBillPDPFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentModel is checked first, but as everywhere else the position of a put does not
        // affect the keyed result.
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
   * phoneBillType is non-null, so its class check ends in an exception instead of silently
   * skipping the key the way the optional objects do.
   */
  private data class ActionToOperatorBillPrePayment(
    public val isFromHistory: Boolean,
    public val alias: String,
    public val phoneBillType: PhoneBillType,
    public val phoneNumber: String,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToOperatorBillPrePayment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromHistory", this.isFromHistory)
        result.putString("alias", this.alias)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // If PhoneBillType is an enum that is not Parcelable, the Serializable branch runs,
        // because every Java enum implements Serializable. That is why the message below accepts
        // an Enum.
        if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
          result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
        } else {
          // This is thrown inside the arguments getter, so it surfaces only when something reads
          // arguments, not when the factory builds the object.
          throw UnsupportedOperationException(PhoneBillType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  /**
   * A call with only a title still writes all four keys, provided both object types pass their
   * checks: the two models as null and isFromPayment as false.
   */
  private data class ActionToTopUpFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
    public val isFromPayment: Boolean = false,
    public val desiredPaymentResult: PaymentNavigationResul? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToTopUpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        // PaymentNavigationResul gets its own check, independent of IpgCallBackModel's, so either
        // key can be omitted without affecting the other.
        if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
          result.putSerializable("desiredPaymentResult",
                  this.desiredPaymentResult as Serializable?)
        }
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * actionId comes from R.id.action_to_cardInfoFragment; the navigator looks up that id, whatever
   * this class is named.
   */
  private data class ActionToCardInfoFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_cardInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  /**
   * Title plus optional payment callback is the same pair several other routes carry. Only
   * actionId and the class type tell them apart.
   */
  private data class ActionToWalletIncrease(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWalletIncrease

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Title-only routes like this one have no object fields, so their getter has no class checks and
   * cannot throw.
   */
  private data class ActionToCardRefund(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCardRefund

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * title is written before the class checks, so it is present even if IpgCallBackModel fails both
   * of them.
   */
  private data class ActionToPackage(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPackage

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  /**
   * Carries only the title, written under the key title.
   */
  private data class ActionToCardTransferFragment(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCardTransferFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries only the title; a null title becomes a null entry.
   */
  private data class ActionToCardBalance(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCardBalance

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries only the title, the same payload as the utility bill route but with a different
   * actionId.
   */
  private data class ActionToOperatorBill(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToOperatorBill

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries only the title, written under the key title.
   */
  private data class ActionToUtilityBill(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToUtilityBill

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Carries only the title; use ActionToRedeemCardPrePayment when a gift item has to travel along.
   */
  private data class ActionToRedeemCard(
    public val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToRedeemCard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * giftCardItem is required. If GiftProductItemsEntity implements neither interface, arguments
   * throws, while the optional paymentModel is simply left out.
   */
  private data class ActionToRedeemCardPrePayment(
    public val giftCardItem: GiftProductItemsEntity,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToRedeemCardPrePayment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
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

  /**
   * Reading arguments writes three keys at most: isFromUtilityBill, title and, when
   * IpgCallBackModel passes a check, paymentModel.
   */
  private data class ActionToQrScanner(
    public val title: String?,
    public val isFromUtilityBill: Boolean = false,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQrScanner

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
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
   * url, title and code are required Strings. The remaining fields default to null or 0L, so a
   * three-argument call is enough.
   */
  private data class ActionToWebView(
    public val url: String,
    public val title: String,
    public val code: String,
    public val paymentModel: IpgCallBackModel? = null,
    public val timerValue: Long = 0L,
    public val baseCallBackUrl: String? = null,
    public val clientId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWebView

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // putLong always writes timerValue, even at its 0L default, so a reader cannot tell an
        // omitted value from an explicit zero.
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        // code is written last although it is the third constructor parameter; keys, not
        // positions, carry the values.
        result.putString("code", this.code)
        return result
      }
  }

  /**
   * Here paymentModel is a required PaymentModelEntity, not the optional IpgCallBackModel used
   * elsewhere, yet it goes under the same Bundle key. The key name alone does not tell which type
   * it holds.
   */
  private data class ActionToPayment(
    public val paymentModel: PaymentModelEntity,
    public val isFromHome: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToPayment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If both checks fail, UnsupportedOperationException is thrown when arguments is read,
        // because a required value cannot be omitted.
        if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isFromHome is written after the object, so the exception path above leaves no partly
        // built Bundle visible to callers.
        result.putBoolean("isFromHome", this.isFromHome)
        return result
      }
  }

  /**
   * Both objects are optional, and each can be dropped on its own if its type fails the checks.
   */
  private data class ActionToCharityPDPForPayment(
    public val charityModel: AllCharitiesEntity? = null,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCharityPDPForPayment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The charity model is checked against AllCharitiesEntity's class, separately from the
        // payment model check that follows.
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
   * This class and the next few use action ids of the action_servicesHostFragment_to_… form. The
   * payload is only the optional payment callback.
   */
  private data class ActionServicesHostFragmentToDrivingLicenseFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_servicesHostFragment_to_drivingLicenseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Has the same single-payload shape as the driving license action above, but is bound to
   * R.id.actionToActivePlatesFragment.
   */
  private data class ActionToActivePlatesFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToActivePlatesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * As with the driving license action, only the optional payment callback is written, under the
   * paymentModel key.
   */
  private data class ActionServicesHostFragmentToDrivingNegativeScoreFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_servicesHostFragment_to_drivingNegativeScoreFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * Writes at most one key, paymentModel, and an empty Bundle when IpgCallBackModel fails both
   * checks.
   */
  private data class ActionServicesHostFragmentToPassportFragment(
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_servicesHostFragment_to_passportFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
   * The factories are the only public entry points. Each returns the NavDirections interface, so
   * callers cannot depend on the private classes or their fields.
   */
  public companion object {
    /**
     * With no payload, ActionOnlyNavDirections is used, and its arguments come back as an empty
     * Bundle.
     */
    public fun actionToVehicleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToVehicleFragment)

    /**
     * Passing nothing leaves paymentModel null, which still yields a null entry when
     * IpgCallBackModel passes a check.
     */
    public
        fun actionToVehiclePriceInquiryContainerFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToVehiclePriceInquiryContainerFragment(paymentModel)

    /**
     * Example: calling this with "Shops" yields R.id.actionToQrShopList with title = "Shops" and
     * isFromDeepLink = false. Passing true changes only the Boolean entry.
     */
    public fun actionToQrShopList(title: String?, isFromDeepLink: Boolean = false): NavDirections =
        ActionToQrShopList(title, isFromDeepLink)

    /**
     * Example: a null title is allowed and produces a Bundle with a single key, title, mapped to
     * null.
     */
    public fun actionToCharity(title: String?): NavDirections = ActionToCharity(title)

    /**
     * Every parameter has a default, so a call with no arguments is valid. Named arguments such as
     * plateItem = p set later parameters without filling the earlier ones.
     */
    public
        fun actionToViolationDetailsFragment(
      isFromLatest: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
      plateItem: PlateItem? = null,
      usedBalances: Array<String>? = null,
      violationsList: Array<ViolationAllDetailsEntity>? = null,
    ): NavDirections = ActionToViolationDetailsFragment(isFromLatest, paymentModel, plateItem,
        usedBalances, violationsList)

    public fun actionToCarServiceFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToCarServiceFragment(title, paymentModel)

    public fun actionToFreeTollsFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToFreeTollsFragment(title, paymentModel)

    /**
     * Every parameter defaults to null. The resulting Bundle has usedBalances and whichever object
     * keys pass their class checks.
     */
    public
        fun actionToFreeTollsDetailsFragment(
      paymentModel: IpgCallBackModel? = null,
      freewayEntity: FreewayInquiryEntity? = null,
      plateItem: PlateItem? = null,
      usedBalances: Array<String>? = null,
    ): NavDirections = ActionToFreeTollsDetailsFragment(paymentModel, freewayEntity, plateItem,
        usedBalances)

    public
        fun actionToLatestViolationInquiry(plateItem: PlateItem? = null, paymentModel: IpgCallBackModel? =
        null): NavDirections = ActionToLatestViolationInquiry(plateItem, paymentModel)

    public
        fun actionToAllInquiryFragment(plateItem: PlateItem? = null, paymentModel: IpgCallBackModel? =
        null, violationsList: Array<ViolationAllDetailsEntity>? = null): NavDirections =
        ActionToAllInquiryFragment(plateItem, paymentModel, violationsList)

    public
        fun actionToPayViolationBIllFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToPayViolationBIllFragment(paymentModel)

    /**
     * Has the same signature as actionToQrScanner; only the route id of the returned directions
     * differs.
     */
    public
        fun actionToScannerFragment(
      title: String?,
      isFromUtilityBill: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToScannerFragment(title, isFromUtilityBill, paymentModel)

    public
        fun actionToOnlineShopList(title: String?, onlineShopModel: OnlineShopEntity? = null):
        NavDirections = ActionToOnlineShopList(title, onlineShopModel)

    /**
     * Parameters are forwarded in constructor order. Since most of them are Strings, reordering
     * either list without the other would still compile and silently swap values.
     */
    public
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
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToServiceBillPDPFragment(
      isFromHistory,
      alias,
      billType,
      billNumber,
      billPayId,
      billAmount,
      billId,
      dueDate,
      message,
      paymentModel
    )

    /**
     * phoneBillType has no default and cannot be null. Whether arguments throws depends only on
     * its class, not on the value passed.
     */
    public
        fun actionToOperatorBillPrePayment(
      isFromHistory: Boolean,
      alias: String,
      phoneBillType: PhoneBillType,
      phoneNumber: String,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToOperatorBillPrePayment(isFromHistory, alias, phoneBillType,
        phoneNumber, paymentModel)

    /**
     * isFromPayment sits between the two optional models, so naming it avoids relying on its
     * position.
     */
    public
        fun actionToTopUpFragment(
      title: String?,
      paymentModel: IpgCallBackModel? = null,
      isFromPayment: Boolean = false,
      desiredPaymentResult: PaymentNavigationResul? = null,
    ): NavDirections = ActionToTopUpFragment(title, paymentModel, isFromPayment,
        desiredPaymentResult)

    public fun actionToCardInfoFragment(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToCardInfoFragment(title, paymentModel)

    public fun actionToWalletIncrease(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToWalletIncrease(title, paymentModel)

    public fun actionToCardRefund(title: String?): NavDirections = ActionToCardRefund(title)

    public fun actionToPackage(title: String?, paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionToPackage(title, paymentModel)

    public fun actionToCardTransferFragment(title: String?): NavDirections =
        ActionToCardTransferFragment(title)

    public fun actionToCardBalance(title: String?): NavDirections = ActionToCardBalance(title)

    /**
     * Targets R.id.action_serviceFragment_to_bill_nav_graph with no payload, so the receiving side
     * gets an empty Bundle.
     */
    public fun actionServiceFragmentToBillNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serviceFragment_to_bill_nav_graph)

    public fun actionToRedeemCard(title: String?): NavDirections = ActionToRedeemCard(title)

    /**
     * giftCardItem must be supplied; paymentModel may be left out and then defaults to null.
     */
    public
        fun actionToRedeemCardPrePayment(giftCardItem: GiftProductItemsEntity, paymentModel: IpgCallBackModel? =
        null): NavDirections = ActionToRedeemCardPrePayment(giftCardItem, paymentModel)

    public fun actionToOperatorBill(title: String?): NavDirections = ActionToOperatorBill(title)

    public fun actionToUtilityBill(title: String?): NavDirections = ActionToUtilityBill(title)

    public
        fun actionToQrScanner(
      title: String?,
      isFromUtilityBill: Boolean = false,
      paymentModel: IpgCallBackModel? = null,
    ): NavDirections = ActionToQrScanner(title, isFromUtilityBill, paymentModel)

    /**
     * Example: passing only url, title and code leaves paymentModel, baseCallBackUrl and clientId
     * null and timerValue at 0L. All seven keys are still written, except paymentModel when its
     * type fails both checks.
     */
    public
        fun actionToWebView(
      url: String,
      title: String,
      code: String,
      paymentModel: IpgCallBackModel? = null,
      timerValue: Long = 0L,
      baseCallBackUrl: String? = null,
      clientId: String? = null,
    ): NavDirections = ActionToWebView(url, title, code, paymentModel, timerValue, baseCallBackUrl,
        clientId)

    /**
     * isFromHome defaults to false, and the required paymentModel decides whether arguments can
     * throw.
     */
    public fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
        NavDirections = ActionToPayment(paymentModel, isFromHome)

    /**
     * Either model may be omitted; both default to null.
     */
    public
        fun actionToCharityPDPForPayment(charityModel: AllCharitiesEntity? =
        null, paymentModel: IpgCallBackModel? = null): NavDirections =
        ActionToCharityPDPForPayment(charityModel, paymentModel)

    /**
     * Forwards the optional payment callback to the driving license route.
     */
    public
        fun actionServicesHostFragmentToDrivingLicenseFragment(paymentModel: IpgCallBackModel? =
        null): NavDirections = ActionServicesHostFragmentToDrivingLicenseFragment(paymentModel)

    public
        fun actionToActivePlatesFragment(paymentModel: IpgCallBackModel? =
        null): NavDirections = ActionToActivePlatesFragment(paymentModel)

    public
        fun actionServicesHostFragmentToDrivingNegativeScoreFragment(paymentModel: IpgCallBackModel? =
        null): NavDirections =
        ActionServicesHostFragmentToDrivingNegativeScoreFragment(paymentModel)

    public
        fun actionServicesHostFragmentToPassportFragment(paymentModel: IpgCallBackModel? = null):
        NavDirections = ActionServicesHostFragmentToPassportFragment(paymentModel)

    /**
     * The actionGlobal… factories forward every argument unchanged to ServicesNavGraphDirections.
     * Their Bundle is built by that class, while the defaults used when a caller omits an argument
     * are the ones declared here.
     */
    public
        fun
        actionGlobalToTransactionsFragment(paymentType: String? =
        null, transactionType: String? = null): NavDirections =
        ServicesNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    /**
     * Takes no arguments; the directions come straight from
     * ServicesNavGraphDirections.actionGlobalToMore().
     */
    public fun actionGlobalToMore(): NavDirections = ServicesNavGraphDirections.actionGlobalToMore()

    /**
     * Only ddebitCallbackModel has no default, though it may be null. The other seven parameters
     * are forwarded in order with the defaults shown, including maxExpDuration = -1 and maxAmount
     * = 0L.
     */
    public
        fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        ServicesNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
            isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    /**
     * All three flags default to false and are forwarded by position.
     */
    public
        fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink: Boolean =
        false, isDeleted: Boolean = false): NavDirections =
        ServicesNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
            isDeleted)

    /**
     * The three Boolean flags come first and are forwarded by position. A call using only
     * positional Booleans depends on that order, and named arguments avoid mixing them up.
     */
    public
        fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        ServicesNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
            isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)
  }
}
