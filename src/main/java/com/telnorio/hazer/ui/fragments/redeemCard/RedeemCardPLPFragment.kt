/*
 * Shows one gift card product's items and lets the user narrow them by country. The items arrive
 * through the view model's giftCardItems flow. On success they are cached in
 * viewModel.countryList, one chip is built for each distinct country title, and the whole list is
 * shown. Checking a chip filters that cached list by the chip's text. A recreated view renders the
 * cache again instead of requesting, and tapping an item navigates with that item as the argument.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductItemsEntity
import com.telnorio.hazer.databinding.FragmentRedeemCardPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.giftCard.GiftCardItemsAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The items of one gift card product, filtered by country with one chip per country; an item
 * opens [RedeemCardPDPPrePaymentFragment].
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemCardPLPFragment : Hilt_RedeemCardPLPFragment(R.layout.fragment_redeem_card_plp) {

    private val TAG = RedeemCardPLPFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentRedeemCardPlpBinding::bind)
    private val args by navArgs<RedeemCardPLPFragmentArgs>()
    private val viewModel by viewModels<RedeemCardPLPFragmentVM>()

    /**
     * Built lazily because requireContext needs an attached fragment. As a fragment property it
     * outlives the view and is reattached on every view creation.
     */
    private val itemsAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(GiftCardItemsAdapter(requireContext(), ::onItemClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        fbLogScreen(RedeemCardPLPFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        binding.header.title.text = args.giftCardCategoryName
        binding.header.backView.setOnClickListener { onBackPressed() }
        binding.rvGiftCards.adapter = itemsAdapter
        // With single selection, checkedIds holds at most one id, so firstOrNull takes the checked
        // chip or gives null when none is checked.
        binding.chipGroup.isSingleSelection = true
        binding.chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            val country = checkedIds.firstOrNull()?.let { group.findViewById<Chip>(it).text.toString() }
            // With chips "A" and "B", checking "B" keeps only items whose countryTitle is "B", and
            // items without attributes drop out. With nothing checked the whole cache shows.
            // Before the first success countryList is null, so the empty view appears.
            showItems(viewModel.countryList?.filter { country == null || it.attributes?.countryTitle == country })
        }
        initObserver()
        // The flow has no replay, so the request starts once the collector above is running.
        viewModel.countryList?.let { showCountries(it) } ?: viewModel.getGiftCardItems(args.giftProductId)
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // whenStarted suspends the collection while the view lifecycle is below STARTED.
                viewModel.giftCardItems.collect { state ->
                    when (state) {
                        is ResponseState.Loading -> binding.loading.root.show()
                        is ResponseState.Success -> {
                            binding.loading.root.hide()
                            // A null payload becomes an empty list. That keeps countryList
                            // non-null for the !! below and for the skip-the-request check on a
                            // later view creation.
                            viewModel.countryList = state.data ?: emptyList()
                            showCountries(viewModel.countryList!!)
                        }
                        is ResponseState.Error -> {
                            binding.loading.root.hide()
                            showErrorMessage(state.localException)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showCountries(items: List<GiftProductItemsEntity>) {
        // Clearing first keeps repeated calls, such as a rerender after view recreation, from
        // stacking duplicate chips.
        binding.chipGroup.removeAllViews()
        // Titles [A, null, A, B] yield two chips, A and B, in first-seen order.
        items.mapNotNull { it.attributes?.countryTitle }.distinct().forEach { country ->
            binding.chipGroup.addView(
                (layoutInflater.inflate(R.layout.layout_chip, binding.chipGroup, false) as Chip)
                    .apply { text = country; id = View.generateViewId() }
            )
        }
        // The full list is shown because the chips were just rebuilt and none is checked.
        showItems(items)
    }

    private fun showItems(items: List<GiftProductItemsEntity>?) {
        // A null list and an empty list both show the empty view, and the adapter then receives an
        // empty list.
        if (items.isNullOrEmpty()) binding.emptyView.show() else binding.emptyView.hide()
        itemsAdapter.submitList(items ?: emptyList())
    }

    private fun onItemClicked(item: GiftProductItemsEntity) {
        Log.d(TAG, "onItemClicked: ${item.id}")
        navigateToWithMaterialFadeTransition(
            RedeemCardPLPFragmentDirections.actionToRedeemCardPrePayment(giftCardItem = item)
        )
    }
}
