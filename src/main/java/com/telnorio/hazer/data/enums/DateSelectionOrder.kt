/*
 * Date range selection progress: NONE, then START_SELECTED, then END_SELECTED.
 */
package com.telnorio.hazer.data.enums

enum class DateSelectionOrder {
    NONE, START_SELECTED, END_SELECTED
}
