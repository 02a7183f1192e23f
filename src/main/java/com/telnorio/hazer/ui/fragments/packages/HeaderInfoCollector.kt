/*
 * Restyles the fragment's header each time information content arrives. The title text and the
 * back icon get the colored-background text color, the info icon is hidden, and tapping back calls
 * the fragment's onBackPressed.
 */
package com.telnorio.hazer.ui.fragments.packages

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions

import kotlinx.coroutines.flow.FlowCollector

internal class HeaderInfoCollector(
    private val fragment: PackagesFragment,
) : FlowCollector<InformationDialogEntity> {
    /**
     * No field of the emitted entity is read. Any emission does the same restyling, including the
     * default entity that InformationContentCollector substitutes for null.
     */
    override suspend fun emit(value: InformationDialogEntity) {
        fragment.binding.header.apply {
            // requireContext throws if the fragment is not attached, so this must only be
            // collected while the fragment has a context.
            title.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground,
                )
            )
            backView.setColorFilter(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground,
                )
            )
            infoIcon.isVisible = false
            // singleClick is a member extension of ViewExtensions, so it can only be called inside
            // this with block. Every emission registers the back handler again.
            with(ViewExtensions) {
                backView.singleClick {
                    fragment.onBackPressed()
                }
            }
        }
    }
}
