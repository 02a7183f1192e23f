/*
 * Converts ShopItem subtypes to and from JSON using a "type" discriminator. serialize lets Gson
 * write the value by its own class and then adds the Kotlin simple class name. deserialize reads
 * that name back to choose which subclass Gson builds. The names written by serialize must match
 * the keys deserialize checks.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ShopItemAdapter : JsonSerializer<ShopItem>, JsonDeserializer<ShopItem> {

    /**
     * Assumes src is non-null. For example, an ImageSection value gains "type": "ImageSection",
     * which is exactly the key deserialize matches.
     */
    override fun serialize(src: ShopItem?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val jsonObj = context.serialize(src).asJsonObject
        // Record the concrete subtype so deserialize can pick the right class
        jsonObj.addProperty("type", src!!::class.simpleName)
        return jsonObj
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ShopItem {
        // A null or non-object element, or a missing "type", throws IllegalStateException instead
        // of returning a value.
        val jsonObj = json?.asJsonObject ?: throw IllegalStateException("Invalid JSON for ShopItem")
        val type = jsonObj.get("type")?.asString ?: throw IllegalStateException("Missing 'type' field")
        Log.i("MainTest", "deserialize: type: $type")
        // ShopGuide is built by hand rather than by Gson, so only showSearchBar is read, and it
        // defaults to false when absent. A legacy "SearchBar" entry becomes a ShopGuide with the
        // search bar shown. Any unlisted name, including a renamed subclass, throws.
        return when (type) {
            "FixedBannersSection" -> context.deserialize(jsonObj, ShopItem.FixedBannersSection::class.java)
            "ImageSection" -> context.deserialize(jsonObj, ShopItem.ImageSection::class.java)
            "FaqSection" -> context.deserialize(jsonObj, ShopItem.FaqSection::class.java)
            "SearchBar" -> ShopItem.ShopGuide(showSearchBar = true) // Special case: deserialize SearchBar as ShopGuide
            "ShopGuide" -> ShopItem.ShopGuide(showSearchBar = jsonObj.get("showSearchBar")?.asBoolean ?: false)
            "CategorySection" -> context.deserialize(jsonObj, ShopItem.CategorySection::class.java)
            "ShopSection" -> context.deserialize(jsonObj, ShopItem.ShopSection::class.java)
            "BannerCarousel" -> context.deserialize(jsonObj, ShopItem.BannerCarousel::class.java)
            else -> throw IllegalStateException("Unknown ShopItem type: $type")
        }
    }
}
