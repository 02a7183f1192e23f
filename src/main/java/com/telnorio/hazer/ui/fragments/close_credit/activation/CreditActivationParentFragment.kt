/*
 * Hosts the four close-credit activation steps in a ViewPager2, with a step indicator and a shared
 * loading overlay. Page changes are driven from code: nextStep, previousStep and the header's back
 * arrow all end in goToStep, which checks the index against the adapter's count before calling
 * setCurrentItem. The indicator follows whichever page gets selected.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCreditActivationParentBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ActivationResultFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.AuthorizeFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.PaymentConfigurationFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.steps.ResultFragment
import com.telnorio.hazer.ui.fragments.close_credit.activation.util.StepperNavigator
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * Close-credit onboarding: authorize, repayment day, terms and contract, then the activation
 * result. Each step moves on through [StepperNavigator] once its request succeeds, so the pager
 * takes no swipes.
 */
class CreditActivationParentFragment :
    BaseFragment(R.layout.fragment_credit_activation_parent), StepperNavigator {

    private val binding by viewLifecycleLazy(FragmentCreditActivationParentBinding::bind)
    private val TAG = CreditActivationParentFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        binding.header.apply {
            title.text = getString(R.string.credit_activation)
            // The arrow steps back one page and leaves the screen only from the first page. Cancel
            // leaves the whole flow at once.
            backView.setOnClickListener { previousStep() }
            cancelBtn.setOnClickListener { onBackPressed() }
        }

        // Swiping is off so that a step can't be skipped before its request succeeds.
        binding.viewPager.isUserInputEnabled = false
        // The order of this list fixes the step indices that goToStep uses: 0 is authorize, 1 is
        // payment configuration, 2 is the result and 3 is the activation result.
        binding.viewPager.adapter = StepperPagerAdapter(
            this,
            listOf(
                { AuthorizeFragment() },
                { PaymentConfigurationFragment() },
                { ResultFragment() },
                { ActivationResultFragment() }
            )
        )
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.stepIndicator.update(position)
            }
        })
        // The screen starts with the overlay hidden, and the steps show it again through
        // showLoading.
        showLoading(false)
    }

    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }

    override fun nextStep() {
        goToStep(binding.viewPager.currentItem + 1)
    }

    override fun previousStep() {
        if (binding.viewPager.currentItem == 0) onBackPressed()
        else goToStep(binding.viewPager.currentItem - 1)
    }

    override fun goToStep(index: Int) {
        Log.i(TAG, "goToStep: $index")
        // With no adapter the count is 0, so every index is ignored. For example, nextStep on the
        // last page asks for index 4, which is outside 0 until 4, so the pager stays where it is.
        val count = binding.viewPager.adapter?.itemCount ?: 0
        if (index in 0 until count) binding.viewPager.setCurrentItem(index, true)
    }
}
