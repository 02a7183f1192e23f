/*
 * Sets up the service bill header each time an InformationDialogEntity is emitted. It sets the
 * title from the fragment's navigation args, tints the header views, and wires clicks on the info
 * icon and back view. Every step reads fragment.binding and fragment.requireContext(), so it must
 * be collected only while the fragment is attached and its view exists. The info icon opens a list
 * dialog built from the emitted entity, with its body turned into bullets by
 * fragment.getMessageList.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for information dialog state
 * 
 * Handles information dialog configuration and header setup.
 * Configures the header title, info icon, and back navigation.
 */
internal class InformationCollector(private val fragment: ServiceBillFragment) : FlowCollector<InformationDialogEntity> {

    override suspend fun emit(informationContent: InformationDialogEntity) {
        Log.i(fragment.TAG, "initObserves -> informationContent: $informationContent")
        fragment.binding.header.apply {
            // Set header title from navigation arguments
            title.text = fragment.args.title
            title.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            
            // Configure information icon; without an info title the back view is left unchanged
            infoIcon.apply {
                // A null or empty title hides the icon, so there is nothing for the dialog to
                // show.
                if (informationContent.title.isNullOrEmpty()) {
                    visibility = View.INVISIBLE
                    // This return ends emit itself, not just the apply block, so every later
                    // statement in emit is skipped.
                    return
                } else {
                    visibility = View.VISIBLE
                    setColorFilter(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.text_color_for_coloredBackground
                        )
                    )
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_snack_bar_info
                        )
                    )
                    // The listener captures this emission's entity, so a click shows the content
                    // from the most recent visible emission.
                    setOnClickListener {
                        // The context is read when the icon is clicked, not when the listener is
                        // set, so the fragment must still be attached at that point.
                        val contextRef = WeakReference(fragment.requireContext())
                        // The non-null assertion on title relies on the non-empty check above for
                        // this same entity.
                        DialogUtil.showListDialog(
                            context = contextRef,
                            title = informationContent.title!!,
                            subTitle = informationContent.subTitle.orEmpty(),
                            infoMessage = informationContent.footer,
                            bulletList = fragment.getMessageList(informationContent.body)
                        )
                    }
                }
            }
            
            // Configure back navigation
            backView.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.text_color_for_coloredBackground
                    )
                )
                // singleClick is reached through ViewExtensions, so this with block is needed to
                // call it on backView.
                with(ViewExtensions) {
                    singleClick {
                        fragment.onBackPressed()
                    }
                }
            }
        }
    }
}
