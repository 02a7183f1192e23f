/*
 * Shows three card pages in a tabbed ViewPager2 and a single loading overlay over them.
 * onViewCreated works out the starting tab from the navigation argument, sets up the header, fills
 * the pager adapter in the fixed order destinations, origins, hubs, then listens for tab-selection
 * results and collects the view model's combined loading flow. The child pages report loading
 * through showLoading, which stores one flag per page in the view model.
 * initializeTabPositionValue must run before addFragmentToViewPager, because setCurrentItem reads
 * tabPosition.
 */
package com.telnorio.hazer.ui.fragments.card_management

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.CardManagementType
import com.telnorio.hazer.databinding.FragmentCardManagementBinding
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.ui.adapter.ViewPagerAdapter
import com.telnorio.hazer.ui.fragments.card_management.destination_cards.CardManagementDestinationsFragment
import com.telnorio.hazer.ui.fragments.card_management.hub_cards.CardManagementHubsFragment
import com.telnorio.hazer.ui.fragments.card_management.origin_cards.CardManagementOriginsFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hubs and origins pages receive this fragment as their BankCardsManagementCallBacks in their
 * constructors, but the destinations page is built without it.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardManagementFragment : Hilt_CardManagementFragment(R.layout.fragment_card_management), BankCardsManagementCallBacks {

    val TAG: String = CardManagementFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentCardManagementBinding::bind)

    private val viewModel: CardManagementFragmentVM by viewModels()

    private val args: CardManagementFragmentArgs by navArgs()
    /**
     * Index 2 is the hubs page, and every fallback below also lands here.
     */
    private var tabPosition = 2

    /**
     * These pages are created once per instance of this fragment, not once per view, so a view
     * rebuilt from the back stack reuses them; the isAdded check further down depends on that.
     */
    private var cardManagementHubsFragments = CardManagementHubsFragment(this)
    private var cardManagementOriginsFragment = CardManagementOriginsFragment(this)
    private var cardManagementDestinationsFragment = CardManagementDestinationsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        checkUserNationalCode()
        initializeTabPositionValue()
        initView()
        addFragmentToViewPager()
        handleTabLayoutSelectionByPosition()
        registerObserver()
    }

    /**
     * Examples: "ADD_MINE" gives 1, "OTHERS" gives 0, "ADD_VERIFIED" gives 2 and sets autoClick,
     * and a null argument gives 2.
     */
    private fun initializeTabPositionValue() {
        args.cardManagementType?.let {
            Log.d(TAG, "initializeTabPositionValue: deeplink type is : $it")
            // The position values match the order of addFragment calls: 0 is destinations, 1 is
            // origins, 2 is hubs. A string that names no CardManagementType opens the hubs tab.
            when(runCatching { CardManagementType.valueOf(it) }.getOrNull()) {
                CardManagementType.MINE, CardManagementType.ADD_MINE ->{
                    tabPosition = 1
                }
                CardManagementType.OTHERS, CardManagementType.ADD_OTHERS -> {
                    tabPosition = 0
                }
                CardManagementType.VERIFIED, CardManagementType.ADD_VERIFIED -> {
                    tabPosition = 2

                    // Only ADD_VERIFIED, not VERIFIED, asks the hubs page to trigger its automatic
                    // click, and only before that page is first added, so a view recreated on the
                    // way back from the back stack does not ask again.
                    when(it) {
                        // it is the raw argument string, so it is compared with the enum name
                        // rather than the parsed value.
                        CardManagementType.ADD_VERIFIED.name -> {
                            if (!cardManagementHubsFragments.isAdded) cardManagementHubsFragments.autoClick = true
                        }
                    }
                }
                null -> {
                    tabPosition = 2
                }
            }
        } ?: run {
            tabPosition = 2
        }
    }

    private fun registerObserver() {
        // Collecting in the view lifecycle scope stops when the view is destroyed, and each new
        // view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCombinedLoading.collect { isLoading ->
                Log.i(TAG, "registerObserver - viewModel.showCombinedLoading  is : $isLoading ")

                // The overlay is shown whenever the view model's combined flag is true.
                binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    private fun handleTabLayoutSelectionByPosition() {
        Log.i(TAG, "handleTabLayoutSelectionByPosition called")
        // Another fragment selects a tab by setting a result under this key, with the position as
        // a decimal string, for example "1" for my cards.
        setFragmentResultListener(TAB_LAYOUT_POSITION_BUNDLE_KEY) { _, bundle ->
            tabPosition = bundle.getString(TAB_LAYOUT_POSITION_KEY).let {
                // A missing or empty value falls back to the hubs tab; any other value is parsed
                // with toInt.
                if (it.isNullOrEmpty()) 2 else it.toInt()
            }
            // tabPosition is stored even when getTabAt returns null for an index outside 0 to 2,
            // in which case no tab changes.
            binding.tabLayout.getTabAt(tabPosition)?.select()
            Log.i(
                TAG, "handleTabLayoutSelectionByPosition - setFragmentResultListener " +
                        "listened - tabPosition is $tabPosition "
            )
        }
    }

    private fun checkUserNationalCode() {
        Log.i(TAG, "checkUserNationalCode: ")
        getNationalCodeIfNeeded()
    }

    private fun initView() {
        binding.header.apply {
            title.text = getString(R.string.manage_card)
            title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )

            backView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )
            backView.setOnClickListener {
                onBackPressed()
            }
        }
        // The system back action goes to the same onBackPressed as the header arrow.
        onBackClick {
            onBackPressed()
        }
    }

    private fun addFragmentToViewPager() {
        Log.i(TAG, "addFragmentToViewPager: ")
        val viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter
        // A limit of 4 is more than the three pages, so once all pages are created none is dropped
        // while the pager is alive.
        binding.viewPager.offscreenPageLimit = 4
        viewPagerAdapter.addFragment(
            cardManagementDestinationsFragment,
            getString(R.string.other_people_cards)
        )
        viewPagerAdapter.addFragment(cardManagementOriginsFragment, getString(R.string.my_cards))
        viewPagerAdapter.addFragment(
            cardManagementHubsFragments,
            getString(R.string.verified_card_title)
        )
        // This comes after all three addFragment calls, so the index matches the page order.
        // Passing false jumps straight to the page without scrolling.
        binding.viewPager.setCurrentItem(tabPosition, false) //Set a initial tab page
        // When attached, the mediator builds one tab per adapter page and titles each tab with the
        // adapter's page title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // Customize tab appearance here
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
    }

    /**
     * Callers identify themselves by their class simple name. For example, the hubs page calling
     * showLoading(true, "CardManagementHubsFragment") sets hubsPageShowLoading. Any other tag is
     * ignored.
     */
    override fun showLoading(show: Boolean, fragmentTag: String) {
        Log.i(TAG, "showLoading - show is $show")
        Log.i(TAG, "showLoading - fragmentTag is $fragmentTag")
        when (fragmentTag) {
            CardManagementHubsFragment::class.java.simpleName -> {
                viewModel.hubsPageShowLoading.value = show
            }

            CardManagementOriginsFragment::class.java.simpleName -> {
                viewModel.originsPageShowLoading.value = show
            }

            CardManagementDestinationsFragment::class.java.simpleName -> {
                viewModel.destinationsPageShowLoading.value = show
            }

            else -> {

            }
        }
    }

    companion object {
        /**
         * The first key names the fragment result, and the second is the bundle entry that holds
         * the tab index as a string.
         */
        const val TAB_LAYOUT_POSITION_BUNDLE_KEY = "TAB_LAYOUT_POSITION_BUNDLE_KEY"
        const val TAB_LAYOUT_POSITION_KEY = "TAB_LAYOUT_POSITION_KEY"
    }
}
