/*
 * Gson type token for a single OnlineShopEntity, not a list, despite the plural name.
 */
package com.telnorio.hazer.core.data.prefrences

import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import com.google.gson.reflect.TypeToken

class OnlineShopsType : TypeToken<OnlineShopEntity>() {}
