/*
 * Holds a list of image URL strings, defaulting to an empty list.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletProviderDetailsEntity(
    val imageUrls: ArrayList<String> = arrayListOf()
)
