/*
 * Suspends for 200 ms without blocking the thread, then shows the soft keyboard for the CVV2 text
 * input.
 */
package com.telnorio.hazer.ui.fragments.mpg

import com.telnorio.hazer.extension.showKeyboard
import kotlinx.coroutines.delay

internal suspend inline fun MpgFragment.showCvv2KeyboardDelayed() {
    delay(200)
    requireContext().showKeyboard(binding.cvv2Input.textInput)
}
