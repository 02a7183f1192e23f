/*
 * Sets up the header from each emitted information dialog entity. The header title always comes
 * from the fragment's navigation args. The first icon becomes an info button only when the entity
 * has a title.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

class InformationDialogCollector(private val fragment: CardTransferFragment) : FlowCollector<InformationDialogEntity> {
    override suspend fun emit(informationContent: InformationDialogEntity) {
        fragment.binding.header.apply {
            this.title.setText(fragment.args.title)
            this.firstIcon.apply {
                if (informationContent.title.isNullOrEmpty()) {
                    // INVISIBLE hides the icon but keeps its space in the header layout.
                    this.visibility = View.INVISIBLE
                } else {
                    this.visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_snack_bar_info
                        )
                    )
                    // The listener captures the entity from this emission, and each later emission
                    // that has a title replaces it. A null title or subtitle becomes an empty
                    // string, the footer is passed unchanged, and the body goes through
                    // getMessageList.
                    setOnClickListener {
                        DialogUtil.showListDialog(
                            WeakReference(fragment.requireContext()),
                            informationContent.title ?: "",
                            informationContent.subTitle ?: "",
                            informationContent.footer,
                            fragment.getMessageList(informationContent.body)
                        )
                    }
                }
            }

        }
    }
}
