/*
 * Builds NavDirections for leaving the store order list. One private action type packs an order
 * entity into a Bundle under the key "orderItem". Every other factory delegates to
 * ShopNavGraphDirections, so global and shop actions share that graph's argument handling. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telnorio.hazer.R
import com.telnorio.hazer.ShopNavGraphDirections
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import java.io.Serializable

class StoreOrderListFragmentDirections private constructor() {
    /**
     * Being a data class, two instances holding equal order items compare equal.
     */
    private data class ActionToStoreOrderDetails(
        val orderItem: ResultShopOrderEntity
    ) : NavDirections {
        override val actionId: Int = R.id.actionToStoreOrderDetails

        /**
         * The Bundle is rebuilt on every read, and the type checks pick the put method at runtime.
         * Parcelable is tested first, so an entity implementing both interfaces is stored as a
         * Parcelable.
         */
        override val arguments: Bundle
            /**
             * Silences the cast warning on the casts below, since the isAssignableFrom checks
             * decide at runtime which cast is reached.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
                    result.putParcelable("orderItem", this.orderItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultShopOrderEntity::class.java)) {
                    result.putSerializable("orderItem", this.orderItem as Serializable)
                } else {
                    // Thrown only when the arguments are read during navigation, not when
                    // actionToStoreOrderDetails creates the direction.
                    throw UnsupportedOperationException(
                            ResultShopOrderEntity::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to create the private action type.
         */
        fun actionToStoreOrderDetails(orderItem: ResultShopOrderEntity): NavDirections =
                ActionToStoreOrderDetails(orderItem)

        /**
         * Null defaults are passed through unchanged, leaving defaulting to the graph-level
         * function.
         */
        fun actionGlobalToTransactionsFragment(paymentType: String? = null,
                transactionType: String? = null): NavDirections =
                ShopNavGraphDirections.actionGlobalToTransactionsFragment(paymentType,
                transactionType)

        fun actionToShopDetails(shopId: String): NavDirections =
                ShopNavGraphDirections.actionToShopDetails(shopId)

        fun actionGlobalToMore(): NavDirections = ShopNavGraphDirections.actionGlobalToMore()

        /**
         * Arguments are forwarded by name, so each value binds to the matching parameter
         * regardless of declaration order. The defaults are maxExpDuration -1, maxAmount 0 and id
         * "".
         */
        fun actionGlobalToContractConfigurationFragment(
            ddebitCallbackModel: DDebitCallbackModel?,
            isFromActivation: Boolean = false,
            id: String = "",
            isEdit: Boolean = false,
            isRenew: Boolean = false,
            bankCode: String? = null,
            maxExpDuration: Int = -1,
            maxAmount: Long = 0
        ): NavDirections =
                ShopNavGraphDirections.actionGlobalToContractConfigurationFragment(
                        ddebitCallbackModel = ddebitCallbackModel,
                        isFromActivation = isFromActivation,
                        id = id,
                        isEdit = isEdit,
                        isRenew = isRenew,
                        bankCode = bankCode,
                        maxExpDuration = maxExpDuration,
                        maxAmount = maxAmount
            )

        /**
         * Forwarding is by position, so the order must match the graph function; swapping two
         * adjacent Booleans would still compile.
         */
        fun actionGlobalToDdebitIntroFragment(
            isFromPayment: Boolean = false,
            isFromDLink: Boolean = false,
            isDeleted: Boolean = false
        ): NavDirections = ShopNavGraphDirections.actionGlobalToDdebitIntroFragment(isFromPayment,
                isFromDLink, isDeleted)

        /**
         * Forwarding is by position, like the function above, so the three leading Booleans must
         * stay in the graph function's order.
         */
        fun actionGlobalToManageDDebitFragment(
            isFromPayment: Boolean = false,
            isFromActivation: Boolean = false,
            isFromDLink: Boolean = false,
            ddebitCallbackModel: DDebitCallbackModel? = null,
            directDebitModel: DirectDebitAttrEntity? = null
        ): NavDirections = ShopNavGraphDirections.actionGlobalToManageDDebitFragment(isFromPayment,
                isFromActivation, isFromDLink, ddebitCallbackModel, directDebitModel)
    }
}
