/*
 * Operator values, with NONE last at ordinal 4 after four named operators.
 */
package com.telnorio.hazer.data.enums

enum class Operators {
    MCI, MTN, RTL,TALIA, NONE
}
