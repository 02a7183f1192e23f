package com.telnorio.hazer.ui.bottom_sheet

/**
 * Turns a payable amount and a minimum amount into a caption state.
 */
interface CaptionCreator {
    fun createCaption(payableAmount: Long, minAmount: Long): CaptionState
}
