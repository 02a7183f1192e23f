/*
 * Builds NavDirections for leaving the shop search screen. Only actionToShopDetailsFragment is
 * defined locally, as a data class whose Bundle carries the shop id. Every other companion factory
 * forwards its arguments unchanged to ShopNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

class ShopSearchFragmentDirections private constructor() {
  private data class ActionToShopDetailsFragment(
    public val shopId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToShopDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "shopId" must match the argument name the destination reads, and because the
        // parameter is a non-null String, the entry is never null.
        result.putString("shopId", this.shopId)
        return result
      }
  }

  public companion object {
    /**
     * This uses the screen's own action id, R.id.actionToShopDetailsFragment, whereas
     * actionToShopDetails below goes through the graph-wide action; both take the same shopId.
     */
    public fun actionToShopDetailsFragment(shopId: String): NavDirections =
        ActionToShopDetailsFragment(shopId)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId)

    public fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * This is the same pass-through as on the category screen: maxExpDuration = -1, maxAmount = 0
     * and the other defaults reach ShopNavGraphDirections untouched.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew:
        Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0):
        NavDirections =
        ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(isFromPayment: Boolean = false, isFromDLink:
        Boolean = false, isDeleted: Boolean = false): NavDirections =
        ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink,
        isDeleted)

    /**
     * All five parameters have defaults, so a bare call opens the manage screen with every flag
     * false and both models null.
     */
    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)
  }
}
