package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.entity.home.BalanceBannerNavigateObject
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

// Navigation directions leaving the home host fragment, to the balance banner, campaign
// balance banner, driving license, driving negative score and invoice screens.
class HomeHostFragmentDirections private constructor() {
  /**
   * The bundle keys written below must match the argument names the destination reads, or the
   * arguments are lost.
   */
  private data class ActionHomeHostFragmentToBalanceBannerFragment(
    val model: BalanceBannerNavigateObject
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeHostFragment_to_balanceBannerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both goes into the
        // bundle as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          // The model argument is required, so a type that is neither Parcelable nor Serializable
          // fails here, when arguments are read, rather than being left out.
          throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeHostFragmentToCampaignBalanceBannerFragment(
    val model: BalanceBannerNavigateObject
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeHostFragment_to_campaignBalanceBannerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
          result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BalanceBannerNavigateObject::class.java)) {
          result.putSerializable("model", this.model as Serializable)
        } else {
          throw UnsupportedOperationException(BalanceBannerNavigateObject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeHostFragmentToDrivingLicenseFragment(
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeHostFragment_to_drivingLicenseFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // With no else branch, a type that is neither Parcelable nor Serializable leaves
        // "paymentModel" out of the bundle with no error.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          // The nullable cast lets a null paymentModel, the default, be stored under the key as
          // null.
          result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
          result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        return result
      }
  }

  private data class ActionHomeHostFragmentToDrivingNegativeScoreFragment(
    val paymentModel: IpgCallBackModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeHostFragment_to_drivingNegativeScoreFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
   * The isNeedUpdateProfile, isFromTransactionList and transactionEntity defaults let callers pass
   * only the invoice type, id array and type name.
   */
  private data class ActionHomeHostFragmentToInvoiceFragment(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.actionHomeHostFragmentToInvoiceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The two booleans are always written, so the destination sees false, not a missing key,
        // when they are left at their defaults.
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // As for paymentModel, a transactionEntity type that is neither Parcelable nor
        // Serializable is left out without an error.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
          result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null transActionId is stored under the key as a null array.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
      }
  }
}
