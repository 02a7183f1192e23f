/*
 * Builds the navigation actions offered from the QR shop list screen. It has one local action to
 * the shop details screen, and the rest are global actions that pass their parameters unchanged to
 * HomeNavGraphDirections. Each factory returns a NavDirections, which pairs an action id with a
 * Bundle of arguments for a NavController to navigate with.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.HomeNavGraphDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor leaves the companion's factory methods as the only way in.
 */
class QrShopPLPFragmentDirections private constructor() {
  /**
   * This type is private, so callers reach it only through actionToQrShopDetails, which returns it
   * as a plain NavDirections.
   */
  private data class ActionToQrShopDetails(
    public val shopTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToQrShopDetails

    /**
     * A new Bundle is built on every read, holding the current shopTitle under the key
     * "shopTitle".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shopTitle", this.shopTitle)
        return result
      }
  }

  public companion object {
    public fun actionToQrShopDetails(shopTitle: String): NavDirections =
        ActionToQrShopDetails(shopTitle)

    /**
     * Arguments a caller omits take these local defaults before being forwarded. For example,
     * actionToCloseCreditManagementFragment called without count passes count 0.
     */
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToCloseCreditManagementFragment(creditAccountId: String, balanceId: String,
        org: Boolean, deepLinkDestination: String? = null, count: Int = 0): NavDirections =
        HomeNavGraphDirections.actionToCloseCreditManagementFragment(creditAccountId, balanceId, org, deepLinkDestination, count)

    public fun actionGlobalToMore(): NavDirections = HomeNavGraphDirections.actionGlobalToMore()

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        HomeNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel:
        DDebitCallbackModel? = null, directDebitModel: DirectDebitAttrEntity? = null):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)

    /**
     * ddebitCallbackModel has no default, so it must always be given, even if only as null. If
     * omitted, maxExpDuration goes on as -1 and maxAmount as 0L.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections =
        HomeNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)
  }
}
