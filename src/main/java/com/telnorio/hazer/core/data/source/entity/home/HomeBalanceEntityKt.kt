@file:JvmName("HomeBalanceEntityKt")

package com.telnorio.hazer.core.data.source.entity.home

/**
 * The default maxAmount of HomeBalanceEntity.
 */
const val DEFAULT_HOME_BALANCE_MAX_AMOUNT: String = "500000000"
