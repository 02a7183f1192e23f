/*
 * Gson type token for a List of ShopItem that keeps the element type.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItem
import com.google.gson.reflect.TypeToken

class ShopSectionItemsType : TypeToken<List<ShopItem>>() {}
