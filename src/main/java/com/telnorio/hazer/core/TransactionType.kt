package com.telnorio.hazer.core

/** this enum relate to all types that sent to BE */

enum class TransactionType {
    /**
     * WITHDRAW is currently the only type sent, and its name is the text that goes out.
     */
    WITHDRAW
}
