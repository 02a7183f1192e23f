/*
 * Defines the one-method predicate every shop filter implements, plus two filters: one matching a
 * shop's balance ids against a list of payment type ids, and one checking the shop's type against
 * a shop type value. Both log through the file-level tag.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

private const val TAG = "ShopSpecification"

interface ShopSpecification {
    fun isSatisfiedBy(shop: NewShop): Boolean
}

class PaymentTypeSpec(private val paymentTypeIds: List<String>) : ShopSpecification {
    override fun isSatisfiedBy(shop: NewShop): Boolean {
        Log.i(TAG, "isSatisfiedBy: paymentTypeIds: $paymentTypeIds")
        // One balance whose id is in the list is enough; a shop with no balances never passes.
        return shop.balances.any {
            paymentTypeIds.contains(it.id)
        }
    }
}

class ShopTypeSpec(private val shopTypeIds: String): ShopSpecification {
    override fun isSatisfiedBy(shop: NewShop): Boolean {
        Log.i(TAG, "isSatisfiedBy: shop: ${shop.type}")
        Log.i(TAG, "isSatisfiedBy: shop.type.contains(shopTypeIds.name): ${shop.type.contains(shopTypeIds)}")
        return shop.type.contains(shopTypeIds)
    }
}
