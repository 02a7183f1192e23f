/*
 * Configures the header info icon from an InformationDialogEntity. When there is no title, the
 * icon is hidden. Otherwise it gets the info drawable and a click handler that opens a list dialog
 * built from the entity's title, subtitle, footer and body.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class ManageDDebitInfoCollector(
    private val fragment: ManageDDebitFragment
) : FlowCollector<InformationDialogEntity> {
    override suspend fun emit(informationContent: InformationDialogEntity) {
        with(fragment.binding.header.infoIcon) {
            if (informationContent.title.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the icon's space in the header layout, so the
                // surrounding views do not shift.
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_snack_bar_info
                    )
                )
                // Title was checked non-empty above; a null subTitle is shown as empty text.
                singleClick {
                    // The dialog gets a WeakReference to the context, and the body is passed
                    // through fragment.getMessageList first.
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
