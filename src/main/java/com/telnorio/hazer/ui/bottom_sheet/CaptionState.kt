package com.telnorio.hazer.ui.bottom_sheet

/**
 * Describes the amount caption as one of three states, each holding its amount text in
 * tvAmountText. Only the below-minimum state adds an info caption.
 */
sealed class CaptionState(val tvAmountText: String) {
    data class AboveMinAmount(val preparedTvAmountText: String) :
        CaptionState(preparedTvAmountText)

    data class LessThanZero(val preparedTvAmountText: String) :
        CaptionState(preparedTvAmountText)

    data class LessThanMinAmount(
        val infoCaption: String, val preparedTvAmountText: String
    ) : CaptionState(preparedTvAmountText)
}
