/*
 * An instance is called directly as a function; it suspends and returns a list of shops with their
 * tags.
 */
package com.telnorio.hazer.core.domain.new_shop.shop

import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags

interface GetAllShopsWithTagsUseCase {
    suspend operator fun invoke(): List<ShopWithTags>
}
