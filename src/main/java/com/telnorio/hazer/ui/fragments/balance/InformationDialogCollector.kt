/*
 * Sets up the fragment's header from each information dialog entity. The header title always comes
 * from the fragment's arguments, and the info icon appears only when the entity has a title.
 * Tapping the icon opens a list dialog built from the entity, whose body goes through the
 * fragment's getMessageList. Each emission rewrites the header, so the latest entity decides the
 * icon and its dialog.
 */
package com.telnorio.hazer.ui.fragments.balance

import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.util.DialogUtil

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.FlowCollector

internal class InformationDialogCollector(private val fragment: CardBalanceFragment) :
    FlowCollector<InformationDialogEntity> {
    override suspend fun emit(value: InformationDialogEntity) {
        val informationContent = value
        Log.i(fragment.TAG, "initObserves - dialogInformationContent : $informationContent")
        fragment.binding.header.apply {
            // The title ignores the emitted entity, so it is the same for every emission.
            title.text = fragment.args.title
            firstIcon.apply {
                // A null or empty title hides the icon with INVISIBLE, which keeps its layout
                // space, and leaves any earlier click listener in place.
                if (informationContent.title.isNullOrEmpty()) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_snack_bar_info
                        )
                    )
                    // The listener captures this emission's entity, and a later emission with a
                    // title replaces it.
                    setOnClickListener {
                        // The dialog takes title and subTitle as non-null; a non-empty title
                        // with a null subTitle shows the subTitle as empty text.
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
}
