/*
 * Extension helpers that pull the first path segment, or a query value, out of a link Uri.
 */
package com.telnorio.hazer.core.util

import android.net.Uri

fun Uri.extractPathSegment(): String? =
    if (this.toString().contains("transfer.from.hub") || this.toString().contains("payment")) null
    else this.pathSegments.firstOrNull()

fun Uri.findOldQuery(): String? {
    val segments = this.pathSegments
    var foundString: String? = null
    for (segment in segments) {
        if (segment == "dlink") {
            foundString = segment
            break
        }
    }
    return if (foundString != null) {
        // Returns the text after the first "=", so query "id=42" yields "42"; with no "=", indexOf
        // gives -1 and the whole query is returned.
        this.query?.substring(this.query!!.indexOf("=") + 1)
    } else
        null
}
