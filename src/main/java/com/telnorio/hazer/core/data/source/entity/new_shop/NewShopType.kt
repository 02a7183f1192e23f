/*
 * Enum of the three shop kinds: QR, ONLINE and CUSTOM.
 */
package com.telnorio.hazer.core.data.source.entity.new_shop

enum class NewShopType {
    QR,
    ONLINE,
    CUSTOM
}
