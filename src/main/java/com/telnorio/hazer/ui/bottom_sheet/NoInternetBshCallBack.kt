package com.telnorio.hazer.ui.bottom_sheet

/**
 * Receives a no-internet sheet's outcome: a confirmation on retry, and a notice when the sheet
 * closes.
 */
interface NoInternetBshCallBack {
    fun onConfirmNoInternetBsh(status: Boolean)
    fun onDismissNoInternetBsh()
}
