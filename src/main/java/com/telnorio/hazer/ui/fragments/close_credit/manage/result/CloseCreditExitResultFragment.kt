/*
 * Shows the result screen after leaving a credit plan. When the view is created it asks the view
 * model to refresh the balance, sets up the header and navigation, and then collects the balance
 * flow. Each state from that flow shows or hides a loading overlay, and an error state also shows
 * an error message. The exit button and the system back press both go home with a fade transition.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.result

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentCloseCreditExitResultBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class extends BaseFragment, and back-press handling is delegated to
 * OnBackPressedDelegationImpl.
 */
@AndroidEntryPoint(BaseFragment::class)
class CloseCreditExitResultFragment :
    Hilt_CloseCreditExitResultFragment(R.layout.fragment_close_credit_exit_result), OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    val TAG = CloseCreditExitResultFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateBalance()
        initView()
        registerObservers()
    }

    internal val viewModel: CloseCreditExitResultViewModel by viewModels()
    /**
     * The binding is tied to the view lifecycle, so it may only be touched between onViewCreated
     * and the view's destruction.
     */
    private val binding by viewLifecycleLazy(FragmentCloseCreditExitResultBinding::bind)

    private fun updateBalance() {
        viewModel.updateBalance()
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is suspended while the view lifecycle is below STARTED, so overlay and
            // error updates are not applied to a stopped screen.
            whenStarted {
                viewModel.updateBalanceFlow.collect {
                    when (it) {
                        is ResponseState.Error -> {
                            Log.e(TAG, "registerObservers: balance error", it.localException)
                            // The overlay is hidden before the error is shown, so a failed refresh
                            // never leaves the spinner on screen.
                            showLoading(false)
                            showErrorMessage(it.localException)
                        }
                        ResponseState.Loading -> {
                            Log.i(TAG, "registerObservers: balance loading")
                            showLoading(true)
                        }
                        is ResponseState.Success -> {
                            // The balance data is only logged here and never shown in the layout.
                            Log.d(TAG, "registerObservers: balance success: ${it.data}")
                            showLoading(false)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.header.apply {
            title.text = getString(R.string.exit_credit_plan_header_title)
            // The back arrow is hidden because the system back press is redirected to home below,
            // so this screen offers no way back into the earlier credit steps.
            backView.hide()
        }
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            navigateToHome()
        }

        binding.exitBtn.singleClick {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        navigateToWithMaterialFadeTransition(CloseCreditExitResultFragmentDirections.actionToHome())
    }

    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }
}
