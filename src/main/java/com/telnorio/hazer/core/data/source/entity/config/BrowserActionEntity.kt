/*
 * Holds an optional url string, which is null when none is supplied.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class BrowserActionEntity(
    val url: String? = null
)
