/*
 * Each emitted information content rebinds the header info icon's click listener, so a tap opens a
 * list dialog built from the latest content.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

class InfoIconCollector(private val fragment: CardTransferPDPFragment) :
    FlowCollector<InformationDialogEntity> {

    override suspend fun emit(informationContent: InformationDialogEntity) {
        // The new listener replaces the previous one, and a missing title or subtitle is shown as
        // empty text.
        fragment.binding.header.infoIcon.setOnClickListener {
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
