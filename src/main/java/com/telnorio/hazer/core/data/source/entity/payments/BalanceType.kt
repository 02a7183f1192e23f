/*
 * Enumerates five balance kinds: CASH, CREDIT, ORGANIZATION, WELFARE and MCI.
 */
package com.telnorio.hazer.core.data.source.entity.payments

enum class BalanceType {
    CASH, CREDIT, ORGANIZATION, WELFARE, MCI
}
