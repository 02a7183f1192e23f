/*
 * Wraps the charity core settings with a title and a status string.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CharityEntity(
    val title : String,
    val status : String,
    val charityConfig : CharityCoreConfigEntity
)
