/*
 * Holds a mutable pair of Long amount bounds, both defaulting to zero.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class WalletLimitEntity(var maxAmount: Long = 0L, var minAmount: Long = 0L)
