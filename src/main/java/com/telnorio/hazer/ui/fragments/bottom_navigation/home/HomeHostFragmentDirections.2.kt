package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.CreditEntity
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Holds the navigation actions leaving the home host; the private constructor keeps it from being
 * instantiated.
 */
class HomeHostFragmentDirections private constructor() {

  /**
   * url, title and code have no defaults and must be given; the other arguments fall back to
   * false, 0L or null when omitted.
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
    override fun getActionId(): Int = R.id.actionHomeHostFragmentToWebViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys written here must match the argument names the destination reads, or that side
      // gets its defaults or nulls.
      result.putString("url", this.url)
      result.putString("title", this.title)
      result.putBoolean("hasPayment", this.hasPayment)
      result.putBoolean("ipgPaymentStatus", this.ipgPaymentStatus)
      // Whichever interface IpgCallBackModel implements decides the Bundle call; if it is neither,
      // no "paymentModel" entry is written and the receiver finds the key absent.
      if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putSerializable("paymentModel", this.paymentModel as Serializable?)
      }
      // timerValue is always written, so a caller that omits it sends 0 rather than leaving the
      // key out.
      result.putLong("timerValue", this.timerValue)
      result.putString("baseCallBackUrl", this.baseCallBackUrl)
      result.putString("clientId", this.clientId)
      result.putString("code", this.code)
      return result
    }
  }

  private data class ActionHomeToCreditManagement(
        val creditEntity: CreditEntity? = null
      ) : NavDirections {
    override fun getActionId(): Int = R.id.actionHomeToCreditManagement

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Only a Parcelable or Serializable CreditEntity reaches the Bundle; a null creditEntity is
      // still stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java)) {
        result.putParcelable("creditEntity", this.creditEntity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
        result.putSerializable("creditEntity", this.creditEntity as Serializable?)
      }
      return result
    }
  }

  private data class ActionServicesHostFragmentToPassportFragment(
        val paymentModel: IpgCallBackModel? = null
      ) : NavDirections {
    override fun getActionId(): Int = R.id.action_servicesHostFragment_to_passportFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putSerializable("paymentModel", this.paymentModel as Serializable?)
      }
      return result
    }
  }

  private data class ActionToActivePlatesFragment(
        val paymentModel: IpgCallBackModel? = null
      ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToActivePlatesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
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
   * Equality for this data class compares violationsList by reference, since arrays do not compare
   * their contents.
   */
  private data class ActionToAllInquiryFragment(
        val plateItem: PlateItem? = null,
        val paymentModel: IpgCallBackModel? = null,
        val violationsList: Array<ViolationAllDetailsEntity>? = null
      ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToAllInquiryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // PlateItem and IpgCallBackModel are checked separately, so each key is written by its own
      // type's rule and one may be missing while the other is present.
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
      // The array is put as Parcelable[] without a type check, so ViolationAllDetailsEntity must
      // be Parcelable; a null list stores a null entry under the key.
      result.putParcelableArray("violationsList", this.violationsList as Array<Parcelable>?)
      return result
    }
  }

  /**
   * title has no default, so callers must pass it even when it is null.
   */
  private data class ActionToCarServiceFragment(
        val title: String?,
        /**
         * Payment call back model
         */
        val paymentModel: IpgCallBackModel? = null
      ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToCarServiceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
        result.putSerializable("paymentModel", this.paymentModel as Serializable?)
      }
      // A null title is still written, so the key is present with a null value.
      result.putString("title", this.title)
      return result
    }
  }
}
