/*
 * Declares one constant, DRIVING_LICENSE, as this enum's only value.
 */
package com.telnorio.hazer.data.enums

enum class ShayradEnums {
    DRIVING_LICENSE,
}
