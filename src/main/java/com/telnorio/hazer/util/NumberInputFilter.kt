/*
 * Restricts typed text to digits, with spaces removed, and caps its length through the inherited
 * LengthFilter.
 */
package com.telnorio.hazer.util

import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import java.util.regex.Matcher
import java.util.regex.Pattern

    class NumberInputFilter @JvmOverloads constructor(private val limit: Int) :
    InputFilter.LengthFilter(limit) {
    private val regex = Pattern.compile("^[\u0020۰۱۲۳۴۵۶۷۸۹1234567890]+$")
    private val TAG = "NumberInputFilter"
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ): CharSequence? {
        // Spaces are stripped before matching, and the regex needs at least one character, so a
        // source that is empty or only spaces fails.
        val matcher: Matcher = regex.matcher(source.toString().replace(" ", ""))
        Log.i(
            TAG,
            "filter:  $source   with trim: ${source.toString().replace(" ", "")}"
        )
        val trimSource = source.toString().replace(" ", "")
        Log.i(TAG, "filter: original: start: $start end: $end")
        // For example, "12 3" trims to "123", giving trimEnd 3.
        val trimEnd = trimSource.length
        Log.i(TAG, "filter: trim: start: $start end: $trimEnd")

        // Returning "" rejects the typed text; for a deletion, where the source is already empty,
        // this is exactly the deletion the editor expects.
        return if (matcher.find()){
            val res = super.filter(trimSource, start, trimEnd, dest, dstart, dend)
            Log.i(TAG, "filter: result: $res")
            res
        }else
            ""
    }

}
