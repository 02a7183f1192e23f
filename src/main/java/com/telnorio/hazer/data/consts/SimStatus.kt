/*
 * Four SIM states; OWB and TWB sit between ACTIVE and INACTIVE in ordinal order.
 */
package com.telnorio.hazer.data.consts

enum class SimStatus {
    ACTIVE,
    OWB,
    TWB,
    INACTIVE
}
