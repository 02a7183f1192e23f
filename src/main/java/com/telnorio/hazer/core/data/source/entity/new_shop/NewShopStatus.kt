/*
 * Enum of the two shop statuses, ACTIVE and INACTIVE.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

enum class NewShopStatus {
    ACTIVE,
    INACTIVE,
}
