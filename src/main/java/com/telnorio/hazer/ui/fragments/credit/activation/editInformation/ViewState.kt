/*
 * Three view states a screen can be tracked in: Resume, Pause, None.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation

enum class ViewState {
    Resume,
    Pause,
    None
}
