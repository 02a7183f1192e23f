/*
 * Enumerates the kinds of credit detail rows, which CreditDetailEntity parcels by name.
 */
package com.telnorio.hazer.core.data.source.entity.credit

enum class CreditDetailType {
    BILL_STATUS, COLLATERAL_STATUS, TRANSACTION, SUPPORT, RULES, QUIT
}
