/*
 * Runs an endless suspend loop on the caller's coroutine scope that keeps the invoice banner
 * carousel moving. It reads the touch flag from the fragment's viewModel and the layout manager's
 * visible position, then smooth-scrolls the recycler. Cancelling the scope ends the loop at the
 * next delay or ensureActive call.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Advances the banner list by one item every 5.2 seconds unless the user is touching it.
internal suspend fun CoroutineScope.autoScrollBannerList(fragment: InvoiceFragment) {
    try {
        var position = 0
        // With Int.MAX_VALUE rounds of at least 5.2 seconds each, only cancellation or an
        // exception stops the loop in practice.
        repeat(Int.MAX_VALUE) {
            ensureActive()
            delay(5200)
            if (!fragment.viewModel.userIsTouchingBannerListView.value) {
                val listSize: Int
                // The result is -1 while no item is fully visible, for example mid-swipe, and that
                // tick is skipped.
                if (fragment.bannersListLayoutManager.findFirstCompletelyVisibleItemPosition() != -1) {
                    // If item 2 is fully visible, position becomes 3 and the recycler scrolls to
                    // item 3.
                    position =
                        fragment.bannersListLayoutManager.findFirstCompletelyVisibleItemPosition()
                    position += 1
                    listSize = fragment.bannerList.size
                    // With an empty bannerList the modulo throws ArithmeticException, and the
                    // catch below ends the loop.
                    Log.d(
                        fragment.TAG,
                        "autoScrollBannerList: position: $position size: $listSize -> ${position % listSize}"
                    )

                    fragment.binding.bannerRecycler.smoothScrollToPosition(
                        position
                    )
                } else {
                    Log.d(
                        fragment.TAG,
                        "autoScrollBannerList: user is touching banner list or invalid position"
                    )
                }
            } else {
                Log.d(
                    fragment.TAG,
                    "autoScrollBannerList: user is touching banner list or invalid position"
                )
            }
        }
    } catch (e: Exception) {
        Log.e(fragment.TAG, "autoScrollBannerList: exception", e)
    }
}
