/*
 * Value proposition with active and inactive image URLs; unlike shortcuts, it is not a
 * DelegateAdapterItem.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class HomePageValuePropositionEntity(
    val activeImageUrl: String?,
    val inactiveImageUrl: String?,
    val title: String,
    val code: String,
)
