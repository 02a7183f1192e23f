/*
 * Turns navigation requests from the shop category screen into NavDirections objects, each pairing
 * an action id with a Bundle of arguments. The only action defined here, toShopListFragment, is a
 * private data class whose arguments Bundle is rebuilt from its three fields on every read. Every
 * other factory in the companion forwards its parameters unchanged to ShopNavGraphDirections, so
 * graph-wide actions are reachable from this screen with the same defaults. The private
 * constructor leaves the companion as the only entry point.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemNavigation
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

class ShopCategoryFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal fields compare equal, but the array field is
   * compared by reference, not by content.
   */
  private data class ToShopListFragment(
    public val category: ShopItemNavigation? = null,
    public val shopType: ShopItemNavigation? = null,
    public val paymentType: Array<ShopItemNavigation>? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.toShopListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Bundle method is chosen from the declared type: Parcelable is tried first, then
        // Serializable, and if ShopItemNavigation is neither, no "category" entry is written at
        // all. A null value is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putParcelable("shopType", this.shopType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopItemNavigation::class.java)) {
          result.putSerializable("shopType", this.shopType as Serializable?)
        }
        // Unlike the two fields above, the array is always stored with putParcelableArray, so its
        // elements must be Parcelable for the destination to read them back.
        result.putParcelableArray("paymentType", this.paymentType as Array<Parcelable>?)
        return result
      }
  }

  public companion object {
    public fun toShopListFragment(
      category: ShopItemNavigation? = null,
      shopType: ShopItemNavigation? = null,
      paymentType: Array<ShopItemNavigation>? = null
    ): NavDirections = ToShopListFragment(category, shopType, paymentType)

    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId)

    public fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * Defaults such as id = "", maxExpDuration = -1 and maxAmount = 0 are forwarded as they stand,
     * and nothing here checks or alters them.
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

    public fun actionGlobalToManageDDebitFragment(isFromPayment: Boolean = false, isFromActivation:
        Boolean = false, isFromDLink: Boolean = false, ddebitCallbackModel: DDebitCallbackModel? =
        null, directDebitModel: DirectDebitAttrEntity? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation,
        isFromDLink, ddebitCallbackModel, directDebitModel)
  }
}
