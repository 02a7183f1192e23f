/*
 * Shop home layout with a nullable search flag and FAQ, plus a required section list.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

data class ShopHomeEntity(
    val search: Boolean?,
    val faq: FaqEntity?,
    val sections: List<SectionEntity>
)
