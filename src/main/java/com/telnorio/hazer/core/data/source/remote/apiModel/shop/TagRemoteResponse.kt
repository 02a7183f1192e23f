/*
 * Describes one tag from the shop configuration: title, icon, status.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class TagRemoteResponse(
    val id: String,
    val title: String,
    val iconUrl: String,
    val status: String
)
