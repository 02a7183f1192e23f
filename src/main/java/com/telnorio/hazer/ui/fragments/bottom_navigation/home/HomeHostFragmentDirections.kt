/*
 * Builds the navigation requests for the destinations reachable from the home host screen. Each
 * companion factory wraps its parameters in a small private NavDirections value that pairs a fixed
 * action resource id with a Bundle of named arguments. A caller hands the result to a
 * NavController, which reads actionId and then arguments. The Bundle is rebuilt on every read of
 * arguments, so reads and instances share no state. Object arguments pass a runtime check that
 * stores them as Parcelable when their class implements it, else as Serializable; a required one
 * that is neither throws, an optional one is left out. Argument-free destinations use
 * ActionOnlyNavDirections, and a few global actions are forwarded to HomeNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.FreewayInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit_managment.CreditBillEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.phoneBill.PhoneBillType
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * Acts only as a namespace. The private constructor blocks instantiation, so every direction comes
 * from a companion function, and the nested data classes stay hidden behind the NavDirections
 * return type. Their fields and Bundle keys can therefore change without changing any caller's
 * compile-time view, as long as the factory signatures stay the same.
 */
@Suppress("NAME_SHADOWING") class HomeHostFragmentDirections private constructor() {
    /**
     * Holds a single required model. Because it is a data class, two instances built from equal
     * models compare equal and share a hash code. Equality also checks the concrete class, so it
     * never equals the campaign variant below, even when both hold the same model.
     */
    private data class ActionHomeHostFragmentToBalanceBannerFragment(
      val model: BalanceBannerNavigateObject
    ) : NavDirections {
      /**
       * NavController looks this id up among the actions reachable from the current destination.
       * Calling navigate from a screen that lacks the action fails there, not at construction.
       */
      override val actionId: Int = R.id.action_homeHostFragment_to_balanceBannerFragment

      /**
       * Computed on each access instead of stored. Every read builds a fresh Bundle, so a caller
       * that edits the returned Bundle does not change what the next read returns.
       */
      override val arguments: Bundle
        /**
         * Silences the compiler's warning on the as-casts below. The compiler cannot relate
         * BalanceBanner's type to these interfaces statically, but each cast only runs after the
         * matching isAssignableFrom test has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The test is made on the declared class, not on the runtime object, and Parcelable is
          // tested first. A model class that implements both interfaces is therefore always stored
          // with putParcelable.
          if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            // model is non-null, so this cast never meets null. The value lands under the key
            // "model", which the receiving side must use to read it back.
            result.putParcelable("model", this.model as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            // Java enums implement Serializable, so an enum model type would take this branch.
            result.putSerializable("model", this.model as Serializable)
          } else {
            // Reached only when the model class implements neither interface. The exception
            // surfaces at the first read of arguments, typically inside navigate, not when the
            // direction object is created by its factory.
            throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * Same single required model and same "model" key as the balance banner direction. Only the
     * action id and the class identity differ, so the two produce identical Bundles for the same
     * model.
     */
    private data class ActionHomeHostFragmentToCampaignBalanceBannerFragment(
      val model: BalanceBannerNavigateObject
    ) : NavDirections {
      /**
       * This action id is what sends the campaign screen instead of the plain balance banner
       * screen.
       */
      override val actionId: Int = R.id.action_homeHostFragment_to_campaignBalanceBannerFragment

      override val arguments: Bundle
        /**
         * Suppresses the same cast warning as in the balance banner getter; the casts are guarded
         * by the runtime test just above them.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // Parcelable wins over Serializable when the model class implements both.
          if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
            result.putSerializable("model", this.model as Serializable)
          } else {
            // Thrown lazily on reading arguments, never on construction, because building the
            // object only stores the reference.
            throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
    }

    /**
     * Carries one optional payment callback model that defaults to null. With no argument, and
     * with IpgCallBackModel matching either interface, the Bundle still holds a "paymentModel" key
     * whose value is null, because putParcelable and putSerializable accept null.
     */
    private data class ActionHomeHostFragmentToDrivingLicenseFragment(
      val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
      /**
       * Action leading from home to the driving licence screen.
       */
      override val actionId: Int = R.id.action_homeHostFragment_to_drivingLicenseFragment

      override val arguments: Bundle
        /**
         * The warning is suppressed because the cast targets nullable interface types the compiler
         * cannot relate to IpgCallBackModel statically.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
          // The cast to Parcelable? lets a null paymentModel pass through unchanged instead of
          // throwing.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // There is no else branch, unlike the required-model directions. If IpgCallBackModel
            // implemented neither interface, the key would simply be missing and no exception
            // would be raised.
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Same optional-payment-model shape as the driving licence direction, bound to a different
     * action id.
     */
    private data class ActionHomeHostFragmentToDrivingNegativeScoreFragment(
      val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
      /**
       * Distinguishes this direction from the driving licence one; their Bundles are otherwise
       * built the same way.
       */
      override val actionId: Int = R.id.action_homeHostFragment_to_drivingNegativeScoreFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          // A new Bundle per read; with the default null model it ends up with one key holding
          // null, or empty if the type check fails.
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            // Null is passed through the nullable cast and stored as a null value.
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Three values have no default: invoiceType, the nullable transActionId array and
     * invoiceTypeName. The rest default to false or null. transActionId is an Array, and
     * data-class equals and hashCode compare arrays by reference, so two directions holding equal
     * ids in distinct arrays are not equal.
     */
    private data class ActionHomeHostFragmentToInvoiceFragment(
      val invoiceType: String,
      val transActionId: Array<String>?,
      val invoiceTypeName: String,
      val isNeedUpdateProfile: Boolean = false,
      val isFromTransactionList: Boolean = false,
      val transactionEntity: WalletTransactionDetailsEntity? = null
    ) : NavDirections {
      /**
       * This id uses camel case, unlike the underscored home action ids, and must match the
       * resource name exactly for R.id to resolve.
       */
      override val actionId: Int = R.id.actionHomeHostFragmentToInvoiceFragment

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          // Example: actionHomeHostFragmentToInvoiceFragment("topup", null, "Top up") yields both
          // flags false, invoiceType "topup", transActionId null, invoiceTypeName "Top up", and a
          // transactionEntity key holding null when the type check matches.
          val result = Bundle()
          // Both flags are always written, so a reader never needs a fallback for them.
          result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
          result.putBoolean("isFromTransactionList", this.isFromTransactionList)
          result.putString("invoiceType", this.invoiceType)
          // transactionEntity is optional, so a type that matches neither interface leaves the key
          // out instead of throwing.
          if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
          }
          // Stores the array reference as given; a null array is stored as a null value under the
          // key.
          result.putStringArray("transActionId", this.transActionId)
          result.putString("invoiceTypeName", this.invoiceTypeName)
          return result
        }
    }

    /**
     * Nine fields, of which url, title and code are required. Every read of arguments writes all
     * nine keys, including null-valued ones for baseCallBackUrl and clientId. The exception is
     * paymentModel, which is written only when IpgCallBackModel passes one of the two type checks.
     */
    private data class ActionHomeHostFragmentToWebViewFragment(
     val url: String,
     val title: String,
     val code: String,
     val hasPayment: Boolean = false,
     val ipgPaymentStatus: Boolean = false,
     val paymentModel: IpgCallBackModel? = null,
     val timerValue: Long = 0L, val baseCallBackUrl: String? = null,
     val clientId: String? = null
    ) : NavDirections {
      /**
       * Camel-case action id for the home-to-web-view action. The ToWebView direction further down
       * builds the same Bundle under a different id.
       */
      override val actionId: Int = R.id.actionHomeHostFragmentToWebViewFragment

      /**
       * Here the suppression sits on the property itself rather than on the getter.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        // hasPayment and ipgPaymentStatus both default to false when the caller leaves them out.
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // The payment model check runs between the plain values; the order of put calls does not
        // affect lookups by key.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // Written with putLong, so a reader has to use getLong. Reading it with getInt returns the
        // default rather than the stored value. The default is 0L.
        result.putLong("timerValue", this.timerValue)
        // Both nullable strings are stored even when null, so the keys are present with null
        // values.
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        result.putString("code", this.code)
        return result
      }
    }

    /**
     * One optional credit entity defaulting to null. With no argument and a matching type, the
     * Bundle holds a "creditEntity" key whose value is null rather than lacking the key.
     */
    private data class ActionHomeToCreditManagement(
          val creditEntity: CreditEntity? = null
        ) : NavDirections {
      /**
       * Action from home to the credit management screen.
       */
      override val actionId: Int = R.id.actionHomeToCreditManagement

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is preferred; only a non-Parcelable CreditEntity class falls through to the
        // Serializable check.
        if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java)) {
          result.putParcelable("creditEntity", this.creditEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
          // A null creditEntity survives the nullable cast and is stored as null.
          result.putSerializable("creditEntity", this.creditEntity as Serializable?)
        }
        return result
      }
    }

    /**
     * One optional payment model. Its action id is named for servicesHostFragment; the id, not the
     * class name, decides which action navigate resolves.
     */
    private data class ActionServicesHostFragmentToPassportFragment(
          val paymentModel: IpgCallBackModel? = null
        ) : NavDirections {
      /**
       * Must be reachable from the current destination when navigate is called, like every id in
       * this class.
       */
      override val actionId: Int = R.id.action_servicesHostFragment_to_passportFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        // The same two-step type check as the other payment-model directions; with neither
        // interface matching, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
    }

    /**
     * Optional payment model only, routed to the active plates screen.
     */
    private data class ActionToActivePlatesFragment(
          val paymentModel: IpgCallBackModel? = null
        ) : NavDirections {
      /**
       * The only thing distinguishing it from the other single-payment-model directions.
       */
      override val actionId: Int = R.id.actionToActivePlatesFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        // A null model is stored as a null Parcelable, so a reader sees the key present but empty.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
    }

    /**
     * Three optional fields. plateItem and paymentModel each get their own independent type check,
     * so one can be stored as Parcelable while the other is stored as Serializable. The violations
     * array is an Array field, so data-class equality compares it by reference.
     */
    private data class ActionToAllInquiryFragment(
          val plateItem: PlateItem? = null,
          val paymentModel: IpgCallBackModel? = null,
          val violationsList: Array<ViolationAllDetailsEntity>? = null
        ) : NavDirections {
      /**
       * Action to the all-inquiry screen.
       */
      override val actionId: Int = R.id.actionToAllInquiryFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        // plateItem is checked first; its result has no bearing on the payment model check that
        // follows.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
          result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        // Runs regardless of which branch plateItem took.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // The array is cast straight to Array<Parcelable>? and stored with putParcelableArray.
        // Unlike the other two fields, it has no Serializable path. A null list passes the
        // nullable cast and is stored as a null value.
        result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
        return result
      }
    }

    /**
     * title has no default, so every caller must pass it explicitly, even when passing null.
     * paymentModel defaults to null.
     */
    private data class ActionToCarServiceFragment(
          val title: String?,
          /**
           * Payment call back model
           */
          val paymentModel: IpgCallBackModel? = null
        ) : NavDirections {
      /**
       * Action to the car services screen.
       */
      override val actionId: Int = R.id.actionToCarServiceFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      override val arguments: Bundle get() {
        val result = Bundle()
        // The payment model goes in before the title; key order has no effect on reading.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // A null title is stored under "title", not left out.
        result.putString("title", this.title)
        return result
      }
    }

    /**
     * A single nullable title and no object fields, so no type checks or casts are needed and
     * reading arguments can never throw.
     */
    private data class ActionToCharity(
      public val title: String?,
    ) : NavDirections {
      /**
       * Action to the charity screen.
       */
      override val actionId: Int = R.id.actionToCharity

      override val arguments: Bundle
        get() {
          // Always exactly one key: "title", possibly holding null.
          val result = Bundle()
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Same single-title layout as the charity direction; the action id is the only difference in
     * what navigate receives.
     */
    private data class ActionToCardBalance(
      public val title: String?,
    ) : NavDirections {
      /**
       * Action to the card balance screen.
       */
      override val actionId: Int = R.id.actionToCardBalance

      override val arguments: Bundle
        get() {
          // One key, "title", whose value is the caller's string or null.
          val result = Bundle()
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Single-title direction for the card refund screen. It has no object arguments, so its getter
     * has no failure path.
     */
    private data class ActionToCardRefund(
      public val title: String?,
    ) : NavDirections {
      /**
       * Action to the card refund screen.
       */
      override val actionId: Int = R.id.actionToCardRefund

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The title goes in as given, null included.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Single-title direction for the card transfer screen.
     */
    private data class ActionToCardTransferFragment(
      public val title: String?,
    ) : NavDirections {
      /**
       * Action to the card transfer screen.
       */
      override val actionId: Int = R.id.actionToCardTransferFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Stored with putString, so a reader has to use getString under the same key.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * A title plus an optional payment model. The title must be passed explicitly; the model
     * defaults to null.
     */
    private data class ActionToCardInfoFragment(
      public val title: String?,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Underscored id, unlike its camel-case neighbours; the R.id name must match it exactly.
       */
      override val actionId: Int = R.id.action_to_cardInfoFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("title", this.title)
          // Title first, then the payment model type check; a failing check only drops the
          // "paymentModel" key.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Every field has a default, so the factory can be called with no arguments at all. Compared
     * with the home web-view direction, it adds creditStatus and has no code. url, title and
     * baseCallBackUrl are non-null and default to empty strings, while creditStatus, clientId and
     * paymentModel may be null.
     */
    private data class ActionToCreditWebViewFragment(
      public val creditStatus: String? = null,
      public val url: String = "",
      public val title: String = "",
      public val hasPayment: Boolean = false,
      public val ipgPaymentStatus: Boolean = false,
      public val paymentModel: IpgCallBackModel? = null,
      public val timerValue: Long = 0,
      public val baseCallBackUrl: String = "",
      public val clientId: String? = null,
    ) : NavDirections {
      /**
       * Action to the credit web-view screen.
       */
      override val actionId: Int = R.id.actionToCreditWebViewFragment

      override val arguments: Bundle
        get() {
          // With every default, the Bundle holds creditStatus null, three empty strings, two false
          // flags, timerValue 0 and clientId null, plus paymentModel when the type check matches.
          val result = Bundle()
          result.putString("creditStatus", this.creditStatus)
          result.putString("url", this.url)
          result.putString("title", this.title)
          result.putBoolean("hasPayment", this.hasPayment)
          result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // A long value; readers must use getLong to see it.
          result.putLong("timerValue", this.timerValue)
          result.putString("baseCallBackUrl", this.baseCallBackUrl)
          result.putString("clientId", this.clientId)
          return result
        }
    }

    /**
     * Two optional objects, a charity and a payment model. Each is checked on its own, and because
     * both are optional, neither check can throw.
     */
    private data class ActionToCharityPDPForPayment(
      public val charityModel: AllCharitiesEntity? = null,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the charity detail screen used for payment.
       */
      override val actionId: Int = R.id.actionToCharityPDPForPayment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // A matching charity class stores the reference, or null, under "charityModel".
          if (Parcelable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
            result.putParcelable("charityModel", this.charityModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(AllCharitiesEntity::class.java)) {
            result.putSerializable("charityModel", this.charityModel as Serializable?)
          }
          // Independent of the charity check above; each key is written or skipped separately.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Optional plate and payment model, with the same type-check layout as the all-inquiry
     * direction but without the violations array.
     */
    private data class ActionToLatestViolationInquiry(
        val plateItem: PlateItem? = null,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        /**
         * Action to the latest violation inquiry screen.
         */
        override val actionId: Int = R.id.actionToLatestViolationInquiry

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // plateItem may be null; the nullable cast lets that through and a null value is
                // stored.
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putParcelable("plateItem", this.plateItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putSerializable("plateItem", this.plateItem as Serializable?)
                }
                // The second check runs whatever happened to plateItem.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    /**
     * isOrganizeUser, creditAccountId and balanceId are required; paymentModel defaults to null
     * and count to 0. Example: actionToDebtsFragment(true, "A1", "B7") yields isOrganizeUser true,
     * creditAccountId "A1", balanceId "B7", count 0, and a null paymentModel entry when the type
     * check matches.
     */
    private data class ActionToDebtsFragment(
        val isOrganizeUser: Boolean,
        val creditAccountId: String,
        val balanceId: String,
        val paymentModel: IpgCallBackModel? = null,
        val count: Int = 0
    ) : NavDirections {
        /**
         * Action to the debts screen.
         */
        override val actionId: Int = R.id.actionToDebtsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Required boolean, always written.
                result.putBoolean("isOrganizeUser", this.isOrganizeUser)
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                // The two account identifiers are non-null strings, so these keys never hold null.
                result.putString("creditAccountId", this.creditAccountId)
                result.putString("balanceId", this.balanceId)
                // Stored as an int; a reader has to use getInt, since getLong on this key returns
                // its default.
                result.putInt("count", this.count)
                return result
            }
    }

    /**
     * A required, nullable title plus an optional payment model for the free tolls screen.
     */
    private data class ActionToFreeTollsFragment(
        val title: String?,
        val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
        /**
         * Action to the free tolls list.
         */
        override val actionId: Int = R.id.actionToFreeTollsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Written first; a null title is kept as a null value.
                result.putString("title", this.title)
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // When the model class matches neither interface, only this key is skipped and
                    // the title entry still goes in.
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                return result
            }
    }

    /**
     * Four optional fields. Called with no arguments, the Bundle holds null values for
     * paymentModel, freewayEntity and plateItem (each only if its type passes a check), plus a
     * null usedBalances array. usedBalances is compared by reference in data-class equality.
     */
    private data class ActionToFreeTollsDetailsFragment(
        val paymentModel: IpgCallBackModel? = null,
        val freewayEntity: FreewayInquiryEntity? = null,
        val plateItem: PlateItem? = null,
        val usedBalances: Array<String>? = null
    ) : NavDirections {
        /**
         * Action to the free tolls detail screen.
         */
        override val actionId: Int = R.id.actionToFreeTollsDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Each of the three object fields runs its own Parcelable-then-Serializable test,
                // so they may end up stored in different ways.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) {
                    result.putSerializable("paymentModel", this.paymentModel as Serializable?)
                }
                // freewayEntity is optional, so a failing check leaves its key out and reading
                // does not throw.
                if (Parcelable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)) {
                    result.putParcelable("freewayEntity", this.freewayEntity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FreewayInquiryEntity::class.java)
                ) {
                    result.putSerializable("freewayEntity", this.freewayEntity as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putParcelable("plateItem", this.plateItem as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    result.putSerializable("plateItem", this.plateItem as Serializable?)
                }
                // Stores the array reference or null; there is no type check because String arrays
                // are stored directly.
                result.putStringArray("usedBalances", this.usedBalances)
                return result
            }
    }

    /**
     * All three fields default, so actionToMapFragment() yields both flags false and, when
     * AddressDetailsEntity passes a type check, an "address" key holding null.
     */
    private data class ActionToMapFragment(
        val allRulesHasBeenRead: Boolean = false,
        val isFromCreditActivation: Boolean = false,
        val address: AddressDetailsEntity? = null
    ) : NavDirections {
        /**
         * Action to the map screen.
         */
        override val actionId: Int = R.id.actionToMapFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Both flags are always present, whatever the caller passes.
                result.putBoolean("allRulesHasBeenRead", this.allRulesHasBeenRead)
                result.putBoolean("isFromCreditActivation", this.isFromCreditActivation)
                // Only the address goes through a type check; a failing check drops it without an
                // error.
                if (Parcelable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)) {
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressDetailsEntity::class.java)
                ) {
                    result.putSerializable("address", this.address as Serializable?)
                }
                return result
            }
    }

    /**
     * A required, nullable title plus an optional online shop model.
     */
    private data class ActionToOnlineShopList(
        val title: String?,
        val onlineShopModel: OnlineShopEntity? = null
    ) : NavDirections {
        /**
         * Action to the online shop list.
         */
        override val actionId: Int = R.id.actionToOnlineShopList

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable first; a class implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                    result.putParcelable("onlineShopModel", this.onlineShopModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)
                ) {
                    result.putSerializable("onlineShopModel", this.onlineShopModel as Serializable?)
                }
                // Written after the shop model; order does not matter for reading.
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Only plain values, so no type checks are needed and reading cannot throw. isFromDeepLink
     * defaults to false.
     */
    private data class ActionToQrShopList(
      public val title: String?,
      public val isFromDeepLink: Boolean = false
    ) : NavDirections {
      /**
       * Action to the QR shop list.
       */
      public override val actionId: Int = R.id.actionToQrShopList

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("title", this.title)
          // Always written, so the receiver can read it without checking for the key first.
          result.putBoolean("isFromDeepLink", this.isFromDeepLink)
          return result
        }
    }

    /**
     * Requires a non-null payment model. If PaymentModelEntity implements neither interface,
     * reading arguments throws instead of dropping the model.
     */
    private data class ActionToPayment(
      public val paymentModel: PaymentModelEntity,
      public val isFromHome: Boolean = false
    ) : NavDirections {
      /**
       * Action to the payment flow.
       */
      public override val actionId: Int = R.id.actionToPayment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            // A non-null cast, safe from null because the property type is non-null.
            result.putParcelable("paymentModel", this.paymentModel as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable)
          } else {
            // Thrown on reading arguments, before the isFromHome flag is written, so no partial
            // Bundle escapes.
            throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // Defaults to false when the caller leaves it out.
          result.putBoolean("isFromHome", this.isFromHome)
          return result
        }
    }

    /**
     * A single optional payment model for the violation bill payment screen.
     */
    private data class ActionToPayViolationBIllFragment(
      public val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
      /**
       * The action id keeps the capitalisation used in the resource name, and it must match
       * exactly.
       */
      public override val actionId: Int = R.id.actionToPayViolationBIllFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // With a null model and a matching type, the key is present with a null value.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * A single nullable title for the operator bill screen; no object arguments, so nothing can
     * throw.
     */
    private data class ActionToOperatorBill(
      public val title: String?
    ) : NavDirections {
      /**
       * Action to the operator bill screen.
       */
      public override val actionId: Int = R.id.actionToOperatorBill

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The only key written.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * A required, nullable title plus an optional payment model, used for the package screen.
     */
    private data class ActionToPackage(
      public val title: String?,
      public val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
      /**
       * Action to the package screen.
       */
      public override val actionId: Int = R.id.actionToPackage

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("title", this.title)
          // The payment model is skipped silently when its class is neither Parcelable nor
          // Serializable.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Same fields and Bundle layout as ActionToPayment, including the throw for an unsupported
     * model type. Only the action id differs, and each has its own companion factory, so callers
     * choose the destination by choosing the function.
     */
    private data class ActionToPaymentFragment(
      public val paymentModel: PaymentModelEntity,
      public val isFromHome: Boolean = false
    ) : NavDirections {
      /**
       * Action to the payment fragment; differs from actionToPayment's id.
       */
      public override val actionId: Int = R.id.actionToPaymentFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            // The property is non-null, so the non-null cast is enough.
            result.putParcelable("paymentModel", this.paymentModel as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PaymentModelEntity::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable)
          } else {
            // Raised when arguments are read, not when the direction is created.
            throw UnsupportedOperationException(PaymentModelEntity::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putBoolean("isFromHome", this.isFromHome)
          return result
        }
    }

    /**
     * A single nullable title for the redeem card screen.
     */
    private data class ActionToRedeemCard(
      public val title: String?
    ) : NavDirections {
      /**
       * Action to the redeem card screen.
       */
      public override val actionId: Int = R.id.actionToRedeemCard

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // Stored even when null.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Four required values and an optional payment model. phoneBillType is required, so its type
     * check has an else branch that throws. Java enums implement Serializable, so an enum type
     * passes the second test.
     */
    private data class ActionToOperatorBillPrePayment(
      public val isFromHistory: Boolean,
      public val alias: String,
      public val phoneBillType: PhoneBillType,
      public val phoneNumber: String,
      public val paymentModel: IpgCallBackModel? = null
    ) : NavDirections {
      /**
       * Action to the operator bill prepayment screen.
       */
      public override val actionId: Int = R.id.actionToOperatorBillPrePayment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // Plain values are written directly, with no checks.
          result.putBoolean("isFromHistory", this.isFromHistory)
          result.putString("alias", this.alias)
          // The optional payment model is checked before phoneBillType. A throw below still
          // discards the whole Bundle, because the exception leaves the getter.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // The required bill type is tested after the optional model; it is stored non-null under
          // "phoneBillType".
          if (Parcelable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.putParcelable("phoneBillType", this.phoneBillType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PhoneBillType::class.java)) {
            result.putSerializable("phoneBillType", this.phoneBillType as Serializable)
          } else {
            throw UnsupportedOperationException(PhoneBillType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // Written last, only after the bill type check has passed.
          result.putString("phoneNumber", this.phoneNumber)
          return result
        }
    }

    /**
     * A required gift card item and an optional payment model. The gift item check can throw; the
     * payment model check cannot.
     */
    private data class ActionToRedeemCardPrePayment(
      public val giftCardItem: GiftProductItemsEntity,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the redeem card prepayment screen.
       */
      public override val actionId: Int = R.id.actionToRedeemCardPrePayment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The optional model is handled first; it cannot stop the getter.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // The required item is stored under "giftCardItem", or an exception is thrown if its
          // class implements neither interface.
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
     * A title, an optional payment model, and a showAddressesStep flag that defaults to false.
     */
    private data class ActionToRegistrationContainer(
      public val title: String?,
      public val paymentModel: IpgCallBackModel? = null,
      public val showAddressesStep: Boolean = false,
    ) : NavDirections {
      /**
       * Action to the registration container.
       */
      public override val actionId: Int = R.id.actionToRegistrationContainer

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // A null title is stored as a null value.
          result.putString("title", this.title)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // Always written, so the receiver gets false unless the caller passed true.
          result.putBoolean("showAddressesStep", this.showAddressesStep)
          return result
        }
    }

    /**
     * A title, an isFromUtilityBill flag that defaults to false, and an optional payment model.
     */
    private data class ActionToScannerFragment(
      public val title: String?,
      public val isFromUtilityBill: Boolean = false,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the scanner screen.
       */
      public override val actionId: Int = R.id.actionToScannerFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The flag goes in first; order is irrelevant to lookups.
          result.putBoolean("isFromUtilityBill", this.isFromUtilityBill)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // The title is written last and may be null.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Ten fields, with only paymentModel defaulted. The amount and identifiers are carried as
     * strings, so no numeric conversion happens here; dueDate and message may be null and are then
     * stored as null values.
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
      /**
       * Action to the service bill detail screen.
       */
      public override val actionId: Int = R.id.actionToServiceBillPDPFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The payment model is the only object field, and the only one whose key can be missing.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // Each of the following string and boolean fields is written unconditionally.
          result.putBoolean("isFromHistory", this.isFromHistory)
          result.putString("alias", this.alias)
          result.putString("billType", this.billType)
          result.putString("billNumber", this.billNumber)
          result.putString("billPayId", this.billPayId)
          result.putString("billAmount", this.billAmount)
          result.putString("billId", this.billId)
          // The two nullable strings are stored even when null, so these keys are always present.
          result.putString("dueDate", this.dueDate)
          result.putString("message", this.message)
          return result
        }
    }

    /**
     * Two optional objects, a credit bill and a payment model. Each is type-checked on its own,
     * and neither can throw.
     */
    private data class ActionToStatusBillDetailFragment(
      public val creditBillEntity: CreditBillEntity? = null,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the status bill detail screen.
       */
      public override val actionId: Int = R.id.actionToStatusBillDetailFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // A credit bill class that implements both interfaces is stored as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
            result.putParcelable("creditBillEntity", this.creditBillEntity as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(CreditBillEntity::class.java)) {
            result.putSerializable("creditBillEntity", this.creditBillEntity as Serializable?)
          }
          // Evaluated whatever the credit bill check decided.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * A required, nullable title plus an optional payment model for the wallet increase screen.
     */
    private data class ActionToWalletIncrease(
      public val title: String?,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the wallet increase screen.
       */
      public override val actionId: Int = R.id.actionToWalletIncrease

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // The model is written first, or skipped when its type matches neither interface.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // The title is always present, possibly as null.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * Only an optional payment model, for the vehicle price inquiry container.
     */
    private data class ActionToVehiclePriceInquiryContainerFragment(
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the vehicle price inquiry container.
       */
      public override val actionId: Int = R.id.actionToVehiclePriceInquiryContainerFragment

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // With the default null, the Bundle holds one key with a null value, or is empty if the
          // type check fails.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Five optional fields. The two arrays are compared by reference in data-class equality.
     * Unlike the all-inquiry direction, the violations array is passed to putParcelableArray
     * without an explicit cast.
     */
    private data class ActionToViolationDetailsFragment(
      public val isFromLatest: Boolean = false,
      public val paymentModel: IpgCallBackModel? = null,
      public val plateItem: PlateItem? = null,
      public val usedBalances: Array<String>? = null,
      public val violationsList: Array<ViolationAllDetailsEntity>? = null,
    ) : NavDirections {
      /**
       * Action to the violation details screen.
       */
      public override val actionId: Int = R.id.actionToViolationDetailsFragment

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // Defaults to false and is always written.
          result.putBoolean("isFromLatest", this.isFromLatest)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // plateItem gets its own check, independent of the payment model.
          if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putParcelable("plateItem", this.plateItem as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putSerializable("plateItem", this.plateItem as Serializable?)
          }
          // Both arrays are stored by reference, or as null values when not supplied.
          result.putStringArray("usedBalances", this.usedBalances)
          result.putParcelableArray("violationsList", this.violationsList)
          return result
        }
    }

    /**
     * A title plus a billId that defaults to an empty string, so the "billId" key never holds
     * null.
     */
    private data class ActionToUtilityBill(
      public val title: String?,
      public val billId: String = "",
    ) : NavDirections {
      /**
       * Action to the utility bill screen.
       */
      public override val actionId: Int = R.id.actionToUtilityBill

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // Written before the title; key order has no effect.
          result.putString("billId", this.billId)
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * A title, an optional payment model, an isFromPayment flag that defaults to false, and an
     * optional desired payment result. The two object fields each pass through their own type
     * check.
     */
    private data class ActionToTopUpFragment(
      public val title: String?,
      public val paymentModel: IpgCallBackModel? = null,
      public val isFromPayment: Boolean = false,
      public val desiredPaymentResult: PaymentNavigationResul? = null,
    ) : NavDirections {
      /**
       * Action to the top-up screen.
       */
      public override val actionId: Int = R.id.actionToTopUpFragment

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // Skipped only if IpgCallBackModel implements neither interface.
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          result.putBoolean("isFromPayment", this.isFromPayment)
          // Stored under "desiredPaymentResult" by the same Parcelable-then-Serializable rule;
          // null passes through.
          if (Parcelable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.putParcelable("desiredPaymentResult", this.desiredPaymentResult as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(PaymentNavigationResul::class.java)) {
            result.putSerializable("desiredPaymentResult", this.desiredPaymentResult as Serializable?)
          }
          // The title comes last and may be null.
          result.putString("title", this.title)
          return result
        }
    }

    /**
     * An isSuccess flag that defaults to false plus an optional payment model.
     */
    private data class ActionToSuccessOfCreditCardReissueFragment(
      public val isSuccess: Boolean = false,
      public val paymentModel: IpgCallBackModel? = null,
    ) : NavDirections {
      /**
       * Action to the credit card reissue result screen.
       */
      public override val actionId: Int = R.id.actionToSuccessOfCreditCardReissueFragment

      public override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          val result = Bundle()
          // Always written, so the receiver sees false unless the caller passed true.
          result.putBoolean("isSuccess", this.isSuccess)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          return result
        }
    }

    /**
     * Same nine fields, same defaults and same Bundle keys as
     * ActionHomeHostFragmentToWebViewFragment. It differs only in its action id, toWebView, so it
     * can be used wherever that action is reachable.
     */
    private data class ToWebView(
      val url: String,
      val title: String,
      val code: String,
      val hasPayment: Boolean = false,
      val ipgPaymentStatus: Boolean = false,
      val paymentModel: IpgCallBackModel? = null,
      val timerValue: Long = 0L,
      val baseCallBackUrl: String? = null,
      val clientId: String? = null
    ) : NavDirections {
      /**
       * The only difference from the home web-view direction's output.
       */
      override val actionId: Int = R.id.toWebView

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          // Example: toWebView("u", "t", "c") writes url "u", title "t", code "c", both flags
          // false, timerValue 0, null baseCallBackUrl and clientId, and a null paymentModel when
          // the type check matches.
          val result = Bundle()
          result.putString("url", this.url)
          result.putString("title", this.title)
          result.putBoolean("hasPayment", this.hasPayment)
          result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // A long value; read it with getLong.
          result.putLong("timerValue", this.timerValue)
          result.putString("baseCallBackUrl", this.baseCallBackUrl)
          result.putString("clientId", this.clientId)
          result.putString("code", this.code)
          return result
        }
    }

    /**
     * Mirrors ActionToCreditWebViewFragment field for field, with the same defaults and keys. It
     * differs only in its action id, toCreditWebView.
     */
    private data class ToCreditWebView(
      val creditStatus: String? = null,
      val url: String = "",
      val title: String = "",
      val hasPayment: Boolean = false,
      val ipgPaymentStatus: Boolean = false,
      val paymentModel: IpgCallBackModel? = null,
      val timerValue: Long = 0L,
      val baseCallBackUrl: String = "",
      val clientId: String? = null
    ) : NavDirections {
      /**
       * The sole difference from the credit web-view direction.
       */
      override val actionId: Int = R.id.toCreditWebView

      override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          // No "code" key is written here, unlike the plain web-view directions.
          val result = Bundle()
          result.putString("creditStatus", this.creditStatus)
          result.putString("url", this.url)
          result.putString("title", this.title)
          result.putBoolean("hasPayment", this.hasPayment)
          result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
          if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
          }
          // Defaults to 0 when not supplied.
          result.putLong("timerValue", this.timerValue)
          result.putString("baseCallBackUrl", this.baseCallBackUrl)
          result.putString("clientId", this.clientId)
          return result
        }
    }

    /**
     * Public entry points. Each function returns the NavDirections interface, so the private
     * classes never reach callers. Each factory here passes every field explicitly, so the
     * defaults that callers actually get are the ones declared on these functions, and the
     * defaults on the data classes are not reached through them.
     */
    companion object {
        /**
         * Called with no argument, it yields a direction whose Bundle holds a null paymentModel
         * entry when the type check matches.
         */
        public fun actionHomeHostFragmentToDrivingNegativeScoreFragment(paymentModel: IpgCallBackModel? = null):
            NavDirections = ActionHomeHostFragmentToDrivingNegativeScoreFragment(paymentModel)

        /**
         * Returns the passport direction; the action id belongs to whatever graph defines
         * action_servicesHostFragment_to_passportFragment.
         */
        public fun actionServicesHostFragmentToPassportFragment(paymentModel: IpgCallBackModel? = null):
            NavDirections = ActionServicesHostFragmentToPassportFragment(paymentModel)

        /**
         * ActionOnlyNavDirections carries only the id, and its arguments Bundle is empty.
         */
        public fun actionToVehicleFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToVehicleFragment)

        /**
         * Optional model, forwarded unchanged.
         */
        public fun actionToVehiclePriceInquiryContainerFragment(paymentModel: IpgCallBackModel? = null):
            NavDirections = ActionToVehiclePriceInquiryContainerFragment(paymentModel)

        /**
         * Only title is required; the other two take their defaults here.
         */
        fun actionToRegistrationContainer(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            showAddressesStep: Boolean = false
        ): NavDirections = ActionToRegistrationContainer(title, paymentModel, showAddressesStep)

        /**
         * No arguments, so no Bundle keys reach the destination.
         */
        fun actionToCreditDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditDetailFragment)

        /**
         * Argument-free action to the credit intro host.
         */
        fun actionToCreditIntroHostFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToCreditIntroHostFragment)

        /**
         * actionToMapFragment() with no values gives both flags false and a null address.
         */
        fun actionToMapFragment(
            allRulesHasBeenRead: Boolean = false,
            isFromCreditActivation: Boolean = false,
            address: AddressDetailsEntity? = null
        ): NavDirections = ActionToMapFragment(allRulesHasBeenRead, isFromCreditActivation, address)

        /**
         * Every parameter is optional. The arguments are passed positionally, so their order must
         * match the constructor's parameter order exactly.
         */
        fun actionToCreditWebViewFragment(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String = "",
            clientId: String? = null
        ): NavDirections = ActionToCreditWebViewFragment(
            creditStatus,
            url,
            title,
            hasPayment,
            ipgPaymentStatus,
            paymentModel,
            timerValue,
            baseCallBackUrl,
            clientId
        )

        /**
         * isFromDeepLink defaults to false when omitted.
         */
        fun actionToQrShopList(
            title: String?,
            isFromDeepLink: Boolean = false
        ): NavDirections = ActionToQrShopList(title, isFromDeepLink)

        /**
         * All three parameters are optional; passing none yields null entries for each key whose
         * type passes its check.
         */
        fun actionToAllInquiryFragment(
             plateItem: PlateItem? = null,
             paymentModel: IpgCallBackModel? = null,
             violationsList: Array<ViolationAllDetailsEntity>? = null,
         ): NavDirections = ActionToAllInquiryFragment(plateItem, paymentModel, violationsList)

        /**
         * Five optional values passed positionally in constructor order.
         */
        fun actionToViolationDetailsFragment(
            isFromLatest: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            plateItem: PlateItem? = null,
            usedBalances: Array<String>? = null,
            violationsList: Array<ViolationAllDetailsEntity>? = null,
        ): NavDirections = ActionToViolationDetailsFragment(isFromLatest, paymentModel, plateItem, usedBalances, violationsList)

        /**
         * A thin wrapper around the violation bill payment direction.
         */
        fun actionToPayViolationBIllFragment(
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToPayViolationBIllFragment(paymentModel)

        /**
         * title must be given, even if null.
         */
        fun actionToCarServiceFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToCarServiceFragment(title, paymentModel)

        /**
         * Same shape as actionToCarServiceFragment, but routed to the free tolls screen.
         */
        fun actionToFreeTollsFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToFreeTollsFragment(title, paymentModel)

        /**
         * Four optional values, passed positionally in the same order as the constructor.
         */
        fun actionToFreeTollsDetailsFragment(
            paymentModel: IpgCallBackModel? = null,
            freewayEntity: FreewayInquiryEntity? = null,
            plateItem: PlateItem? = null,
            usedBalances: Array<String>? = null
        ): NavDirections = ActionToFreeTollsDetailsFragment(paymentModel, freewayEntity, plateItem, usedBalances)

        /**
         * Both parameters are optional.
         */
        fun actionToLatestViolationInquiry(
            plateItem: PlateItem? = null,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToLatestViolationInquiry(plateItem, paymentModel)

        /**
         * Optional payment model only.
         */
        fun actionToActivePlatesFragment(
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToActivePlatesFragment(paymentModel)

        /**
         * title must be given; the shop model defaults to null.
         */
        fun actionToOnlineShopList(
            title: String?,
            onlineShopModel: OnlineShopEntity? = null
        ): NavDirections = ActionToOnlineShopList(title,onlineShopModel)

        /**
         * Nine required values and an optional model, passed positionally. Swapping two string
         * parameters here would silently swap their keys, because every one of them is a String.
         */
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
          * phoneBillType is required, and an unsupported type for it throws only once arguments
          * are read.
          */
         fun actionToOperatorBillPrePayment(
            isFromHistory: Boolean,
            alias: String,
            phoneBillType: PhoneBillType,
            phoneNumber: String,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToOperatorBillPrePayment(
            isFromHistory, alias, phoneBillType, phoneNumber,paymentModel
        )

         /**
          * One nullable title.
          */
         fun actionToOperatorBill(
            title: String?
        ): NavDirections = ActionToOperatorBill(title)

        /**
         * billId defaults to an empty string, so the key always holds a non-null value.
         */
        fun actionToUtilityBill(title: String?, billId :String = ""): NavDirections =
            ActionToUtilityBill(title, billId)

        /**
         * Both parameters are optional and checked independently when arguments are read.
         */
        fun actionToStatusBillDetailFragment(
            creditBillEntity: CreditBillEntity? = null,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToStatusBillDetailFragment(creditBillEntity, paymentModel)

        /**
         * One nullable title.
         */
        fun actionToRedeemCard(title: String?): NavDirections = ActionToRedeemCard(title)

        /**
         * giftCardItem is required; its type check can throw when arguments are read.
         */
        fun actionToRedeemCardPrePayment(
            giftCardItem: GiftProductItemsEntity,
            paymentModel: IpgCallBackModel? = null
        ): NavDirections = ActionToRedeemCardPrePayment(giftCardItem, paymentModel)

        /**
         * Mixes positional and named arguments. The named ones sit in their own positions, so the
         * trailing baseCallBackUrl and clientId still bind to the eighth and ninth constructor
         * parameters. Reordering the constructor would break that binding.
         */
        fun toWebView(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String? = null ,
            clientId: String? = null
        ): NavDirections = ToWebView(
            url,
            title,
            code,
            hasPayment,
            ipgPaymentStatus = ipgPaymentStatus,
            paymentModel = paymentModel,
            timerValue = timerValue,
            baseCallBackUrl,
            clientId
        )

        /**
         * Same mixed-argument pattern as toWebView. Named arguments stay in position, so the last
         * two positional values land on baseCallBackUrl and clientId.
         */
        fun toCreditWebView(
            creditStatus: String? = null,
            url: String = "",
            title: String = "",
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String = "",
            clientId: String? = null

        ): NavDirections = ToCreditWebView(
            creditStatus,
            url,
            title,
            hasPayment,
            ipgPaymentStatus = ipgPaymentStatus,
            paymentModel = paymentModel,
            timerValue = timerValue,
            baseCallBackUrl,
            clientId
        )

        /**
         * One nullable title.
         */
        fun actionToCardBalance(title: String?): NavDirections = ActionToCardBalance(title)

        /**
         * Only title is required. isFromPayment defaults to false, and both object parameters
         * default to null.
         */
        fun actionToTopUpFragment(
            title: String?,
            paymentModel: IpgCallBackModel? = null,
            isFromPayment: Boolean = false,
            desiredPaymentResult: PaymentNavigationResul? = null,
        ): NavDirections = ActionToTopUpFragment(title, paymentModel, isFromPayment, desiredPaymentResult)

        /**
         * title must be given; the payment model is optional.
         */
        fun actionToWalletIncrease(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
            ActionToWalletIncrease(title, paymentModel)

        /**
         * One nullable title.
         */
        fun actionToCardRefund(title: String?): NavDirections = ActionToCardRefund(title)

        /**
         * One nullable title.
         */
        fun actionToCharity(title: String?): NavDirections = ActionToCharity(title)

        /**
         * transActionId has no default, so callers must pass an array or null explicitly. The two
         * flags default to false.
         */
        fun actionHomeHostFragmentToInvoiceFragment(
            invoiceType: String,
            transActionId: kotlin.Array<String>?,
            invoiceTypeName: String,
            isNeedUpdateProfile: Boolean = false,
            isFromTransactionList: Boolean = false,
            transactionEntity: WalletTransactionDetailsEntity? = null
        ): NavDirections = ActionHomeHostFragmentToInvoiceFragment(
            invoiceType,
            transActionId,
            invoiceTypeName,
            isNeedUpdateProfile,
            isFromTransactionList,
            transactionEntity
        )

        /**
         * title must be given; the payment model is optional.
         */
        fun actionToPackage(title: String?, paymentModel: IpgCallBackModel? = null): NavDirections =
            ActionToPackage(title, paymentModel)

        /**
         * Three required strings, with the rest defaulted as on the data class; arguments are
         * passed positionally in constructor order.
         */
        fun actionHomeHostFragmentToWebViewFragment(
            url: String,
            title: String,
            code: String,
            hasPayment: Boolean = false,
            ipgPaymentStatus: Boolean = false,
            paymentModel: IpgCallBackModel? = null,
            timerValue: Long = 0L,
            baseCallBackUrl: String? = null,
            clientId: String? = null

        ): NavDirections = ActionHomeHostFragmentToWebViewFragment(
            url, title, code, hasPayment, ipgPaymentStatus, paymentModel, timerValue, baseCallBackUrl, clientId
        )

        /**
         * paymentModel is non-null here, so the caller cannot pass null. An unsupported class
         * still throws, but only when arguments are read.
         */
        fun actionToPaymentFragment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false): NavDirections = ActionToPaymentFragment(paymentModel, isFromHome)

        /**
         * Argument-free action to the comment screen.
         */
        fun actionHomeHostFragmentToCommentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionHomeHostFragmentToCommentFragment)

        /**
         * Only title is required. Note that the parameter order differs from
         * actionToRegistrationContainer: the flag comes before the model here.
         */
        fun actionToScannerFragment(title: String?, isFromUtilityBill: Boolean = false, paymentModel: IpgCallBackModel? = null): NavDirections = ActionToScannerFragment(title, isFromUtilityBill, paymentModel)

        /**
         * One nullable title.
         */
        fun actionToCardTransferFragment(
            title: String?
        ): NavDirections =
            ActionToCardTransferFragment(title)

        /**
         * Argument-free action to the landing screen.
         */
        fun actionHomeHostFragmentToLandingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeHostFragment_to_landingFragment)

        /**
         * The model is required and is stored under "model".
         */
        fun actionHomeHostFragmentToBalanceBannerFragment(
             model: BalanceBannerNavigateObject
         ): NavDirections = ActionHomeHostFragmentToBalanceBannerFragment(model)

        /**
         * Same input as the balance banner factory, but it leads to the campaign screen.
         */
        fun actionHomeHostFragmentToCampaignBalanceBannerFragment(
             model: BalanceBannerNavigateObject
         ): NavDirections = ActionHomeHostFragmentToCampaignBalanceBannerFragment(model)

        /**
         * With no argument, the credit entity is null.
         */
        fun actionHomeToCreditManagement(creditEntity: CreditEntity? = null): NavDirections =
            ActionHomeToCreditManagement(creditEntity)

        /**
         * Passes named arguments, so it is immune to constructor reordering, unlike the positional
         * factories.
         */
        fun actionToPayment(paymentModel: PaymentModelEntity, isFromHome: Boolean = false):
            NavDirections = ActionToPayment(paymentModel = paymentModel, isFromHome = isFromHome)

        /**
         * Both values are optional and passed by name.
         */
        fun actionToCharityPDPForPayment(charityModel: AllCharitiesEntity? = null, paymentModel:
            IpgCallBackModel? = null): NavDirections =
            ActionToCharityPDPForPayment(charityModel = charityModel, paymentModel = paymentModel)

        /**
         * isSuccess defaults to false.
         */
        fun actionToSuccessOfCreditCardReissueFragment(isSuccess: Boolean = false, paymentModel:
            IpgCallBackModel? = null): NavDirections =
            ActionToSuccessOfCreditCardReissueFragment(isSuccess = isSuccess, paymentModel = paymentModel)

        /**
         * Optional model, passed by name.
         */
        fun actionHomeHostFragmentToDrivingLicenseFragment(paymentModel: IpgCallBackModel? = null):
            NavDirections = ActionHomeHostFragmentToDrivingLicenseFragment(paymentModel = paymentModel)

        /**
         * title must be given; the model is optional.
         */
        fun actionToCardInfoFragment(title: String?, paymentModel: IpgCallBackModel? = null):
            NavDirections = ActionToCardInfoFragment(title = title, paymentModel = paymentModel)

        /**
         * Passes every value by name, so the constructor's parameter order does not matter here.
         * count defaults to 0.
         */
        fun actionToDebtsFragment(
          isOrganizeUser: Boolean,
          creditAccountId: String,
          balanceId: String,
          paymentModel: IpgCallBackModel? = null,
          count: Int = 0,
        ): NavDirections = ActionToDebtsFragment(isOrganizeUser = isOrganizeUser, creditAccountId =
            creditAccountId, balanceId = balanceId, paymentModel = paymentModel, count = count)

        /**
         * Forwards to HomeNavGraphDirections, so the action id and Bundle keys of the returned
         * value are defined there, not in this file. Both values default to null.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null, transactionType: String?
            = null): NavDirections =
            HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType = paymentType,
            transactionType = transactionType)

        /**
         * Delegates to HomeNavGraphDirections with the same parameter names. count defaults to 0
         * and deepLinkDestination to null.
         */
        fun actionToCloseCreditManagementFragment(
          creditAccountId: String,
          balanceId: String,
          org: Boolean,
          deepLinkDestination: String? = null,
          count: Int = 0,
        ): NavDirections = HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId
            = creditAccountId, balanceId = balanceId, org = org, deepLinkDestination =
            deepLinkDestination, count = count)

        /**
         * Delegates with no arguments.
         */
        fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

        /**
         * Three flags, each defaulting to false and forwarded by name.
         */
        fun actionGlobalToDdebitIntroFragment(
          isFromPayment: Boolean = false,
          isFromDLink: Boolean = false,
          isDeleted: Boolean = false,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment =
            isFromPayment, isFromDLink = isFromDLink, isDeleted = isDeleted)

        /**
         * Three flags that default to false and two optional models, all forwarded by name to
         * HomeNavGraphDirections.
         */
        fun actionGlobalToManageDDebitFragment(
          isFromPayment: Boolean = false,
          isFromActivation: Boolean = false,
          isFromDLink: Boolean = false,
          ddebitCallbackModel: DDebitCallbackModel? = null,
          directDebitModel: DirectDebitAttrEntity? = null,
        ): NavDirections = HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment =
            isFromPayment, isFromActivation = isFromActivation, isFromDLink = isFromDLink,
            ddebitCallbackModel = ddebitCallbackModel, directDebitModel = directDebitModel)

        /**
         * ddebitCallbackModel has no default, so callers must pass it even when it is null.
         * maxExpDuration defaults to -1 and maxAmount to 0L, and all values are forwarded by name.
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
            HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel =
            ddebitCallbackModel, isFromActivation = isFromActivation, id = id, isEdit = isEdit,
            isRenew = isRenew, bankCode = bankCode, maxExpDuration = maxExpDuration, maxAmount =
            maxAmount)
    }
}
