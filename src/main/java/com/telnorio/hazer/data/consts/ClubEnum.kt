/*
 * Enum of seven constants; NONE and ALL come first, so their ordinals are 0 and 1.
 */
package com.telnorio.hazer.data.consts

enum class ClubEnum {
    NONE,ALL, PERCENTAGE, ESTEGHLAL, PERSPOLIS, SEPAHAN, TRAXTOR
}
