/*
 * Pairs required lists of nullable Home and Payment entries.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletTags(
    val home: List<Home?>,
    val payment: List<Payment?>
)
