/*
 * Three discount values, REGULAR, BEFORE and AFTER, with no attached data or behavior.
 */
package com.telnorio.hazer.data.consts

enum class DiscountStatus {
    REGULAR, BEFORE, AFTER
}
