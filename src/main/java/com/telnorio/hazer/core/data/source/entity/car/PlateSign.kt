/*
 * Wraps one plate letter as a list item, using the letter itself as its id.
 */
package com.telnorio.hazer.core.data.source.entity.car

import com.telnorio.hazer.core.util.DelegateAdapterItem

data class PlateSign(
    var letter: String
) : DelegateAdapterItem {
    override fun id(): String {
        return letter
    }

    override fun content(): PlateSign {
        return this
    }
}
