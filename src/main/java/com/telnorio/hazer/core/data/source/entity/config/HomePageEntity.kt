/*
 * Groups the home page's three lists; only shop may be omitted, defaulting to empty.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class HomePageEntity(
    val valueProposition: List<HomePageValuePropositionEntity> ,
    val shortcuts: List<HomePageShortcutEntity> ,
    val shop:List<HomePageStoreShortcutEntity> = emptyList(),
)
