/*
 * Builds a two-row menu screen for a closed credit account, picking the header title, header icon
 * and row contents from the status navigation argument. onViewCreated calls initView and then
 * registerObservers. initView parses args.status into one DetailItemStatus value, then switches on
 * it for the header, the first row and the second row. A row either opens a dialog that dials the
 * support number held by the view model, or navigates with a fade transition to the FAQ or rules
 * destinations, passing on creditAccountId and isOrg.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details

import android.content.Intent
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCloseCreditSupportBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditDetailItemsFragment :
    Hilt_CloseCreditDetailItemsFragment(R.layout.fragment_close_credit_support) {
    private val TAG = CloseCreditDetailItemsFragment::class.java.simpleName
    internal val viewModel: CloseCreditDetailItemsViewModel by viewModels()

    /**
     * The binding is tied to the view lifecycle, so it is usable only between onViewCreated and
     * the view's destruction, which holds here because initView runs from onViewCreated.
     */
    private val binding by viewLifecycleLazy { FragmentCloseCreditSupportBinding.bind(it) }

    private val args: CloseCreditDetailItemsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerObservers()
    }

    private fun initView() {
        Log.i(TAG, "initView: arg: status: ${args.status}")
        Log.i(TAG, "initView: arg: isOrg: ${args.isOrg}")

        // The status is uppercased before lookup, so "terms" maps to TERMS. Any name with no
        // matching constant makes valueOf throw, and the catch falls back to SUPPORT so the screen
        // still renders.
        val state = try {
            DetailItemStatus.valueOf(args.status.uppercase())
        } catch (e: Exception) {
            Log.e(TAG, "initView: exception in parsing enum", e)
            DetailItemStatus.SUPPORT
        }

        binding.header.apply {
            // This when is an expression and must cover every DetailItemStatus constant, so adding
            // a constant means adding branches here and in the other switches on state. TERMS and
            // RULES share one title.
            title.setText(
                when (state) {
                    DetailItemStatus.SUPPORT -> getString(R.string.credit_support_title)
                    DetailItemStatus.TERMS, DetailItemStatus.RULES -> getString(R.string.credit_rules)
                }
            )
            // The title and the back arrow below get the same colour, chosen to be read on the
            // coloured header background.
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            // The header's info icon has no role on this screen and is hidden.
            infoIcon.hide()
            backView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_for_coloredBackground
                )
            )
            backView.singleClick {
                onBackPressed()
            }
        }
        binding.headerIcon.setImageResource(
            when (state) {
                DetailItemStatus.SUPPORT -> R.drawable.ic_close_credit_support_header
                DetailItemStatus.TERMS, DetailItemStatus.RULES -> R.drawable.ic_close_credit_detail_header_icon
            }
        )
        Log.i(TAG, "initView: state: $state")

        // The first row exists in every state and only its text, icon and click target change.
        binding.firstItemContainer.apply {
            when (state) {
                DetailItemStatus.SUPPORT -> {
                    title.setText(getString(R.string.close_credit_support_call_title))
                    description.setText(getString(R.string.close_credit_support_call_subtitle))
                    icon.setImageResource(R.drawable.ic_close_credit_support_item)
                    root.singleClick {
                        // The dialog message is the localized support text with a fixed substring
                        // swapped for the view model's supportPhoneNumber. The trailing block is
                        // the dialog's action callback, which starts dialing.
                        DialogUtil.showDialogWithAlert(
                            WeakReference(requireContext()),
                            title = getString(R.string.close_credit_support_call_title),
                            desc = getString(R.string.close_credit_need_support_message)
                                .replace("091299976", viewModel.supportPhoneNumber),
                            alert = "",
                            primaryBtnText = getString(R.string.call),
                            secondaryBtnText = getString(R.string.I_gave_up)
                        ) {
                            // ACTION_DIAL only opens a dialer with the number filled in and does
                            // not place the call, so no call permission is needed.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:${viewModel.supportPhoneNumber}")
                            // Wrapping the intent in a chooser lets the user pick which installed
                            // app handles the tel: URI.
                            startActivity(
                                Intent.createChooser(
                                    intent,
                                    getString(R.string.call_support)
                                )
                            )
                        }
                    }
                }

                DetailItemStatus.TERMS -> {
                    title.setText(getString(R.string.regulations_title))
                    description.setText(getString(R.string.regulations_subtitle))
                    icon.setImageResource(R.drawable.ic_close_credit_details_regulation)
                    // Opens the rules destination with isTerms set to true for this account.
                    root.singleClick {
                        navigateToWithMaterialFadeTransition(
                            CloseCreditDetailItemsFragmentDirections.actionToRules(
                                creditAccountId = args.creditAccountId,
                                isOrg = args.isOrg,
                                isTerms = true
                            )
                        )
                    }
                }

                DetailItemStatus.RULES -> {
                    title.setText(getString(R.string.regulations_title))
                    description.setText(getString(R.string.regulations_subtitle))
                    icon.setImageResource(R.drawable.ic_close_credit_rule_item)
                    // Uses the same action and arguments as the TERMS branch, so the RULES first
                    // row differs from it only by its icon.
                    root.singleClick {
                        navigateToWithMaterialFadeTransition(
                            CloseCreditDetailItemsFragmentDirections.actionToRules(
                                creditAccountId = args.creditAccountId,
                                isOrg = args.isOrg,
                                isTerms = true
                            )
                        )
                    }
                }
            }
        }


        binding.secondItemContainer.apply {
            when (state) {
                DetailItemStatus.SUPPORT -> {
                    title.setText(getString(R.string.close_credit_support_faq_title))
                    description.setText(getString(R.string.close_credit_support_faq_subtitle))
                    icon.setImageResource(R.drawable.ic_close_credit_support_faq)
                    root.singleClick {
                        // The FAQ destination receives only the credit account id and no isOrg
                        // flag.
                        navigateToWithMaterialFadeTransition(
                            CloseCreditDetailItemsFragmentDirections.actionToFaq(args.creditAccountId)
                        )
                    }
                }

                DetailItemStatus.TERMS -> {
                    title.setText(getString(R.string.validation_description_title))
                    description.setText(getString(R.string.validation_description_subtitle))
                    icon.setImageResource(R.drawable.ic_close_credit_validation)
                    // Opens the same rules destination as the first row, but with isTerms false,
                    // so one destination serves both rows and the flag decides which content it
                    // shows.
                    root.singleClick {
                        navigateToWithMaterialFadeTransition(
                            CloseCreditDetailItemsFragmentDirections.actionToRules(
                                creditAccountId = args.creditAccountId,
                                isOrg = args.isOrg,
                                isTerms = false
                            )
                        )
                    }
                }

                DetailItemStatus.RULES -> {
                    // In the RULES state only the first row is shown, and the second row's
                    // container is hidden.
                    root.hide()
                }
            }
        }


    }

    private fun registerObservers() {

    }


}
