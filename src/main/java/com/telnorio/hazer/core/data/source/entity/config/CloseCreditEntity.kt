/*
 * Carries a nullable list of home button entries, with no default.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class CloseCreditEntity(
    val homeButtonEntity: List<HomeButtonEntity>?
)
