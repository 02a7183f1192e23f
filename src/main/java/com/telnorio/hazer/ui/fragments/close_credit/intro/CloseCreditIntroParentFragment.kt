/*
 * Shows the credit-closing intro as swipeable pages and moves on to the activation screen when the
 * user skips or passes the last page. The view model supplies the page list once in initView. That
 * same list feeds the pager adapter, the page-change callback and the Next button, so their
 * indices always agree. The page callback only updates the Skip and Next buttons. Both buttons
 * route to navigateOut, which navigates with
 * CloseCreditIntroParentFragmentDirections.actionToActivation.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentCloseCreditIntroParentBinding
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CloseCreditIntroParentFragment :
    Hilt_CloseCreditIntroParentFragment(R.layout.fragment_close_credit_intro_parent) {

    private val binding by viewLifecycleLazy(FragmentCloseCreditIntroParentBinding::bind)
    private val viewmodel by viewModels<CloseCreditIntroVM>()

    private val TAG = CloseCreditIntroParentFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        initView()
        setUpIndicator()
    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        binding.header.apply {
            title.text = getString(R.string.credit_activation)
            title.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray_medium)
            )

            // The back control shows a forward arrow tinted like the title, and tapping it calls
            // the inherited onBackPressed.
            backView.setImageResource(R.drawable.arrow_forward)
            backView.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray_medium)
            )

            backView.setOnClickListener {
                onBackPressed()
            }
        }

        // The list is fetched once per view. With an empty list lastIndex is -1, so the last-page
        // branches below never match.
        val introContentList = viewmodel.getIntroContent()
        binding.viewPager.adapter = IntroPagerAdapter(this, introContentList)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.i(TAG, "onPageSelected: $position")

                // For three pages lastIndex is 2. On page 2 Skip is hidden and Next reads
                // continue_, while pages 0 and 1 restore both, so swiping back brings Skip back.
                if (position == introContentList.lastIndex) {
                    Log.d(TAG, "onPageSelected: lastIndex")

                    binding.btnSkip.visibility = View.GONE
                    binding.btnNext.text = getString(R.string.continue_)
                } else {
                    binding.btnSkip.visibility = View.VISIBLE
                    binding.btnNext.text = getString(R.string.next)
                }
            }
        })

        binding.btnSkip.setOnClickListener {
            Log.i(TAG, "initView: btnSkip")
            navigateOut()
        }

        binding.btnNext.setOnClickListener {
            Log.i(TAG, "initView: btnNext")
            val current = binding.viewPager.currentItem
            // Next advances one page, for example from 0 to 1, and leaves the intro only on the
            // last page, which matches the label set in onPageSelected.
            if (current == introContentList.lastIndex) {
                navigateOut()
            } else {
                binding.viewPager.setCurrentItem(current + 1)
            }
        }
    }

    private fun navigateOut() {
        Log.i(TAG, "navigateOut: ")

        navigateToWithMaterialFadeTransition(
          CloseCreditIntroParentFragmentDirections.actionToActivation()
        )
    }

    private fun setUpIndicator() {
        Log.i(TAG, "setUpIndicator: ")

        // This runs after initView, so the pager already has its adapter when the indicator is
        // attached.
        binding.indicator.attachToPager(binding.viewPager)
    }
}
