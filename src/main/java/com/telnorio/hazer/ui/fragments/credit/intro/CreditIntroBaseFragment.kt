/*
 * Hosts a three-page credit introduction in a ViewPager, with a Next/Continue button, a dismiss
 * action and back-press handling that pages backwards. The three pages are built once in onCreate,
 * and onViewCreated wires them into the pager, the page indicator, the click listeners and a
 * page-change listener. Page selection switches the bottom controls between their Next and
 * Continue states. Moving past the last page or tapping dismiss navigates to the credit
 * registration screen. Back steps to the previous page, and only on the first page falls through
 * to onBackPressed.
 */
package com.telnorio.hazer.ui.fragments.credit.intro

import android.annotation.SuppressLint
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.IntroEntity
import com.telnorio.hazer.core.data.source.entity.credit.CreditIntroType
import com.telnorio.hazer.databinding.FragmentCreditIntroBaseBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.credit.intro.CreditIntroAdapter
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreditIntroBaseFragment : Hilt_CreditIntroBaseFragment(R.layout.fragment_credit_intro_base),
    OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    private lateinit var adapter: CreditIntroAdapter
    /**
     * Assigned in setupViewPager, so gestureListener and moveForwardInViewPager depend on that
     * running first in onViewCreated.
     */
    private lateinit var viewpager: ViewPager
    private val TAG = CreditIntroBaseFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentCreditIntroBaseBinding::bind)
    private val viewModel: CreditIntroViewModel by viewModels()
    /**
     * Holds the three pages in display order, so the list index matches the pager position and its
     * size of 3 bounds forward navigation.
     */
    private val listOfFragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        listOfFragments.add(CreditIntroDetailFragment(CreditIntroType.FIRST))
        listOfFragments.add(CreditIntroDetailFragment(CreditIntroType.SECOND))
        listOfFragments.add(CreditIntroDetailFragment(CreditIntroType.THIRD))

        // The callback is tied to the fragment's lifecycle rather than the view lifecycle, and
        // backInViewPager reads the view-scoped binding.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            Log.i(TAG, "onCreate: onBack pressed ")
            backInViewPager()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun secondFragmentShown() {
        Log.i(TAG, "secondFragmentShown: ")

        binding.dismissTv.isVisible = true
        binding.nextTv.text = getText(R.string.next)
    }

    @SuppressLint("SetTextI18n")
    private fun thirdFragmentShown() {
        Log.i(TAG, "thirdFragmentShown: ")
        binding.dismissTv.isVisible = false
        binding.nextTv.text = getText(R.string.Continue)
    }

    /**
     * setupViewPager runs first so the pager has its adapter and the viewpager field is set before
     * the indicator and the page listener use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupToolBar()
        setUpIndicator()
        setupClickListeners()
        gestureListener()

    }

    private fun gestureListener() {
        Log.i(TAG, "gestureListener: ")
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only reacts to a settled selection, whether it came from a swipe or from setting
            // currentItem in the forward and back handlers.
            override fun onPageSelected(position: Int) {
                Log.i(TAG, "onPageSelected: on page selected :$position")
                // The third page is the last one and shows the continue action
                if (position == 2) {
                    thirdFragmentShown()
                } else {
                    secondFragmentShown()
                }
            }

        })
    }

    private fun setupClickListeners() {
        Log.i(TAG, "setupClickListeners: ")
        // A tap past the last page finishes the intro instead of paging.
        binding.nextContainerLl.singleClick {
            moveForwardInViewPager()
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }
        // Skips the remaining pages and goes to the same destination as finishing the last page.
        binding.dismissTv.singleClick {
            navigateToWithMaterialFadeTransition(CreditIntroBaseFragmentDirections.actionToRegisterCreditFragment())
        }
    }

    private fun setUpIndicator() {
        Log.i(TAG, "setUpIndicator: ")
        binding.indicator.attachToPager(binding.viewPager)

    }

    private fun setupToolBar() {
        Log.i(TAG, "setupToolBar: ")
        binding.header.infoIcon.isVisible = false
        binding.header.title.text = getString(R.string.activate_credit)
    }

    private fun setupViewPager() {
        Log.i(TAG, "setupViewPager: ")
        viewpager = binding.viewPager
        adapter = CreditIntroAdapter(childFragmentManager, listOfFragments)
        viewpager.adapter = adapter
    }

    private fun moveForwardInViewPager() {
        Log.i(TAG, "moveForwardInViewPager: ")
        // With three pages, position 1 gives 2 < 3 and advances to page 2, while position 2 gives
        // 3 < 3, which is false, so the registration screen opens.
        if (binding.viewPager.currentItem + 1 < listOfFragments.size) {
            viewpager.currentItem = viewpager.currentItem + 1
        } else {
            navigateToWithMaterialFadeTransition(CreditIntroBaseFragmentDirections.actionToRegisterCreditFragment())
        }

    }

    /**
     * Delegates to the view model, so callers get the intro entries without touching the view
     * model themselves.
     */
    fun getCreditIntroList(): List<IntroEntity> {
        Log.i(TAG, "getCreditIntroList: ")
        return viewModel.getIntroCreditList()
    }

    private fun backInViewPager() {
        Log.i(TAG, "backInViewPager: ")
        // From page 2 this selects page 1, and onPageSelected then restores the Next label and the
        // dismiss action. On page 0 the press is passed on to onBackPressed.
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.setCurrentItem(viewpager.currentItem - 1)
        } else {
            onBackPressed()
        }
    }

}
