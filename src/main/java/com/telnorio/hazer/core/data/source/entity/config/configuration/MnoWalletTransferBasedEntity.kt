/*
 * Describes one operator for wallet transfer: title, status, images and accepted prefixes.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

data class MnoWalletTransferBasedEntity(
    val title: String,
    val mno: String,
    val status: String,
    val imageUrl: String,
    val iconUrl: String,
    val validPrefixes: List<String>,
)
