package com.telnorio.hazer.core

/**
 * this enum relate to all status that received from BE
 */

enum class TransactionStatus {
    /**
     * Names must match the status strings from the backend exactly; a new backend status needs a
     * new entry here.
     */
    COMPLETED,
    AWAITING_PAYMENT,
    REQUESTED,
    SUBMITTED,
    CANCELED,
    RESERVED
}
