/*
 * Holds one FAQ as an id, a title and its list of sections.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class NewShopFaq(
    val id: String, val title: String, val sections: List<NewShopFaqSection>
)
