/*
 * Combines several shop specifications so a shop passes only when every one of them accepts it,
 * logging each result.
 */
package com.telnorio.hazer.data.usecase.new_shop.shop.filter.specification

import android.util.Log

import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop

class AndSpec(private val specs: List<ShopSpecification>): ShopSpecification {

    private val TAG = AndSpec::class.java.simpleName

    override fun isSatisfiedBy(shop: NewShop): Boolean {
        Log.i(TAG, "isSatisfiedBy: ${shop.id}")
        // all stops at the first false, so later specs are skipped; an empty list yields true.
        return specs.all {

            val isSatisfied = it.isSatisfiedBy(shop)

            Log.i(TAG, "isSatisfiedBy: id: ${shop.id} isSatisfied: $isSatisfied")
            isSatisfied

        }
    }
}
