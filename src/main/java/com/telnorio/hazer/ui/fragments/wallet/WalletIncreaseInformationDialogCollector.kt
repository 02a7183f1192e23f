/*
 * Sets up the screen header from an information-dialog config. It sets the title text, and if the
 * config has a title it shows an info icon that opens a bulleted list dialog built from that
 * config. It then wires the back view to close the screen.
 */
package com.telnorio.hazer.ui.fragments.wallet

import android.util.Log
import android.view.View
import java.lang.ref.WeakReference

import androidx.core.content.ContextCompat

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.util.DialogUtil

import kotlinx.coroutines.flow.FlowCollector

internal class WalletIncreaseInformationDialogCollector(private val fragment: WalletIncreaseFragment) :
    FlowCollector<InformationDialogEntity> {
    override suspend fun emit(informationContent: InformationDialogEntity) {
        Log.i(fragment.TAG, "initObservers -> informationContent: $informationContent")
        fragment.binding.apply {
            header.title.text = fragment.getString(R.string.increase_wallet_2)
            val infoIconImage = header.infoIcon

            // A null or empty title hides the icon, with INVISIBLE keeping its space. It also
            // returns at once, so the back-view click below is not wired in that case.
            if (informationContent.title.isNullOrEmpty()) {
                infoIconImage.visibility = View.INVISIBLE
                return
            } else {
                infoIconImage.visibility = View.VISIBLE
                infoIconImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_snack_bar_info
                    )
                )

                // The listener captures this emission's config, and a later emission replaces it
                // with a new listener.
                infoIconImage.setOnClickListener {
                    // title is non-empty here; a null subTitle is shown as empty text.
                    DialogUtil.showListDialog(
                        context = WeakReference(fragment.requireContext()),
                        title = informationContent.title!!,
                        subTitle = informationContent.subTitle.orEmpty(),
                        infoMessage = informationContent.footer,
                        bulletList = fragment.getMessageList(informationContent.body)
                    )
                }
            }

            // with(ViewExtensions) is needed because singleClick is a member extension of that
            // object.
            with(ViewExtensions) {
                header.backView.singleClick(CloseFragmentAction(fragment))
            }
        }
    }
}
