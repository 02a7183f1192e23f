package com.telnorio.hazer.util.test

/**
 * Tells tests whether a dialog or snack bar is being shown: busy from the moment one is shown
 * until it is dismissed.
 */
object SnackBarIdlingResource {
    @Volatile
    var isIdle: Boolean = true
        private set

    fun setIdle() {
        isIdle = true
    }

    fun setBusy() {
        isIdle = false
    }
}
