/*
 * Names three view states: Resume, Pause and None.
 */
package com.telnorio.hazer.ui.bottom_sheet

enum class ViewState {
    Resume, Pause, None,
}
