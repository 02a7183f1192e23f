/*
 * Five plain constants, named as they stand, with no fields or methods.
 */
package com.telnorio.hazer.core.data.source.entity.account

enum class InvoiceType{
    PRICE,
    TS,
    STRING,
    PAN,
    BANK_CODE
}
