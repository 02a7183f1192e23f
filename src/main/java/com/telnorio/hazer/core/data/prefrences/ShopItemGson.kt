/*
 * Supplies Gson instances that decode ShopItem through ShopItemAdapter.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object ShopItemGson : () -> Gson  {
    override fun invoke(): Gson {
        // Every call builds a new Gson with this adapter registered.
        return GsonBuilder().registerTypeAdapter(ShopItem::class.java, ShopItemAdapter()).create()
    }
}
