/*
 * Lists the only two values a DDebitStatus can take.
 */
package com.telnorio.hazer.core.data.source.entity.profile

enum class DDebitStatus {
    ACTIVE,
    INACTIVE
}
