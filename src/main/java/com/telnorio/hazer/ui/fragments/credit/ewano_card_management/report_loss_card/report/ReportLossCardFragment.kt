/*
 * Asks whether the card is really lost. No and the header's back arrow leave without sending a
 * request, while Yes calls blockCreditCard. Two view-scoped collectors work together: one turns
 * the view model's showWaiting flag into the loading bar, and the other reacts to the block result
 * and sets that flag itself. So the bar appears on Loading and is cleared on both outcomes.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.report_loss_card.report

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentReportLossOffCardBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks the user to confirm the loss of the credit card; a confirmed report blocks the card
 * (ReportLossCardFragmentVM.blockCreditCard) and opens the result screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class ReportLossCardFragment : Hilt_ReportLossCardFragment(R.layout.fragment_report_loss_off_card) {

    private val binding by viewLifecycleLazy(FragmentReportLossOffCardBinding::bind)
    private val viewModel: ReportLossCardFragmentVM by viewModels()
    private val TAG = ReportLossCardFragment::class.java.simpleName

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
        binding.header.backView.singleClick { onBackPressed() }
        binding.noBtn.singleClick { onBackPressed() }
        // A tap sends the block request, and its progress and result come back through the
        // blockCreditCard flow collected below.
        binding.yesSureBtn.singleClick { viewModel.blockCreditCard() }
    }

    private fun observers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showWaiting.collect {
                if (it) binding.loadingBar.root.show() else binding.loadingBar.root.hide()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.blockCreditCard.collect { state ->
                when (state) {
                    // Loading isn't drawn here directly; it goes through the view model flag that
                    // the first collector turns into the loading bar.
                    ResponseState.Loading -> viewModel.showWaiting(true)
                    is ResponseState.Success -> {
                        Log.i(TAG, "blockCreditCard: success")
                        viewModel.showWaiting(false)
                        // The result screen is reached only after the block succeeds. On an error
                        // the user stays here and can tap Yes again.
                        navigateToWithMaterialFadeTransition(
                            ReportLossCardFragmentDirections.actionToSuccessOfReportLossCardFragment()
                        )
                    }
                    is ResponseState.Error -> {
                        viewModel.showWaiting(false)
                        showErrorMessage(state.localException)
                    }
                }
            }
        }
    }
}
