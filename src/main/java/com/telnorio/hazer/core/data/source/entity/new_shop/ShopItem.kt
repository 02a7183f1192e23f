/*
 * Models shop-screen rows as a sealed hierarchy, so a when over ShopItem can cover every row kind.
 * Each subclass derives itemId by hashing a prefixed string built from its content, so equal
 * content yields equal ids.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

import com.telnorio.hazer.core.data.source.entity.config.ShopUIElementsEntity

sealed class ShopItem {
    abstract val itemId: Long

    data class BannerCarousel(
        val title: String?,
        val banners: List<ShopUIElementsEntity>
    ) : ShopItem() {
        /**
         * A null title becomes empty, so every untitled carousel gets the key "banner_" and shares
         * one id.
         */
        override val itemId: Long = "banner_${title.orEmpty()}".hashCode().toLong()
    }

    data class CategorySection(
        val title: String,
        val categories: List<CategoryEntity>
    ) : ShopItem() {
        override val itemId: Long = "category_${title}".hashCode().toLong()
    }

    data class ShopSection(
        val title: String,
        val type : String,
        val subType : String? = null,
        val shops: List<NewShop>
    ) : ShopItem() {
        /**
         * subType is part of the key, so equal titles with different subType get different keys;
         * null and empty subType give the same key.
         */
        override val itemId: Long = "shopsec_${title}_${subType.orEmpty()}".hashCode().toLong()

    }
    data class FixedBannersSection(
        val title: String,
        val code: String? = "",
        val banners: List<ShopUIElementsEntity>
    ) : ShopItem() {
        override val itemId: Long = "fixed_${title}_${code.orEmpty()}".hashCode().toLong()
    }

    data class ShopGuide(
        val showSearchBar : Boolean = false
    ) : ShopItem() {
        /**
         * The key is constant, so every ShopGuide has one id whatever showSearchBar holds.
         */
        override val itemId: Long = "shop_guide".hashCode().toLong()
    }

    data class ImageSection(
        val imageUrl: String
    ) : ShopItem() {
        override val itemId: Long = "image_${imageUrl}".hashCode().toLong()
    }

    data class FaqSection(
        val sectionTitle: String,
        val faqs: List<FaqItem>
    ) : ShopItem() {
        /**
         * The key uses the first FAQ's sectionTitle rather than this section's own, and an empty
         * faqs list gives the key "faq_".
         */
        override val itemId: Long = "faq_${faqs.firstOrNull()?.sectionTitle ?: ""}".hashCode().toLong()
    }


    data class FaqItem(
        val id: Long,
        val sectionTitle: String,
        val question: String,
        val answer: String,
        val imageUrl: String? = null,
        var expanded: Boolean = false
    )

    enum class ShopItemType {
        CATEGORIES,ONLINE ,QR , CUSTOM
    }


}
