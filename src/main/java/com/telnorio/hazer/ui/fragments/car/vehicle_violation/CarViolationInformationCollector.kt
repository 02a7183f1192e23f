/*
 * Collects information-dialog content and redraws the fragment header on each emission. The title
 * comes from the navigation args, the title and back icon are tinted for a colored background, and
 * the back icon calls onBackPressed. An info icon appears only when the content has a non-empty
 * title. Tapping it opens a list dialog built from the content's title, subtitle, footer and body,
 * with the body turned into messages by getMessageList.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class CarViolationInformationCollector(private val fragment: CarViolationFragment) :
    FlowCollector<InformationDialogEntity> {
    override suspend fun emit(informationContent: InformationDialogEntity) {
        Log.i(fragment.TAG, "initObserves -> informationContent: $informationContent")
        val header = fragment.binding.header

        header.title.apply {
            text = fragment.args.title
            setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
        }
        header.backView.apply {
            setColorFilter(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            singleClick { fragment.onBackPressed() }
        }

        header.firstIcon.apply {
            if (informationContent.title.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the icon's space, so the header layout does not
                // shift when the content lacks a title.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_snack_bar_info
                    )
                )
                // Each emission with a title sets a new listener that replaces the earlier one, so
                // a tap shows the most recently emitted content. The !! rests on the non-empty
                // check above.
                setOnClickListener {
                    // A non-empty title may come without a subtitle; a missing subtitle is shown
                    // as empty text.
                    DialogUtil.showListDialog(
                        WeakReference(fragment.requireContext()),
                        informationContent.title!!,
                        informationContent.subTitle.orEmpty(),
                        informationContent.footer,
                        fragment.getMessageList(informationContent.body)
                    )
                }
            }
        }
    }
}
