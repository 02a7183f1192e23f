/*
 * Shows a credit account's close-credit summary and gives actions to view shops, transactions,
 * debt payment and help, including leaving the credit plan. On view creation it wires the click
 * handlers, launches collectors for the view model's summary and exit flows, and then requests the
 * summary for the account id from the navigation arguments. A successful summary fills the header,
 * enables or disables debt payment, and consumes any pending deep-link destination once. A shop
 * click records the balance id and goes back, and onDetach hands that id to the host activity's
 * view model. A successful exit opens the result screen.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage

import android.content.Intent
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.close_credit.CloseCreditSummaryEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.FragmentCloseCreditManagementBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.CloseCreditDetailBottomSheet
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditManagementFragment : Hilt_CloseCreditManagementFragment(R.layout.fragment_close_credit_management) {

    /**
     * Tag used by every log call in this fragment.
     */
    internal val TAG = CloseCreditManagementFragment::class.java.simpleName

    /**
     * Every use of binding happens in onViewCreated or in callbacks that start there, so no code
     * touches it before a view exists.
     */
    private val binding by viewLifecycleLazy { FragmentCloseCreditManagementBinding.bind(it) }

    private val args: CloseCreditManagementFragmentArgs by navArgs()

    private val viewModel: CloseCreditManagementViewModel by viewModels()

    /**
     * Set only by the shop click; a non-null value tells onDetach to pass the id to the activity,
     * and while it stays null nothing is emitted.
     */
    private var openShopListBalanceIdValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: deepLinkDestination ${args.deepLinkDestination}")
        if (savedInstanceState == null) {
            viewModel.deepLinkDestination = args.deepLinkDestination
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: args.count -> ${args.count}")
        Log.i(TAG, "onViewCreated: args.creditAccountId -> ${args.creditAccountId}")
        Log.i(TAG, "onViewCreated: args.org -> ${args.org}")
        Log.i(TAG, "onViewCreated: args.balanceId -> ${args.balanceId}")

        super.onViewCreated(view, savedInstanceState)

        // initView must come first because the SHOPS deep link calls performClick on a listener it
        // sets. The collectors are launched before getSummary starts the request.
        initView()
        registerObservers()
        getSummary()
    }

    private fun getSummary() {
        viewModel.checkSummaryStateFlow(args.creditAccountId)
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        binding.apply {
            helpContainer.singleClick {
                showCloseCreditBottomSheet()
            }
            shopContainer.singleClick {
                // The balance id is handed to the activity in onDetach
                openShopListBalanceIdValue = args.balanceId
                requireActivity().runOnUiThread {
                    onBackPressed()
                }
            }
            transactionContainer.singleClick {
                // The transaction screen receives the same balanceId under the name
                // entranceBalanceId.
                navigateToWithMaterialFadeTransition(
                    CloseCreditManagementFragmentDirections.actionToTransaction(
                        entranceBalanceId = args.balanceId
                    )
                )
            }
            debtPaymentContainer.singleClick {
                navigateToDebtsFragment()
            }
        }
    }

    private fun showCloseCreditBottomSheet() {
        // The sheet gets isOrg and userCancelSupported from the view model and four callbacks:
        // collateral opens a SIM-status dialog that can dial support; support and regulations open
        // the detail screen with status SUPPORT, or RULES for organisations and TERMS otherwise;
        // exit picks a dialog by the used amount.
        CloseCreditDetailBottomSheet(viewModel.isOrg, viewModel.userCancelSupported,
            onCollateralItemClicked = {
                Log.i(TAG, "showCloseCreditBottomSheet: onCollateralItemClicked")
                DialogUtil.showDialogForCloseCreditSimStatus(
                    WeakReference(requireContext()),
                    viewModel.ownership,
                    callback = {
                        val intent =
                            Intent(Intent.ACTION_DIAL).apply {
                                // ACTION_DIAL with a tel: URI pre-fills the support number from
                                // the view model without placing the call, and the chooser is
                                // titled with call_support.
                                data =
                                    Uri.parse("tel:${viewModel.supportPhoneNumber}")
                            }
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.call_support)
                            )
                        )
                    }
                )
            },
            onSupportItemClicked = {
                Log.i(TAG, "showCloseCreditBottomSheet: onSupportItemClicked")
                navigateToWithMaterialFadeTransition(
                    navDirection = CloseCreditManagementFragmentDirections.actionToDetailItem(
                        creditAccountId = args.creditAccountId,
                        isOrg = viewModel.isOrg,
                        status = "SUPPORT",
                        count = args.count
                    )
                )
            },
            onRegulationsItemClicked = {
                Log.i(TAG, "showCloseCreditBottomSheet: onRegulationsItemClicked")
                navigateToWithMaterialFadeTransition(
                    navDirection = CloseCreditManagementFragmentDirections.actionToDetailItem(
                        creditAccountId = args.creditAccountId,
                        isOrg = viewModel.isOrg,
                        status = if (viewModel.isOrg) "RULES" else "TERMS",
                        count = args.count
                    )
                )
            },
            onExitItemClicked = {
                Log.i(TAG, "showCloseCreditBottomSheet: onExitItemClicked")
                Log.i(TAG, "showCloseCreditBottomSheet: usedAmount: ${viewModel.usedAmount}")
                val isSettled = viewModel.usedAmount <= 0
                if (isSettled) {
                    // Settled case, for example usedAmount 0 or -10. The positive button is
                    // labelled no_, and exitCredit runs only when the callback delivers false.
                    DialogUtil.showInfoDialogWithDismiss(
                        context = WeakReference(requireContext()),
                        title = getString(R.string.exit_credit_plan_title),
                        message = getString(R.string.exit_dept_dialog_settled_subtitle),
                        okBtnTitle = getString(R.string.no_),
                        cancelBtnTitle = getString(R.string.yes_exit)
                    ) {
                        Log.d(TAG, "showCloseCreditBottomSheet: exit result: $it")
                        if (!it) {
                            viewModel.exitCredit(args.creditAccountId)
                        }
                    }
                } else {
                    // Unsettled case, for example usedAmount 5000: this dialog does not offer
                    // exit. A true result opens the debts screen with the same arguments as
                    // navigateToDebtsFragment; false does nothing.
                    DialogUtil.showInfoDialogWithDismiss(
                        context = WeakReference(requireContext()),
                        title = getString(R.string.exit_credit_plan_title),
                        message = getString(R.string.exit_dept_dialog_subtitle),
                        okBtnTitle = getString(R.string.debt_settlement),
                        cancelBtnTitle = getString(R.string.I_gave_up)
                    ) {
                        Log.d(TAG, "showCloseCreditBottomSheet: dept result :$it")
                        if (it) {
                            navigateToWithMaterialFadeTransition(
                                CloseCreditManagementFragmentDirections.actionToDebtsFragment(
                                    isOrganizeUser = args.org,
                                    creditAccountId = args.creditAccountId,
                                    balanceId = args.balanceId,
                                    count = args.count
                                )
                            )
                        }
                    }
                }
            }).show(childFragmentManager, CloseCreditDetailBottomSheet::class.simpleName)
    }

    private fun registerObservers() {
        // Both collectors run in the view lifecycle scope, so they end with the view and start
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSummaryFlow().collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "registerObservers: summaryFlow: success: ${it.data}")
                        binding.constraintLayoutContainer.show()
                        showLoading(false)
                        setupHeader(it.data?.credit)
                        // Only the exact status "INACTIVE" disables the button; null data, a null
                        // paymentButton or any other status leaves it enabled.
                        binding.debtPaymentContainer.isEnabled =
                            it.data?.paymentButton?.status != "INACTIVE"

                        // The gate reads the view model's copy, which is cleared after use, while
                        // the branch below reads the navigation argument.
                        if (viewModel.deepLinkDestination.isNullOrEmpty().not()) {
                            Log.d(
                                TAG,
                                "registerObservers: destination is not empty: deeplink destination: ${args.deepLinkDestination}"
                            )
                            when (args.deepLinkDestination) {
                                "SHOPS" -> {
                                    // performClick runs the shop listener from initView, which
                                    // records the balance id and goes back; it returns true when a
                                    // listener is attached.
                                    val canClickOnShopContainer =
                                        binding.shopContainer.performClick()
                                    Log.d(
                                        TAG,
                                        "registerObservers: canClickOnShopContainer: $canClickOnShopContainer"
                                    )
                                }

                                "PAY" -> {
                                    // PAY skips the menu and opens the debts screen directly.
                                    navigateToDebtsFragment()
                                }


                            }
                            // Cleared after any value, including unknown ones that match no
                            // branch, so later Success emissions do not repeat the deep-link
                            // action.
                            viewModel.deepLinkDestination = null
                        }


                    }

                    is ResponseState.Error -> {
                        // A failed summary shows the error and leaves this screen, because the
                        // page has nothing to display without it.
                        Log.e(TAG, "registerObservers: summaryFlow: error: ${it.localException}")
                        showLoading(false)
                        binding.constraintLayoutContainer.show()
                        showErrorMessage(it.localException)
                        onBackPressed()
                    }

                    ResponseState.Loading -> {
                        Log.i(TAG, "registerObservers: summaryFlow: loading")
                        // The content is hidden with invisible while loading and shown again on
                        // both Success and Error.
                        binding.constraintLayoutContainer.invisible()
                        showLoading(true)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getExitFlow().collect {
                when (it) {
                    is ResponseState.Success -> {
                        // A successful exit replaces this screen's flow with the result screen.
                        Log.i(TAG, "registerObservers: exitFlow: success: ${it.data}")
                        showLoading(false)
                        navigateToWithMaterialFadeTransition(
                            CloseCreditManagementFragmentDirections.actionToResult()
                        )
                    }

                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObservers: exitFlow: error: ${it.localException}")
                        // Unlike a summary error, an exit error keeps the user on this screen so
                        // they can try again.
                        showLoading(false)
                        showErrorMessage(it.localException)
                    }

                    ResponseState.Loading -> {
                        Log.i(TAG, "registerObservers: exitFlow: loading")
                        showLoading(true)
                    }
                }
            }
        }
    }

    /**
     * A null credit returns early and leaves the header as it was. The "INACTIVE" status chooses
     * gray colours; any other status chooses green and orange.
     */
    internal fun setupHeader(credit: CloseCreditSummaryEntity?) {
        Log.i(TAG, "setupHeader: credit: $credit")
        if (credit == null) return

        val isInactive = credit.status == "INACTIVE"

        val colorPrimary =
            if (isInactive)
                ContextCompat.getColor(requireContext(), R.color.gray_medium)
            else
                ContextCompat.getColor(requireContext(), R.color.green_persian)

        val colorSecondary =
            if (isInactive)
                ContextCompat.getColor(requireContext(), R.color.gray_lightest)
            else
                ContextCompat.getColor(requireContext(), R.color.orange_ewano)

        // Both branches pick gray_high_light, so the track colour does not depend on status.
        val colorTrack =
            if (isInactive)
                ContextCompat.getColor(requireContext(), R.color.gray_high_light)
            else
                ContextCompat.getColor(requireContext(), R.color.gray_high_light)


        // The percentage is clamped to the progress range, for example 130 becomes 100 and -5
        // becomes 0.
        val progress = credit.remainPercent.coerceIn(0, 100)

        // When inactive, the available and remaining texts take medium gray and the max and
        // not-settled texts take the lightest gray. The bar is medium gray over a lightest-gray
        // background.
        if (isInactive) {
            binding.statusText.show()
            binding.availableCreditTitleTv.setTextColor(colorPrimary)
            binding.availableCreditIcon.setColorFilter(colorPrimary)
            binding.remainTitleTv.setTextColor(colorPrimary)
            binding.remainTv.setTextColor(colorPrimary)
            binding.maxCreditTitleTv.setTextColor(colorSecondary)
            binding.maxCreditTv.setTextColor(colorSecondary)
            binding.notSettledTitleTv.setTextColor(colorSecondary)
            binding.notSettledTv.setTextColor(colorSecondary)
            binding.availableCreditProgress.progressTintList = ColorStateList.valueOf(colorPrimary)
            binding.availableCreditProgress.progressBackgroundTintList =
                ColorStateList.valueOf(colorSecondary)
        } else {
            // When active, every text is green, and the bar is orange over the gray track.
            binding.statusText.hide()
            binding.availableCreditTitleTv.setTextColor(colorPrimary)
            binding.availableCreditIcon.setColorFilter(colorPrimary)
            binding.remainTitleTv.setTextColor(colorPrimary)
            binding.remainTv.setTextColor(colorPrimary)
            binding.maxCreditTitleTv.setTextColor(colorPrimary)
            binding.maxCreditTv.setTextColor(colorPrimary)
            binding.notSettledTitleTv.setTextColor(colorPrimary)
            binding.notSettledTv.setTextColor(colorPrimary)
            binding.availableCreditProgress.progressTintList =
                ColorStateList.valueOf(colorSecondary)
            binding.availableCreditProgress.progressBackgroundTintList =
                ColorStateList.valueOf(colorTrack)
        }


        binding.maxCreditTv.text =
            "${credit.totalAmount.toString().getMoneyFormat()} ${getString(R.string.rial)}"
        binding.remainTv.text = credit.remainAmount.toString().getMoneyFormat()
        binding.notSettledTv.text =
            "${credit.usedAmount.toString().getMoneyFormat()} ${getString(R.string.rial)}"
        binding.availableCreditProgress.progress = progress

    }

    /**
     * Shared by the debt payment container and the PAY deep link, with all four values taken from
     * the navigation arguments.
     */
    internal fun navigateToDebtsFragment() {
        navigateToWithMaterialFadeTransition(
            navDirection = CloseCreditManagementFragmentDirections.actionToDebtsFragment(
                isOrganizeUser = args.org,
                creditAccountId = args.creditAccountId,
                balanceId = args.balanceId,
                count = args.count
            )
        )
    }

    /**
     * Toggles the root of the included loading layout; both flows drive it, so a state from either
     * flow can change what the other set.
     */
    internal fun showLoading(isLoading: Boolean) {
        Log.i(TAG, "showLoading: $isLoading")
        if (isLoading) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }

    /**
     * This runs while the fragment is still attached, so requireActivity can reach the host. The
     * cast assumes the host is MainActivity, and the stored id is emitted to its
     * shopBalanceIdState.
     */
    override fun onDetach() {
        Log.i(TAG, "onDetach: ")
        openShopListBalanceIdValue?.let {
            (requireActivity() as MainActivity).let { activity ->
                activity.viewModel.shopBalanceIdState.tryEmit(it)
            }
        }
        super.onDetach()
    }

}
