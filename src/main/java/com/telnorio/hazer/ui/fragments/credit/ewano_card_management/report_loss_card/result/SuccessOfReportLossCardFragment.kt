/*
 * Result screen shown after a card is reported lost, offering a reissue or a way back. Request new
 * card only navigates to the reissue screen. The return button first calls
 * updateCardStatusToReissue and moves to card management only when that call succeeds, while the
 * header's back arrow goes there without a request. Loading is drawn from the view model's
 * showWaiting flag, which the result collector sets through launchProgressDialog and
 * cancelProgressDialog.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.result

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentResultReportLossOffCardBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The card is blocked as lost: the user orders a new card (the reissue screen) or goes back to
 * card management, leaving the card lost without a reissue.
 */
@AndroidEntryPoint(BaseFragment::class)
class SuccessOfReportLossCardFragment :
    Hilt_SuccessOfReportLossCardFragment(R.layout.fragment_result_report_loss_off_card) {

    private val binding by viewLifecycleLazy(FragmentResultReportLossOffCardBinding::bind)
    /**
     * The view model is internal rather than private, so other code in the same module can reach
     * it.
     */
    internal val viewModel: SuccessOfReportLossCardFragmentVM by viewModels()
    private val TAG = SuccessOfReportLossCardFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        observers()
    }

    private fun initView() {
        binding.header.title.text = getString(R.string.report_loss_of_card)
        // Unlike the return button, the back arrow sends no status update.
        binding.header.backView.singleClick { returnToCardManagement() }
        binding.requestNewCardBtn.singleClick {
            navigateToWithMaterialFadeTransition(
                SuccessOfReportLossCardFragmentDirections.actionToCreditCardReissueFragment()
            )
        }
        // Navigation waits for this request. On an error the message is shown and the user stays
        // here to try again.
        binding.returnToHomeBtn.singleClick { viewModel.updateCardStatusToReissue() }
    }

    private fun returnToCardManagement() {
        navigateToWithMaterialFadeTransition(
            SuccessOfReportLossCardFragmentDirections.actionToEwanoCardManagementFragment()
        )
    }

    /**
     * Both helpers only set the flag, and the loading bar changes when the showWaiting collector
     * below receives the new value.
     */
    fun launchProgressDialog() = viewModel.showWaiting(true)

    fun cancelProgressDialog() = viewModel.showWaiting(false)

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showWaiting.collect {
                if (it) binding.loadingBar.root.show() else binding.loadingBar.root.hide()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardStatusToReissue.collect { state ->
                when (state) {
                    ResponseState.Loading -> launchProgressDialog()
                    is ResponseState.Success -> {
                        cancelProgressDialog()
                        // Success and Error both cancel the progress first, so the bar is always
                        // cleared once a result arrives.
                        returnToCardManagement()
                    }
                    is ResponseState.Error -> {
                        cancelProgressDialog()
                        showErrorMessage(state.localException)
                    }
                }
            }
        }
    }
}
