@file:JvmName("EditTextUtilKt")

package com.telnorio.hazer.util.view

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

// Action mode callback that prevents the copy/paste menu from being shown.

val editTextSkipCopyPaste: ActionMode.Callback = object : ActionMode.Callback {

    // Returning false stops the action mode from starting, so no copy, paste or select menu
    // appears.
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {
    }
}

fun bankCardNumberAfterTextChanged(editable: Editable) {
    val spans =
        editable.getSpans(
            0, editable.length,
            DashSpan::class.java,
        )

    // Remove previously added spans.
    for (span in spans) {
        // Old spans are cleared first so that edits which shift text leave no marks at stale
        // positions.
        editable.removeSpan(span)
    }

    // Mark the last character of every full group of 4 that is followed by more text.
    for (i in 1 until (editable.length - 1) / 4 + 1) {
        val startIndex = 4 * i
        val endIndex = startIndex + 1

        // Each span covers one character, at index 4 * i - 1.
        editable.setSpan(DashSpan(), startIndex - 1, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Same marking as the Editable version, for text that is built once rather than edited.
 */
fun bankCardNumberAfterTextChanged(text: SpannableString) {
    val spans =
        text.getSpans(
            0, text.length,
            DashSpan::class.java,
        )

    // Remove previously added spans.
    for (span in spans) {
        text.removeSpan(span)
    }

    // Mark the last character of every full group of 4 that is followed by more text.
    for (i in 1 until (text.length - 1) / 4 + 1) {
        val startIndex = 4 * i
        val endIndex = startIndex + 1

        text.setSpan(DashSpan(), startIndex - 1, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}


/**
 * Same grouping as the dash version, but marks with SpaceSpan.
 */
fun bankCardNumberWithSpaceAfterTextChanged(editable: Editable) {
    val spans =
        editable.getSpans(
            0, editable.length,
            SpaceSpan::class.java,
        )

    // Remove previously added spans.
    for (span in spans) {
        editable.removeSpan(span)
    }

    // Mark the last character of every full group of 4 that is followed by more text.
    for (i in 1 until (editable.length - 1) / 4 + 1) {
        val startIndex = 4 * i
        val endIndex = startIndex + 1

        editable.setSpan(SpaceSpan(), startIndex - 1, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
