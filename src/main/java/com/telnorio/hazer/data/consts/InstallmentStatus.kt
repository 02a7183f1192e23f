/*
 * Three installment states, COMPLETED, ACTIVE and PENDING, with ordinals 0 to 2.
 */
package com.telnorio.hazer.data.consts

enum class InstallmentStatus {
    COMPLETED, ACTIVE, PENDING
}
