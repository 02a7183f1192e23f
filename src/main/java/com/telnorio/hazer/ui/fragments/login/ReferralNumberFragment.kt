/*
 * Shows the post-registration referral screen, where the user can enter a referral mobile number
 * or skip ahead. Each number emitted by the phone input is written into the view model's
 * mobileNumber flow, and a collector copies it back into the fragment's mobileNumber field.
 * Pressing Enter sends that field to saveIdentifierCode, and the result flow then switches off the
 * button's loading state and either navigates to the bottom navigation graph or shows an error.
 * Skipping navigates to the same destination without saving anything.
 */
package com.telnorio.hazer.ui.fragments.login

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentReferralNumberBinding
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ReferralNumberFragment : Hilt_ReferralNumberFragment(R.layout.fragment_referral_number) {

    internal val TAG = ReferralNumberFragment::class.java.simpleName
    internal val binding: FragmentReferralNumberBinding by viewLifecycleLazy(FragmentReferralNumberBinding::bind)
    internal val viewModel: ReferralNumberViewModel by viewModels()
    private val args: ReferralNumberFragmentArgs by navArgs()
    /**
     * Mirrors the latest value collected from viewModel.mobileNumber. It stays empty until the
     * first emission, and Enter sends whatever it holds at click time.
     */
    internal var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenName = ReferralNumberFragment::class.java.simpleName
        // Runs in onCreate, so the screen is logged once per fragment instance, not again each
        // time the view is recreated.
        fbLogScreen(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: ")

        initView()
        initObserver()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        with(binding) {
            header.title.text = getString(R.string.register_and_enter)

            // The title text marks the place of the mobile number with "x"
            this.tvTitle.text =
                getString(R.string.text_after_register).replace("x", args.mobileNumber)

            // Loading is switched off only by a Success or Error result from
            // getSaveIdentifierCode; a Loading emission leaves the spinner running.
            btnEnter.setClickListener {
                binding.btnEnter.showLoading(true)
                viewModel.saveIdentifierCode(this@ReferralNumberFragment.mobileNumber)
            }

            // This is the skip path: it goes to the same destination as a successful save, but
            // without calling saveIdentifierCode.
            btnHasReferral.setOnClickListener {
                navigateToWithMaterialFadeTransition(
                    ReferralNumberFragmentDirections
                        .actionToBottomNavGraph()
                )
            }
        }

    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")

        // This collector is not wrapped in whenStarted, so it keeps updating the field for the
        // whole lifetime of the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mobileNumber.collect {
                Log.d(TAG, "initObservers: mobileNumber: $it")
                this@ReferralNumberFragment.mobileNumber = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses the collection while the view lifecycle is below STARTED, so
            // navigation and binding updates only run while the screen is started.
            whenStarted {
                viewModel.getSaveIdentifierCode().collect {
                    when(it) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "initObservers: saveIdentifierCode => Success")
                            binding.btnEnter.showLoading(false)
                            navigateToWithMaterialFadeTransition(
                                ReferralNumberFragmentDirections
                                    .actionToBottomNavGraph()
                            )
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "initObservers: saveIdentifierCode => Loading")
                        }
                        is ResponseState.Error  -> {
                            Log.e(TAG, "initObservers: saveIdentifierCode => Failed")
                            binding.btnEnter.showLoading(false)
                            showErrorMessage(it.localException!!)
                        }

                    }
                }

            }
        }

        // Feeds the view model's flow, which the first collector mirrors back into mobileNumber,
        // so a click uses the latest input.
        binding.mobileInput
            .phoneNumberLiveData.observe(viewLifecycleOwner) { validPhoneNumber ->
                viewModel.mobileNumber.value = validPhoneNumber
                Log.i(TAG, "initView: observe live data : $validPhoneNumber ")
                Log.i(TAG, "initView: observe mobile : ${this.viewModel.mobileNumber} ")
                // Enter is enabled only for a non-empty number; an empty emission such as ""
                // disables it again.
                if (validPhoneNumber.isNotEmpty()) {
                    binding.btnEnter.setLbIsEnable(true)
                }else{
                    binding.btnEnter.setLbIsEnable(false)
                }
            }
    }

}
