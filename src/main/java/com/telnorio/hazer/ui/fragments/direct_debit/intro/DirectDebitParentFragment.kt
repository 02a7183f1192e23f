/*
 * Runs a three-page direct debit intro pager and moves through it with a next button, a header
 * back view and the system back key, leaving for contract configuration or the more screen when
 * either end is passed. The pages are built once in onCreate into the fragments list, and
 * setupViewPager hands that list to the adapter in onViewCreated. A page change callback then
 * switches the next label and the dismiss view depending on whether the last page is showing. When
 * back is used on the first page, the navigation args choose the exit. The flags are checked in
 * the order isDeleted, isFromDLink, isFromPayment.
 */
package com.telnorio.hazer.ui.fragments.direct_debit.intro

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.DDebitIntroEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.IntroType
import com.telnorio.hazer.data.enums.StaticService
import com.telnorio.hazer.databinding.FragmentDirectDebitIntroBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.direct_debit.DDebitIntroAdapter
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DirectDebitParentFragment : Hilt_DirectDebitParentFragment(R.layout.fragment_direct_debit_intro), OnBackPressedDelegation by OnBackPressedDelegationImpl() {
    /**
     * Bound from the fragment's root view and tied to the view lifecycle, so it is only usable
     * between onViewCreated and onDestroyView.
     */
    private val binding by viewLifecycleLazy { FragmentDirectDebitIntroBinding.bind(it) }
    private val viewModel: IntroViewModel by viewModels()
    private val args: DirectDebitParentFragmentArgs by navArgs()
    private val TAG = DirectDebitParentFragment::class.java.simpleName
    /**
     * Filled only in prepareFragments, which runs once per fragment instance, so recreating the
     * view reuses the same three pages without adding more; its size is the page count checked in
     * moveForwardInViewPager.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: DDebitIntroAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the pages here means the list is complete before setupViewPager passes it to
        // the adapter.
        prepareFragments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: called")
        super.onViewCreated(view, savedInstanceState)
        // prepareUI must run first, because gestureListener reads the lateinit viewPager that only
        // setupViewPager assigns.
        prepareUI()
        setupListeners()
    }

    private fun setupListeners() {
        setupClickListeners()
        gestureListener()
    }

    private fun prepareUI() {
        setupViewPager()
        setupToolBar()
        setUpIndicator()
    }

    private fun prepareFragments() {
        Log.i(TAG, "prepareFragments: ")
        fragments.add(DDebitContentFragment.newInstance(IntroType.FIRST))
        fragments.add(DDebitContentFragment.newInstance(IntroType.SECOND))
        fragments.add(DDebitContentFragment.newInstance(IntroType.THIRD))
        // The system back key goes through backInViewPager, so it steps back through pages before
        // it leaves the screen.
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            Log.i(TAG, "onCreate: onBack pressed ")
            backInViewPager()
        }
    }

    private fun gestureListener() {
        Log.i(TAG, "gestureListener: ")
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.i(TAG, "onPageSelected: on page selected :" + position)
                // Position 2 is the last of the three pages; any other position brings back the
                // dismiss view and the next label, for example when swiping from page 2 back to
                // page 1.
                if (position == 2)
                    thirdFragmentShown()
                else
                    secondFragmentShown()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun secondFragmentShown() {
        Log.i(TAG, "secondFragmentShown: ")
        binding.dismissTv.visibility = View.VISIBLE
        binding.nextTv.text = getText(R.string.next)
    }

    private fun thirdFragmentShown() {
        Log.i(TAG, "thirdFragmentShown: ")
        binding.dismissTv.visibility = View.GONE
        binding.nextTv.text = getText(R.string.Continue)
    }

    private fun setupClickListeners() {
        Log.i(TAG, "setupClickListeners: ")
        with(ViewExtensions) {
            // Next either advances a page or, on the last page, leaves for contract configuration.
            binding.nextContainerLl.singleClick { moveForwardInViewPager() }
            binding.header.backView.singleClick {
                // If backInViewPager throws, the handler logs the exception and falls back to a
                // plain navigateUp.
                try {
                    Log.d(TAG, "setupClickListeners: backView to more")
                    backInViewPager()
                } catch (e: Exception) {
                    Log.d(TAG, "setupClickListeners: backView navigate up : $e")
                    findNavController().navigateUp()
                }
            }
            binding.dismissTv.singleClick {
                navigateToWithMaterialFadeTransition(DirectDebitParentFragmentDirections.actionToContractConfiguration())
            }
        }
    }

    private fun moveForwardInViewPager() {
        Log.i(TAG, "moveForwardInViewPager: ")
        // With three pages, item 1 gives 2 < 3 and moves to page 2, while item 2 gives 3 < 3,
        // which is false, so it navigates to contract configuration.
        if (binding.viewPager.currentItem + 1 < fragments.size)
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        else
            navigateToWithMaterialFadeTransition(
                DirectDebitParentFragmentDirections.actionToContractConfiguration())
    }

    private fun setUpIndicator() {
        Log.i(TAG, "setUpIndicator: ")
        binding.indicator.attachToPager(binding.viewPager)
    }

    private fun setupToolBar() {
        Log.i(TAG, "setupToolBar: ")
        binding.header.infoIcon.visibility = View.GONE
        binding.header.title.text = getString(R.string.intro_activation_title)
    }

    private fun setupViewPager() {
        Log.i(TAG, "setupViewPager: ")
        viewPager = binding.viewPager
        adapter = DDebitIntroAdapter(childFragmentManager, fragments, lifecycle)
        viewPager.adapter = adapter
    }

    private fun backInViewPager() {
        Log.i(TAG, "backInViewPager: ")
        // Any page after the first steps back one page; only the first page falls through to the
        // exit rules.
        if (binding.viewPager.currentItem != 0) {
            val position = viewPager.currentItem - 1
            binding.viewPager.setCurrentItem(position)
        } else {
            // The return means isDeleted takes priority over isFromDLink and isFromPayment when
            // more than one flag is set.
            if (args.isDeleted) {
                findNavController().navigate(R.id.action_to_more)
                (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                return
            }
            if (args.isFromDLink) {
                // Pops the back stack up to and including moreHostFragment, then selects the more
                // tab in the bottom navigation.
                findNavController().popBackStack(R.id.moreHostFragment, true)
                (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)

            } else if (args.isFromPayment) {
                // If navigating to more fails, the error is logged and navigateUp is used instead.
                try {
                    Log.d(TAG, "backInViewPager: currentDestination: ${findNavController().currentDestination}")
                    findNavController().navigate(R.id.action_to_more)
                    (requireActivity() as MainActivity).changeCurrentBottomNavItem(StaticService.MORE)
                } catch (e: Exception) {
                    Log.e(TAG, "backInViewPager: ", e)
                    findNavController().navigateUp()
                }
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Returns the view model's list as it is and only logs its size.
     */
    fun getList(): List<DDebitIntroEntity> {
        val list = viewModel.list
        Log.d(TAG, "getList: size: ${list.size}")
        return list
    }

    override fun onResume() {
        super.onResume()
        // Passes this class's simple name to changeConfigUi on every resume.
        changeConfigUi(DirectDebitParentFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewPager.unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }
}
