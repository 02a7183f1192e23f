/*
 * App bar states EXPANDED and COLLAPSED, plus IDLE as a third value.
 */
package com.telnorio.hazer.data.enums

enum class AppbarState {
    EXPANDED, COLLAPSED, IDLE
}
