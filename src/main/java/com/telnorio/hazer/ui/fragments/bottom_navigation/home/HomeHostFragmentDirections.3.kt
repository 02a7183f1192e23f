package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

// Navigation direction classes for the home host fragment, each carrying its
// arguments into the bundle that the navigation action receives.
@Suppress("unused")
class HomeHostFragmentDirections private constructor() {
  /**
   * Each action is a data class, so two directions with equal arguments compare equal.
   */
  private data class ActionToCharity(
    public val title: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCharity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "title" has to match the argument name the destination reads. A null title is
        // stored as a null string under that key, not left out.
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardBalance(
    public val title: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardBalance

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardRefund(
    public val title: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardRefund

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardTransferFragment(
    public val title: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCardTransferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToCardInfoFragment(
    public val title: String?,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_cardInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The check is on the declared class, not the value, so it is the same on every call. A
        // null paymentModel still passes the cast, since the cast target is nullable.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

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
    override val actionId: Int = R.id.actionToCreditWebViewFragment

    override val arguments: Bundle
      get() {
        // Unlike the title-only actions, url, title and baseCallBackUrl here are non-null and
        // default to an empty string. The destination therefore always receives a string for them,
        // never null.
        val result = Bundle()
        result.putString("creditStatus", this.creditStatus)
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putBoolean("hasPayment", this.hasPayment)
        result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
        // Parcelable is checked before Serializable, so a model that is both goes in as a
        // Parcelable. If neither matches, no "paymentModel" key is written, and the receiver sees
        // it as absent rather than null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // timerValue defaults to 0 and is always written, so the receiver cannot tell an explicit
        // zero from an omitted value.
        result.putLong("timerValue", this.timerValue)
        result.putString("baseCallBackUrl", this.baseCallBackUrl)
        result.putString("clientId", this.clientId)
        return result
      }
  }

  private data class ActionToCharityPDPForPayment(
    public val charityModel: AllCharitiesEntity? = null,
    public val paymentModel: IpgCallBackModel? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCharityPDPForPayment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The charity and payment models are each routed separately, so one can be stored as a
        // Parcelable while the other is Serializable. A null model is still written under its key
        // whenever its class matches either type.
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
}
