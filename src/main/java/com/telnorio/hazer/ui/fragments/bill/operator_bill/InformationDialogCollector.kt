/*
 * Restyles the fragment's header each time an InformationDialogEntity is emitted. The title text
 * comes from the navigation args, and the title, info icon and back view all get the same
 * coloured-background tint. The info icon is shown only when the entity has a title, and clicking
 * it opens a list dialog built from the entity via fragment.getMessageList. The back view always
 * routes to fragment.onBackPressed. Every step reads fragment.binding and requireContext, which
 * throws if the fragment is detached, so collect only while the view exists.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.FlowCollector

internal class InformationDialogCollector(
    private val fragment: OperatorBillFragment
) : FlowCollector<InformationDialogEntity> {
    override suspend fun emit(value: InformationDialogEntity) {
        Log.i(fragment.TAG, "initObserves -> informationContent: $value")
        val header = fragment.binding.header
        // The title comes from the navigation args rather than the emitted value, so every
        // emission rewrites the same text.
        header.title.text = fragment.args.title
            header.title.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            val infoImageView = header.infoIcon
            // An empty or null title hides the info icon; the back view gets its tint and click
            // handler either way.
            if (value.title.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the header
                // does not shift when the info content changes.
                infoImageView.visibility = View.INVISIBLE
            } else {
                infoImageView.visibility = View.VISIBLE
                infoImageView.setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_color_for_coloredBackground
                    )
                )
                infoImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_snack_bar_info
                    )
                )
                // Once the title is present, a null subTitle is shown as empty text.
                infoImageView.setOnClickListener {
                    // The listener captures this emission's value, and a later emission replaces
                    // the listener, so the dialog always shows the latest content.
                    DialogUtil.showListDialog(
                        WeakReference(fragment.requireContext()),
                        value.title!!,
                        value.subTitle.orEmpty(),
                        value.footer,
                        fragment.getMessageList(value.body)
                    )
                }
            }
            val backView = header.backView
            backView.setColorFilter(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            backView.singleClick {
                fragment.onBackPressed()
            }
    }
}
