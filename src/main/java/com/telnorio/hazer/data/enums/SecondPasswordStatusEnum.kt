/*
 * Holds one of three second-password states, with NONE kept apart from INACTIVE.
 */
package com.telnorio.hazer.data.enums

enum class SecondPasswordStatusEnum {
    ACTIVE,
    INACTIVE,
    NONE
}
