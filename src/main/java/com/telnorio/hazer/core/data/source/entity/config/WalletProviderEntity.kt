/*
 * Wraps a list of WalletProviderDetailsEntity entries, empty unless one is passed.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletProviderEntity(
    val cardSamples: ArrayList<WalletProviderDetailsEntity> = arrayListOf()
)
