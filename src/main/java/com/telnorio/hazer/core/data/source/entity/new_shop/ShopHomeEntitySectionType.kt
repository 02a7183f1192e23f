/*
 * Enumerates the four kinds a ShopHomeEntitySection can declare through its type field.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

enum class ShopHomeEntitySectionType {
    BANNER,FIXEDBANNER,CATEGORY,SHOP
}
