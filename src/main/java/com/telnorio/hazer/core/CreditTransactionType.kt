package com.telnorio.hazer.core

/** this enum relate to states of credit */

enum class CreditTransactionType {
    /**
     * Renaming or reordering entries changes the name and ordinal that other code may depend on.
     */
    BUY, RECHARGE, REVERSE, CREDIT_ALLOCATION, CLOSE_CREDIT
}
