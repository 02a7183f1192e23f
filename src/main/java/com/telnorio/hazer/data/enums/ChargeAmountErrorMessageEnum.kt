/*
 * Charge amount error kinds MiN, MAX and STEP, plus a NONE value.
 */
package com.telnorio.hazer.data.enums

enum class ChargeAmountErrorMessageEnum {
    MiN, MAX, STEP, NONE
}
