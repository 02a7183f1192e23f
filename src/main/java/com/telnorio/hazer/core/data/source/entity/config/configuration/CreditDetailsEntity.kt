/*
 * Credit details carry only a title and a status string.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class CreditDetailsEntity(
    val title : String,
    val status : String
)
