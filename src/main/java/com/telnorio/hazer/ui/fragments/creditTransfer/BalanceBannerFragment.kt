/*
 * Reads the argument model once when the view is created, copies its two deep-link fields into the
 * view model, and then runs only one of several paths chosen by balance type. Cash and welfare
 * each open a bottom sheet whose selection navigates onward. MCI shows one of two cards. Close
 * credit info wires its card to an entrance request. A bare web link navigates at once. The close
 * credit path takes two steps: a click either asks the view model for the entrance status, whose
 * flow is collected here and navigates by action code, or opens the web view. The deep-link fields
 * must reach the view model before any click handler reads them, and the order of steps in
 * onViewCreated makes sure of that.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.CloseCreditEntranceType
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.home.CloseCreditInfo
import com.telnorio.hazer.core.data.source.entity.account.WalletBalancesEntity
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceCashTypeEntity.HomeBalanceCashTypeEntityType
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.data.consts.CreditStatus
import com.telnorio.hazer.databinding.FragmentBalanceBannerBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.HomeBalanceCashTypeBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.HomeBalanceWelfareTypeBottomSheet
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import kotlinx.coroutines.launch

/**
 * The balance tapped on home, with what can be done with it: the cash balance tops up, transfers
 * or cashes out, a welfare balance is transferred, a credit opens its management or web view.
 * Not an entry point of its own: BaseFragment's Hilt base injects it and gives its view model.
 */
class BalanceBannerFragment : BaseFragment(R.layout.fragment_balance_banner) {
    internal val TAG = BalanceBannerFragment::class.java.simpleName
    internal val binding by viewLifecycleLazy(FragmentBalanceBannerBinding::bind)
    /**
     * Scoped to the fragment, not its view, so the deep-link fields and the entrance flow outlive
     * a recreated view.
     */
    internal val viewModel by viewModels<BalanceBannerViewModel>()
    internal val args by navArgs<BalanceBannerFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation; the click handlers below capture this same model.
        val model = args.model
        Log.i(TAG, "onViewCreated: ${model.balanceType}")
        // Set before any handler is wired, because showCloseCredit's click reads
        // viewModel.webViewDeepLink and its entrance navigation passes
        // viewModel.deepLinkDestination.
        viewModel.deepLinkDestination = model.deepLinkDestination
        viewModel.webViewDeepLink = model.webViewDeepLink
        // The header's back view and the minimize image both go back.
        binding.header.backView.singleClick { onBackPressed() }
        binding.titleTv.text = model.title
        binding.amount.text = model.balanceAmount.getMoneyFormat()
        binding.minimizeImg.singleClick { onBackPressed() }
        when {
            // Cases are tried top to bottom and only the first match runs. A balance type of MCI
            // therefore never reaches the close credit or web-link cases. The web link opens only
            // when the type is none of CASH, WELFARE or MCI and there is no close credit info.
            // With no match, the screen shows only the title and amount.
            model.balanceType == "CASH" -> showCashActions()
            model.balanceType == "WELFARE" -> showWelfareBalances()
            // The intro is offered only when the credit's status string equals
            // CreditStatus.AVAILABLE.toString(). Any other status, or a null credit entity, falls
            // to the next case and shows management, with that entity possibly null.
            model.balanceType == "MCI" && model.creditEntity?.status == CreditStatus.AVAILABLE.toString() -> {
                binding.cardViewMciCredit.show()
                binding.cardViewMciCredit.singleClick {
                    navigateToWithMaterialFadeTransition(BalanceBannerFragmentDirections.actionToCreditIntroHostFragment())
                }
            }
            model.balanceType == "MCI" -> {
                binding.creditManagementCv.show()
                binding.creditManagementCv.singleClick {
                    navigateToWithMaterialFadeTransition(
                        BalanceBannerFragmentDirections.actionBalanceBannerToCreditManagement(model.creditEntity)
                    )
                }
            }
            model.closeCreditInfo != null -> showCloseCredit(model.closeCreditInfo!!)
            // Navigates straight away, with no click, and leaves this screen for the web view. The
            // condition has already ruled out null, so the empty fallback in the URL never applies
            // here.
            !model.webViewDeepLink.isNullOrEmpty() -> navigateToWithMaterialFadeTransition(
                BalanceBannerFragmentDirections.actionToCreditWebViewFragment(
                    url = model.webViewDeepLink ?: "",
                    title = model.title
                )
            )
        }
    }

    /**
     * A close credit balance: its card opens the account's entrance, which says whether the user
     * onboards (intro, then activation) or manages an active account; the web entrance opens its page.
     */
    private fun showCloseCredit(info: CloseCreditInfo) {
        binding.issuanceCreditTv.text = info.title
        binding.issuanceDescTv.text = info.description
        // Collected in the view lifecycle's scope, so the collection ends with the view. Results
        // of the request made by the card click below arrive here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeCreditEntrance.collect {
                when (it) {
                    is ResponseState.Success -> {
                        binding.loading.root.hide()
                        // A success without data hides the loader and stops handling that
                        // emission, with no navigation.
                        val entrance = it.data ?: return@collect
                        // The entrance's own balance id wins; the info's credit account id is the
                        // fallback, and the result is both saved and passed on.
                        val balanceId = entrance.balanceId ?: info.creditAccountId
                        // A null isOrg counts as false, both here and in the navigation below.
                        viewModel.saveOrgAndBalanceId(entrance.isOrg == true, balanceId)
                        // Any action code other than these two navigates nowhere, though the org
                        // flag and balance id have already been saved.
                        when (entrance.actionCode) {
                            "CC_ENTRANCE" -> navigateToWithMaterialFadeTransition(
                                BalanceBannerFragmentDirections.actionToCloseCreditManagementFragment(
                                    viewModel.creditAccountId, balanceId, entrance.isOrg == true,
                                    viewModel.deepLinkDestination, entrance.count
                                )
                            )
                            "CC_AUTHORIZED" -> navigateToWithMaterialFadeTransition(
                                BalanceBannerFragmentDirections.actionToCloseCreditIntroParentFragment()
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        binding.loading.root.hide()
                        showErrorMessage(it.localException)
                    }
                    // The loader shows while the request runs; both Success and Error hide it
                    // again.
                    ResponseState.Loading -> binding.loading.root.show()
                }
            }
        }
        binding.issuanceCreditCv.singleClick {
            // The native entrance is used only when there is no web link and the view model
            // reports the NATIVE entrance type. A non-empty web link sends the click to the web
            // view even when the type is NATIVE.
            if (viewModel.webViewDeepLink.isNullOrEmpty() && viewModel.getCloseCreditEntranceType() == CloseCreditEntranceType.NATIVE) {
                // Only starts the request; navigation happens in the collector above once a
                // Success arrives.
                viewModel.getCloseCreditEntranceStatus(info.creditAccountId)
            } else {
                // The URL is the action code's URL, or empty when the code or its lookup is null,
                // followed by the web link, or nothing when that is null. For example, an action
                // URL "u" and a link "&page=p" give "u&page=p".
                navigateToWithMaterialFadeTransition(
                    BalanceBannerFragmentDirections.actionToCreditWebViewFragment(
                        // A credit link's web step adds its page ("&page=...") to the account's web page.
                        url = (info.actionCode?.let { code -> viewModel.getUrlFromActionCode(code)?.action?.url } ?: "") + viewModel.webViewDeepLink.orEmpty(),
                        title = info.title
                    )
                )
            }
        }
    }

    private fun showCashActions() {
        // Whether the sheet offers card issuance comes from the args. The sheet's callback maps
        // the chosen type to a single destination, each given its title by the view model.
        HomeBalanceCashTypeBottomSheet(isIncludedVeeCardIssuance = args.model.isVeeCardVisible) { type ->
            Log.i(TAG, "showCashActions: $type")
            // The when is the navigation target, so it must cover every type. A type added to
            // HomeBalanceCashTypeEntityType stops this from compiling until it is handled here.
            navigateToWithMaterialFadeTransition(
                when (type) {
                    HomeBalanceCashTypeEntityType.Increase_Wallet ->
                        BalanceBannerFragmentDirections.actionBalanceBannerToWalletIncreaseFragment(viewModel.walletIncreaseBtnTitle())
                    HomeBalanceCashTypeEntityType.Cash_Out ->
                        BalanceBannerFragmentDirections.actionBalanceBannerToCashOutFragment(viewModel.cashOutBtnTitle())
                    HomeBalanceCashTypeEntityType.Issuance_Vee_Card ->
                        BalanceBannerFragmentDirections.actionToCardRegistrationContainerFragment(viewModel.ewanoCardIssuanceTitle())
                    HomeBalanceCashTypeEntityType.Wallet_To_Wallet ->
                        BalanceBannerFragmentDirections.actionBalanceBannerToWalletToWalletFragment(viewModel.walletToWalletTitle())
                }
            )
        }.show(childFragmentManager, HomeBalanceCashTypeBottomSheet::class.java.simpleName)
    }

    private fun showWelfareBalances() {
        // Keeps only entries whose balanceType is WELFARE. A null wallet entity or a null balance
        // list gives an empty list, and the sheet is still shown.
        val welfareBalances = args.model.walletBalanceEntity?.balances
            ?.filter { it.balanceType == "WELFARE" } ?: emptyList()
        HomeBalanceWelfareTypeBottomSheet(welfareBalances, clickCallback = BalanceBannerFragmentWelfareClick(this))
            .show(childFragmentManager, HomeBalanceWelfareTypeBottomSheet::class.java.simpleName)
    }

    /**
     * Not private, so it can be reached from outside the class. It navigates to the transfer
     * screen with the tapped balance's value, id and title.
     */
    internal fun onItemWelfareClicked(walletBalancesEntity: WalletBalancesEntity) {
        Log.i(TAG, "onItemWelfareClicked: ${walletBalancesEntity.id}")
        navigateToWithMaterialFadeTransition(
            BalanceBannerFragmentDirections.actionBalanceBannerFragmentToCreditTransferFragment(
                value = walletBalancesEntity.value,
                balanceId = walletBalancesEntity.id,
                title = walletBalancesEntity.title
            )
        )
    }
}
