/*
 * Collects information dialog entities from a flow and sets up ContractConfigurationFragment's
 * header for each one. It sets the info icon's visibility, image and click action, and the back
 * button's navigation. The dialog's title, subtitle, footer and body are captured from the entity
 * passed to that emit call. The back button's target depends on the fragment's edit or renew,
 * verified callback and payment flow checks.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.view.View
import androidx.navigation.fragment.findNavController
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.data.enums.StaticService
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.DialogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector

internal class InformationDialogCollector(private val fragment: ContractConfigurationFragment): FlowCollector<InformationDialogEntity> {
    override suspend fun emit(value: InformationDialogEntity) {
        val informationContent = value
        val header = fragment.binding.header
        val infoIcon = header.infoIcon
        // A null or empty title hides the icon but keeps its layout space, and skips wiring its
        // click handler; the back button is wired either way.
        val hasTitle = !informationContent.title.isNullOrEmpty()
        infoIcon.visibility = if (hasTitle) View.VISIBLE else View.INVISIBLE
        // The image is set whether or not the icon is visible.
        infoIcon.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_snack_bar_info
            )
        )
        // with(ViewExtensions) brings singleClick into scope, because it is an extension declared
        // inside that object.
        with(ViewExtensions) {
            if (hasTitle) infoIcon.singleClick {
                // The title is non-empty here; a null subtitle is shown as empty text.
                DialogUtil.showListDialog(
                    WeakReference(fragment.requireContext()),
                    informationContent.title!!,
                    informationContent.subTitle.orEmpty(),
                    informationContent.footer,
                    fragment.getMessageList(informationContent.body)
                )
            }
            header.backView.singleClick {
                // A plain pop happens only in edit or renew mode, or when there is no verified
                // callback, and only outside the payment flow. Every other case leaves through the
                // More tab.
                if (fragment.isEditOrRenew() || !fragment.ifCallBackExistIsVerified()) {
                    if ((fragment.isFromPaymentFlow())) {
                        // The inclusive pop also removes moreHostFragment itself. The cast that
                        // follows requires the host activity to be MainActivity, otherwise it
                        // throws ClassCastException.
                        fragment.findNavController().popBackStack(R.id.moreHostFragment, true)
                        (fragment.requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                    } else {
                        fragment.findNavController().popBackStack()
                    }
                } else {
                    // Leave the flow and switch to the More tab
                    fragment.findNavController().popBackStack(R.id.moreHostFragment, true)
                    (fragment.requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                }
            }
        }
    }
}
