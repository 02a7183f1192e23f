/*
 * Holds a category's id, title, icon URL and status, all required strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class CategoryRemoteResponse(
    val id: String,
    val title: String,
    val iconUrl: String,
    val status: String
)
