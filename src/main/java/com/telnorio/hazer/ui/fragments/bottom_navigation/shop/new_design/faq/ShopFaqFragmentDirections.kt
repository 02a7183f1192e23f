/*
 * Builds the navigation directions the shop FAQ screen can use by passing every call straight to
 * ShopNavGraphDirections with the same arguments in the same order. This lets the screen reach the
 * shop graph's global actions under its own directions name. Each function returns a NavDirections
 * that a NavController then navigates with, and no state is held between calls.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq

import androidx.navigation.NavDirections

import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * functions.
 */
class ShopFaqFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToTransactionsFragment(paymentType: String? = null,
        transactionType: String? = null): NavDirections =
        ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType, transactionType)

    public fun actionToShopDetails(shopId: String): NavDirections =
        ShopNavGraphDirections.actionToShopDetails(shopId)

    public fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

    /**
     * ddebitCallbackModel has no default, so callers must pass it, even if only as null. The other
     * defaults are forwarded unchanged.
     */
    public fun actionGlobalToContractConfigurationFragment(ddebitCallbackModel:
        DDebitCallbackModel?, isFromActivation: Boolean = false, id: String = "", isEdit: Boolean =
        false, isRenew: Boolean = false, bankCode: String? = null, maxExpDuration: Int = -1,
        maxAmount: Long = 0L): NavDirections =
        ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(ddebitCallbackModel,
        isFromActivation, id, isEdit, isRenew, bankCode, maxExpDuration, maxAmount)

    public fun actionGlobalToDdebitIntroFragment(
        isFromPayment: Boolean = false,
        isFromDLink: Boolean = false,
        isDeleted: Boolean = false,
    ): NavDirections =
        ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment, isFromDLink, isDeleted)

    /**
     * Every parameter has a default, so a call with no arguments is valid and forwards false or
     * null for each one.
     */
    public fun actionGlobalToManageDDebitFragment(
        isFromPayment: Boolean = false,
        isFromActivation: Boolean = false,
        isFromDLink: Boolean = false,
        ddebitCallbackModel: DDebitCallbackModel? = null,
        directDebitModel: DirectDebitAttrEntity? = null,
    ): NavDirections =
        ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment, isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)
  }
}
