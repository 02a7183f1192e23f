/*
 * Pairs a card string with a millisecond request time and optional remaining time.
 */
package com.telnorio.hazer.core.data.source.entity.bankCard

data class ActiveBankCardRequestOtp(val bankCard: String,val requestTimeMs: Long, var remainingTime: Int? = null)
