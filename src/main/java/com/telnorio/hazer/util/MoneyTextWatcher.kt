/*
 * Marks digit groups in an editable text field by attaching ColonSpan objects to single
 * characters, counted in threes from the end. After every edit it removes all existing ColonSpan
 * spans and recomputes them, so the text itself is never changed.
 */
package com.telnorio.hazer.util

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.Log

class MoneyTextWatcher : TextWatcher {

    companion object {
        private const val TAG = "MoneyTextWatcher"
        private const val GROUP_SIZE: Int = 3
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        Log.d(TAG, "beforeTextChanged: ")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.d(TAG, "onTextChanged: ")
    }

    override fun afterTextChanged(editable: Editable) {
        Log.d(TAG, "afterTextChanged: ")
        // Clearing the old spans first stops stale marks from staying at positions that shifted
        // after an insert or delete.
        val spans: Array<ColonSpan> =
            editable.getSpans(0, editable.length, ColonSpan::class.java)
        for (span in spans) {
            editable.removeSpan(span)
        }

        addSpans(editable)
    }

    private fun addSpans(editable: Editable) {
        Log.d(TAG, "addSpans: ")
        // With fewer than three characters no spans are added.
        if (editable.length < GROUP_SIZE) return
        // Starting at length-4 puts a span on the character just before each trailing group of
        // three. For "1234567" (length 7) the spans go at indices 3 and 0. For length 3 the range
        // starts at -1 and is empty.
        for (pos in editable.length - GROUP_SIZE-1 downTo 0 step GROUP_SIZE) {
            editable.setSpan(ColonSpan(), pos, pos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
