/*
 * Holds a page name, url, status text and optional expiry time.
 */
package com.telnorio.hazer.core.data.source.entity.pagename

data class PageNameEntity(
    val page: String,
    val url: String,
    val expiryTime: String? = null,
    val status: String
)
