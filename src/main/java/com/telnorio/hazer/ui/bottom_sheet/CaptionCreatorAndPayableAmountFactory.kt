/*
 * Passes prepareCaption's payable and minimum amounts unchanged to the wrapped CaptionCreator and
 * returns its CaptionState.
 */
package com.telnorio.hazer.ui.bottom_sheet

internal class CaptionCreatorAndPayableAmountFactory(private val captionCreator: CaptionCreator) {
    fun prepareCaption(payableAmount: Long, minAmount: Long) = captionCreator.createCaption(
        payableAmount, minAmount
    )
}
