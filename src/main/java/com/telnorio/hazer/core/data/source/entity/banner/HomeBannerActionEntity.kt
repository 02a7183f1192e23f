/*
 * Holds an optional code string, which is null unless one is given.
 */
package com.telnorio.hazer.core.data.source.entity.banner

data class HomeBannerActionEntity(
    val code: String? = null
)
