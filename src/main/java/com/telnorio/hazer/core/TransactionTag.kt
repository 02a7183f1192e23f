package com.telnorio.hazer.core

/** this enums relate to received Json that 'tag'  key there */

enum class TransactionTag {
    /**
     * Entry names stand for the raw 'tag' values exactly as received; keep them as they are,
     * without expanding them.
     */
    EWANOCAMP2, EWANOCAMP2R
}
