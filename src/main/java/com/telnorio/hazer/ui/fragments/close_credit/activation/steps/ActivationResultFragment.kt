/*
 * Shows the outcome of a credit activation as either a success panel or a failure panel, and
 * offers a retry, a jump to credit management and a support call. The outcome can arrive in two
 * ways: a fragment result delivered through the parent fragment manager under "activation_result",
 * or the view model's activeContract flow after a retry. Both paths store the outcome in
 * resultState and then call updateUI, which switches the panels. The back press leads to the home
 * destination.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentActivationResultBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.fragments.close_credit.activation.CreditActivationParentFragmentDirections
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ActivationResultFragment: Hilt_ActivationResultFragment(R.layout.fragment_activation_result),OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    private val binding: FragmentActivationResultBinding by viewLifecycleLazy(FragmentActivationResultBinding::bind)
    private val viewModel: ActivationResultVM by viewModels()
    private val  TAG = ActivationResultFragment::class.java.simpleName
    companion object {
        enum class ActivationResultState {
            SUCCESS, FAILURE
        }
    }

    /**
     * Stays null until a fragment result or a response arrives. While it is null, updateUI leaves
     * the panels as the layout defines them.
     */
    private var resultState: ActivationResultState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // The back press is registered against the fragment lifecycle and navigates home with a
        // fade transition.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            navigateToWithMaterialFadeTransition(CreditActivationParentFragmentDirections.actionToHome())
        }

        // The listener is tied to viewLifecycleOwner, so it is removed along with the view.
        // valueOf throws on unknown text, and runCatching turns that into null. For example,
        // "success" in lowercase or a missing key gives null, which only logs a warning in
        // updateUI.
        parentFragmentManager.setFragmentResultListener("activation_result", viewLifecycleOwner) { _, result ->
            val stateStr = result.getString("activation_state") ?: ""
            resultState = runCatching { ActivationResultState.valueOf(stateStr) }.getOrNull()
            updateUI(resultState)
        }



        initView()

        initObserver()

    }

    private fun initView(){
        Log.i(TAG, "initView: ")

        hideKeyboard()
        // The account id, balance id and org are read from the view model at click time, not when
        // the view is created.
        binding.btnGoToManagement.setClickListener {
            Log.i(TAG, "initView: btnGoToManagement")

            navigateToWithMaterialFadeTransition(
                CreditActivationParentFragmentDirections.actionToCloseCreditManagementFragment(
                    creditAccountId = viewModel.getCreditAccountId(),
                    balanceId = viewModel.getBalanceId(),
                    org= viewModel.getOrg()
                )
            )
        }

        binding.btnCallSupport.setOnClickListener {
            requireActivity().runOnUiThread {
                AppUtils.callNumber(
                    viewModel.getSupportPhoneNumber(),
                    requireActivity()
                )
            }
        }

        // The spinner is shown at once. The activeContract collector turns it off only on Success
        // or Error, so a flow that stays in Loading keeps the spinner running.
        binding.retryBtn.setClickListener {
            binding.retryBtn.showLoading(true)
            viewModel.activeContract()
        }
    }

    private fun initObserver(){
        Log.i(TAG, "initObserver: ")

        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed,
        // so binding is touched only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.activeContract.collect {
                when(it){
                    is ResponseState.Success -> {
                        Log.i(TAG, "Observer: activeContract SUCCESS")

                        // The balance refresh is requested before the success panel is shown.
                        viewModel.updateBalance()

                        binding.retryBtn.showLoading(false)
                        resultState = ActivationResultState.SUCCESS
                        updateUI(resultState)

                    }
                    is ResponseState.Error -> {
                        Log.i(TAG, "Observer: activeContract ERROR")

                        binding.retryBtn.showLoading(false)
                        resultState = ActivationResultState.FAILURE
                        updateUI(resultState)
                    }
                    is ResponseState.Loading -> {
                        Log.i(TAG, "Observer: activeContract LOADING")

                        binding.retryBtn.showLoading(true)
                    }
                }
            }
        }


    }


    /**
     * For a non-null state, one panel is made visible and the other is hidden, so after the call
     * exactly one of them is shown.
     */
    fun updateUI(state: ActivationResultState?) {
        when (state) {
            ActivationResultState.SUCCESS -> {
                binding.clSuccsess.visibility = View.VISIBLE
                binding.clFailed.visibility = View.GONE
            }
            ActivationResultState.FAILURE -> {
                binding.clFailed.visibility = View.VISIBLE
                binding.clSuccsess.visibility = View.GONE
            }
            null -> {
                Log.w(TAG, "updateUI called with null state")
            }
        }
    }
}
