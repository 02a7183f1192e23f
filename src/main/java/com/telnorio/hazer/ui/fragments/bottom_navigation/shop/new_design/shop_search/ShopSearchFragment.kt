/*
 * Runs a shop search screen. Typed text goes to the view model through onQueryChanged, and the
 * fragment redraws itself from each SearchUiState the view model emits. render uses the state's
 * flags to show or hide the title row, the history chips, the no-result block and the result list.
 * Tapping a result records it in history and then opens shop details. Tapping a history chip puts
 * its keyword back into the input and searches again. setupRecycler assigns the lateinit
 * resultAdapter that render reads, so it has to run before any state with showResults is rendered.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_search

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopUi
import com.telnorio.hazer.databinding.FragmentShopSearchBinding
import com.telnorio.hazer.ui.adapter.new_shop.ShopSearchResultAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ShopSearchFragment : Hilt_ShopSearchFragment(R.layout.fragment_shop_search) {
    private lateinit var resultAdapter: ShopSearchResultAdapter
    private val binding by viewLifecycleLazy(FragmentShopSearchBinding::bind)
    val viewModel: ShopSearchViewModel by viewModels()
    private val TAG = ShopSearchFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated")
        initUI()
        observeState()
    }

    private fun initUI() {
        Log.i(TAG, "initUI")
        binding.header.title.text = getString(R.string.search)
        binding.header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_medium))
        
        binding.header.backView.setOnClickListener { onBackPressed() }

        setupRecycler()
        setupSearchInput()

        binding.btnClearHistory.setOnClickListener {
            Log.d(TAG, "btnClearHistory clicked")
            viewModel.clearShopHistory()
        }
    }

    private fun setupRecycler() {
        Log.d(TAG, "setupRecycler")
        // The click handler saves the shop to history before navigating away, so the choice is
        // kept even though this screen is left right after.
        resultAdapter = ShopSearchResultAdapter(
            requireContext(),
            onItemClick = { shop: ShopUi ->
                Log.d(TAG, "Result clicked: $shop")
                viewModel.addShopHistory(shop)
                navigateToWithMaterialFadeTransition(ShopSearchFragmentDirections.actionToShopDetails(shop.id))
            }
        )
        binding.rvShopResults.adapter = resultAdapter
    }

    private fun setupSearchInput() {
        Log.d(TAG, "setupSearchInput")
        binding.searchInput.forceGreenStrokeAlways(true)
        binding.searchInput.setOnTextChangeListener { query ->
            viewModel.onQueryChanged(query)
        }
    }

    private fun observeState() {
        Log.d(TAG, "observeState")
        viewLifecycleOwner.lifecycleScope.launch {
            // This is tied to the fragment's own lifecycle. Collection starts whenever it reaches
            // STARTED and is cancelled below that, so coming back to the screen collects again and
            // renders the current state.
            this@ShopSearchFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(it) }
            }
        }
    }

    fun render(state: SearchUiState) {
        Log.d(TAG, "render: $state")
        binding.layoutSearchTitleRow.isVisible = state.showSearchTitle
        binding.tvSearchTitle.text = state.searchTitle
        
        binding.layoutHistoryHeader.isVisible = state.showHistory
        binding.flexHistory.isVisible = state.showHistory
        if (state.showHistory) renderHistoryChips(state)
        
        binding.layoutNoResult.isVisible = state.showNoResults
        binding.rvShopResults.isVisible = state.showResults
        
        // The adapter is only updated while results are visible. When the list is hidden, it keeps
        // its previous contents until the next state that shows results.
        if (state.showResults) resultAdapter.submitList(state.results)
    }

    private fun renderHistoryChips(state: SearchUiState) {
        // Chips are rebuilt from scratch on every render that shows history, so the old ones are
        // cleared first to avoid duplicates.
        binding.flexHistory.removeAllViews()
        // Newest history entries first; order also pinned via the flexbox order attribute
        state.history.sortedByDescending { it.createdts }.forEachIndexed { index, history ->
            val chipView = layoutInflater.inflate(R.layout.item_shop_search_history_chip, binding.flexHistory, false)
            val tv = chipView.findViewById<TextView>(R.id.tvChipText)
            tv.text = history.keyword
            
            // The cast works because the chip was inflated against flexHistory with attachToRoot
            // false, which gives it Flexbox layout params without attaching it yet.
            val params = chipView.layoutParams as FlexboxLayout.LayoutParams
            params.order = index
            chipView.layoutParams = params

            // The keyword is both put in the input and sent to the view model as the new query.
            chipView.setOnClickListener { 
                binding.searchInput.setText(history.keyword)
                viewModel.onQueryChanged(history.keyword)
            }
            binding.flexHistory.addView(chipView)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // This runs on every resume, including after returning from shop details. Whether a search
        // actually repeats is decided inside the view model.
        viewModel.reRunLastSearchIfNeeded()
    }
}
