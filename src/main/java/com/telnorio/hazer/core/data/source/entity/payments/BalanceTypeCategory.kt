/*
 * Defines two categories, FIXED_HEADER and BALANCE, with no other data.
 */
package com.telnorio.hazer.core.data.source.entity.payments

enum class BalanceTypeCategory {
    FIXED_HEADER, BALANCE
}
