/*
 * Holds the top-up settings as a single list of MnoTopUpBasedEntity items.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class TopUpCoreConfigEntity(
    val mnoBasedList: List<MnoTopUpBasedEntity>
)
