package com.telnorio.hazer.core

/**
 *  this relate to view pager plate list SubModule tabs
 * the subModule can have 4 state :
 *
 *
 *  SUBMITTED : payment is submitted, and wait for result
 *  COMPLETED: payment is completed
 *  FAILED : payment has error in some case
 *  NONE : payment is declined or something else
 *
 */
enum class ViolationPaymentStatus {
    /**
     * NONE holds declined payments and any other outcome not covered, so it acts as the fallback
     * tab state.
     */
    SUBMITTED, COMPLETED, FAILED, NONE
}
