package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class InfoIconCollector(
    private val fragment: CardInfoFragment
) : FlowCollector<InformationDialogEntity> {
    override suspend fun emit(
        info: InformationDialogEntity
    ) {
        Log.d(
            fragment.TAG,
            "initObservers: informationContent: ${info.title}"
        )
        // Set visibility of info icon based on title presence
        fragment.binding.header.infoIcon.apply {
            // Hidden when the title is null or empty, which keeps the title!! in the click handler
            // from being reached through a visible icon; a null subTitle is shown as empty text.
            visibility = if (info.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Rebinding on every emission replaces the click handler, so the dialog always shows
            // the latest info.
            singleClick {
                DialogUtil.showListDialog(
                    context = WeakReference(fragment.requireContext()),
                    title = info.title!!,
                    subTitle = info.subTitle.orEmpty(),
                    infoMessage = info.footer,
                    bulletList = fragment.getMessageList(
                        info.body
                    )
                )
            }
            setColorFilter(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
        }
    }
}
