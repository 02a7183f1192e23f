/*
 * Declares three violation detail modes: selected, loading and status.
 */
package com.telnorio.hazer.data.enums

enum class ViolationDetailsType {
    SELECTED_MODE , LOADING_MODE , STATUS_MODE
}
