@file:JvmName("HomeBalanceEntityKt")

package com.telnorio.hazer.core.data.source.entity.home

/**
 * Equals the default maxAmount in HomeBalanceEntity; keep the two in step.
 */
const val DEFAULT_HOME_BALANCE_MAX_AMOUNT: String = "500000000"
