/*
 * This code runs the final step of credit activation. It shows the user's name and score amount,
 * lets the user pick a repayment day, accept the terms and the contract through two checkboxes,
 * and confirm activation. User actions call ResultViewModel methods, and their results come back
 * through flows that initObserver collects on the view lifecycle. The outcome of activation,
 * success or failure, is posted to the parent fragment manager under "activation_result", and then
 * the parent stepper is advanced. The next step therefore reads the outcome from that bundle, not
 * from the navigation call.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.FragmentResultBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.CreditActivationParentFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.util.StepperNavigator
import com.telnorio.hazer.util.view.DayPickerDialog
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ResultFragment : Hilt_ResultFragment(R.layout.fragment_result) {

    val TAG = ResultFragment::class.java.simpleName
    /**
     * The binding is tied to the view lifecycle, so it is only valid while the view exists. Every
     * use below runs in a listener or in a coroutine scoped to viewLifecycleOwner.
     */
    private val binding: FragmentResultBinding by viewLifecycleLazy(FragmentResultBinding::bind)
    /**
     * viewModels() scopes the ViewModel to this fragment, so its state survives configuration
     * changes but not the removal of this step.
     */
    private val viewModel: ResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.i(TAG, "onViewCreated: ")

        // initView and initObserver only register listeners and launch coroutines. Once launched,
        // the collectors and the card-filling coroutine run independently of each other.
        initView()
        initObserver()
        initSelectedCard()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again each time the view reaches RESUMED, for example after the web
            // view dialog closes or the app returns from the background. The name and amount are
            // re-read from the ViewModel on each run.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.tvNameAndFamilyValue.text = viewModel.getFirstAndLastName()
                // The score amount is turned into a string first, because getMoneyFormat is an
                // extension on String.
                binding.tvCreditIncomeValue.text = viewModel.getScoreAmount().toString().getMoneyFormat()
            }
        }


        makeUnderline()

        // Open Date Picker on card click
        binding.customizationCard.setOnClickListener {
            // Day 10 is the preselected day, and only the picked day is passed on. The ViewModel's
            // answer arrives through the closeCreditDuration collector, which updates the card.
            DayPickerDialog(
                context = requireContext(),
                defaultDay = 10,
                onDayPicked = { pickedDay, _ ->
                    viewModel.selectCloseCreditDurationWithDom(pickedDay)
                }
            ).show()
        }


        // Get Checkbox states
        binding.termsCb.setOnCheckedChangeListener { _, isChecked ->
            Log.i(TAG, "initView: setOnCheckedChangeListener termsCb")
            // The checkbox flags are only stored in the ViewModel. The confirm button's enabled
            // state is set separately, from the isConfirmButtonEnabled flow collected in
            // initObserver.
            viewModel.setTermsChecked(isChecked)
        }
        binding.contractCb.setOnCheckedChangeListener { _, isChecked ->
            Log.i(TAG, "initView: setOnCheckedChangeListener contractCb")
            viewModel.setContractChecked(isChecked)
        }

        // The loader started here is cleared only by the Success or Error branch of the
        // activeContract collector. A Loading emission leaves the loader on.
        binding.btnConfirm.setClickListener {
            // activate contract
            binding.btnConfirm.showLoading(true)
            viewModel.activeContract()
        }

    }


    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        // Handle contract activation

        viewLifecycleOwner.lifecycleScope.launch {
            // This flow is collected without repeatOnLifecycle, so collection continues while the
            // view exists, even when the fragment is stopped.
            viewModel.activeContract.collect {
                if (it is ResponseState.Success) {

                    Log.i(TAG, "initObserver: activeContract : Success")

                    // The balance refresh is requested before the parent is told about the result.
                    viewModel.updateBalance()

                    binding.btnConfirm.showLoading(false)

                    // ارسال نتیجه موفقیت
                    val bundle = Bundle().apply {
                        putString("activation_state", "SUCCESS")
                    }
                    // A listener in the parent fragment manager must use the same request key
                    // "activation_result" and read "activation_state" to see this outcome.
                    parentFragmentManager.setFragmentResult("activation_result", bundle)

                    // رفتن به صفحه بعد
                    (parentFragment as? StepperNavigator)?.nextStep()

                } else if (it is ResponseState.Error) {
                    Log.i(TAG, "initObserver: activeContract : Error")

                    binding.btnConfirm.showLoading(false)
                    // ارسال نتیجه خطا
                    val bundle = Bundle().apply {
                        putString("activation_state", "FAILURE")
                    }
                    // The error path also advances the stepper, so the next step handles both
                    // outcomes and tells them apart only by "SUCCESS" or "FAILURE".
                    parentFragmentManager.setFragmentResult("activation_result", bundle)

                    // رفتن به صفحه بعد
                    (parentFragment as? StepperNavigator)?.nextStep()
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObserver: activeContract : Loading")
                }
            }
        }

        // Handle closeCreditDuration update
        viewLifecycleOwner.lifecycleScope.launch {
            // On Success the day shown comes from it.data?.currentDay. If data is null, toString()
            // puts the text "null" into the description.
            viewModel.closeCreditDuration.collect {
                if (it is ResponseState.Success) {
                    Log.i(TAG, "initObserver: closeCreditDuration : Success")
                    showMessage(
                        getString(R.string.your_repay_date_changed),
                        R.drawable.ic_snack_bar_info
                    )
                    // Kotlin's replace swaps every "x" in the localized string. For example, with
                    // currentDay 15 the text "day x" becomes "day 15".
                    binding.customizationCard.toggleState(
                        isSelected = true,
                        title = getString(R.string.repay_day_),
                        description = getString(R.string.payment_date_with_day).replace(
                            "x",
                            it.data?.currentDay.toString()
                        )
                    )

                } else if (it is ResponseState.Error) {
                    Log.i(TAG, "initObserver: closeCreditDuration : Error")
                    // Errors here only show a message. The card keeps its previous text.
                    showErrorMessage(it.localException)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObserver: closeCreditDuration : Loading")
                }
            }
        }

        // Handle confirm button enable/disable
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted Boolean directly enables or disables the confirm button, whatever the
            // checkbox listeners did.
            viewModel.isConfirmButtonEnabled.collect { isEnabled ->
                binding.btnConfirm.setLbIsEnable(isEnabled)


            }
        }

        // Handle terms HTML response
        viewLifecycleOwner.lifecycleScope.launch {
            // Loading shows the parent's loader, and both Success and Error hide it. On Success a
            // dialog opens titled with the rules string. Null data becomes an empty page.
            viewModel.termsHtml.collect {
                if (it is ResponseState.Success) {
                    Log.i(TAG, "initObserver: terms HTML loaded")
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(false)
                    // Both the terms dialog and the contract dialog are shown with the same tag
                    // "WebViewFragment".
                    CloseCreditWebViewFragment.newInstance(
                        getString(R.string.rules_and_captions),
                        it.data ?: ""
                    ).show(parentFragmentManager, "WebViewFragment")
                } else if (it is ResponseState.Error) {
                    Log.i(TAG, "initObserver: terms HTML Error")
                    showErrorMessage(it.localException)
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(false)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObserver: terms HTML Loading")
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(true)
                }
            }
        }

        // Handle contract HTML response
        viewLifecycleOwner.lifecycleScope.launch {
            // This follows the same pattern as termsHtml, but the dialog title is the contract
            // string. It is triggered by the contract link's click span.
            viewModel.contractHtml.collect {
                if (it is ResponseState.Success) {
                    Log.i(TAG, "initObserver: contract HTML loaded")
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(false)
                    CloseCreditWebViewFragment.newInstance(
                        getString(R.string.close_credit_contract),
                        it.data ?: ""
                    ).show(parentFragmentManager, "WebViewFragment")
                } else if (it is ResponseState.Error) {
                    Log.i(TAG, "initObserver: contract HTML Error")
                    showErrorMessage(it.localException)
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(false)
                } else if (it is ResponseState.Loading) {
                    Log.i(TAG, "initObserver: contract HTML Loading")
                    (parentFragment as? CreditActivationParentFragment)?.showLoading(true)
                }
            }
        }
    }

    private fun initSelectedCard() {
        Log.i(TAG, "initSelectedCard: ")

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This runs on every resume. It can therefore replace the text that the
                // closeCreditDuration collector set with whatever getSelectedDay returns at that
                // moment.
                binding.customizationCard.toggleState(
                    isSelected = true,
                    title = getString(R.string.repay_day_),
                    description = getString(R.string.payment_date_with_day).replace(
                        "x",
                        viewModel.getSelectedDay().toString()
                    )
                )
            }
        }
    }

    private fun makeUnderline() {
        Log.i(TAG, "makeUnderlineAndClickableText: ")
        // Both spans cover the range from 0 to the string's length, so the whole label is
        // underlined and clickable.
        val ruleText = SpannableString(getString(R.string.rules_and_captions))
        ruleText.setSpan(UnderlineSpan(), 0, ruleText.length, 0)

        // A click only requests the terms. The dialog is opened by the termsHtml collector once
        // the Success state arrives.
        ruleText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.i(TAG, "Credit contract clicked")
                // هندل کردن کلیک
                viewModel.getCreditTerms()

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // The color is set here at draw time because ClickableSpan's default draw state
                // uses the link color. requireContext() is called on each redraw, so it needs the
                // fragment to be attached.
                ds.color = ContextCompat.getColor(requireContext(), R.color.green_persian)
            }
        }, 0, ruleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvRuleTerms.text = ruleText
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan and
        // the link would not respond.
        binding.tvRuleTerms.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tvRuleTerms.highlightColor =
            android.graphics.Color.TRANSPARENT // برای جلوگیری از افکت ماژیک روی متن


        // This repeats the setup for the contract label. Its click calls getCreditContract, and
        // the result comes back through the contractHtml collector.
        val contactRuleText = SpannableString(getString(R.string.close_credit_contract))
        contactRuleText.setSpan(UnderlineSpan(), 0, contactRuleText.length, 0)

        contactRuleText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.i(TAG, "Rules and captions clicked")

                viewModel.getCreditContract()

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.green_persian)
            }
        }, 0, contactRuleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvRuleContract.text = contactRuleText
        // The contract label needs its own movement method for the same reason as the rules label.
        binding.tvRuleContract.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tvRuleContract.highlightColor =
            android.graphics.Color.TRANSPARENT // برای جلوگیری از افکت ماژیک روی متن


    }


}
