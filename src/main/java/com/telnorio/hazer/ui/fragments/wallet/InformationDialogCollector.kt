/*
 * Sets up the fragment's header on each InformationDialogEntity. It takes the title text from
 * fragment.args, adds an info icon that opens a list dialog built from the entity, and wires a
 * back control. The icon is hidden when the entity has no title, so the dialog can only be opened
 * when a title is present.
 */
package com.telnorio.hazer.ui.fragments.wallet

import com.telnorio.hazer.extension.ViewExtensions.singleClick
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class InformationDialogCollector(private val fragment : CardRefundFragment) : FlowCollector<InformationDialogEntity> {
    override suspend fun emit(value: InformationDialogEntity) {
        Log.i(fragment.TAG, "initObservers - informationContent is :  $value")
        fragment.binding.header.apply {
            title.text = fragment.args.title
            infoIcon.apply {
                if (value?.title.isNullOrEmpty()) {
                    // INVISIBLE rather than GONE keeps the icon's space in the header layout.
                    visibility = View.INVISIBLE
                    // Returns from this apply block only, so the back button is still wired.
                    return@apply
                } else {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_snack_bar_info
                        )
                    )
                    // The title is non-empty here; a null subtitle is shown as empty text.
                    setOnClickListener {
                        // The dialog gets a WeakReference to the context and the footer as given,
                        // and the body is turned into bullets by the fragment's getMessageList.
                        DialogUtil.showListDialog(
                            WeakReference(fragment.requireContext()),
                            value.title!!,
                            value.subTitle.orEmpty(),
                            value.footer,
                            bulletList = fragment.getMessageList(value?.body)
                        )
                    }
                }
            }
            // This is bound on every emission, whether or not the icon is shown, and hideKeyboard
            // runs before onBackPressed.
            backView.singleClick {
                fragment.hideKeyboard()
                fragment.onBackPressed()

            }
        }
    }
}
