/*
 * Exposes the navigation actions available from the shop list screen as functions that return
 * NavDirections for a NavController. Only the shop detail action is built here. Every other
 * function forwards its arguments unchanged to ShopNavGraphDirections.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ShopListFragmentDirections private constructor() {
  /**
   * Private, so callers reach it only through toShopDetail as plain NavDirections. As a data
   * class, two actions with the same shopId compare equal.
   */
  private data class ToShopDetail(
    val shopId: String
  ) : NavDirections {
    override val actionId: Int = R.id.toShopDetail

    /**
     * The getter builds a new Bundle on each read, so changes to one returned Bundle never show up
     * in later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shopId", this.shopId)
        return result
      }
  }

  companion object {
    fun toShopDetail(shopId: String): NavDirections = ToShopDetail(shopId)

    fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId = shopId)

    fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * Every argument is passed on explicitly, so the defaults written here, such as maxExpDuration
     * -1 and maxAmount 0L, are what the target receives when a caller omits them.
     */
    fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel: DDebitCallbackModel?,
        isFromActivation: Boolean = false, id: String = "", isEdit: Boolean = false, isRenew: Boolean
        = false, bankCode: String? = null, maxExpDuration: Int = -1, maxAmount: Long = 0L):
        NavDirections = ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    fun actionGlobalToDdebitIntroFragment(
      isFromPayment: Boolean = false,
      isFromDLink: Boolean = false,
      isDeleted: Boolean = false
    ): NavDirections {
      return ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,isFromDLink,isDeleted)

    }

    fun actionGlobalToManageDDebitFragment(
      isFromPayment: Boolean = false,
      isFromActivation: Boolean = false,
      isFromDLink: Boolean = false,
      ddebitCallbackModel: DDebitCallbackModel? = null,
      directDebitModel: DirectDebitAttrEntity? = null
    ) :NavDirections{
      return ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,isFromActivation,isFromDLink,ddebitCallbackModel,directDebitModel)
    }
  }
}
