/*
 * Wraps a mutable list of card sample entries, empty by default.
 */
package com.telnorio.hazer.core.data.source.entity.device

import java.util.ArrayList

data class WalletProvider(
    val cardSamples: ArrayList<WalletProviderDetails> = arrayListOf()
)
