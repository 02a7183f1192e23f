/*
 * Describes one remote shop entry; labels, tags, categories and type arrive as plain strings,
 * while balances and about are nested objects.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class ShopItemRemoteResponse(
    val id: String,
    val title: String,
    val iconUrl: String,
    val labels: List<String>?,
    val tags: List<String>?,
    val balances: List<BalanceRemoteResponse>,
    val categories: List<String>,
    val about: AboutRemoteResponse?,
    val type: List<String>,
    val code: String?,
    val status: String
)
