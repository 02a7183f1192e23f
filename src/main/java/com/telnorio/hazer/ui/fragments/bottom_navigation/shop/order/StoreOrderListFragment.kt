/*
 * Shows the shop's orders as a paged list whose footer switches between a loading row and a retry
 * row, and opens an order's details when it is tapped. onCreate asks the view model for orders.
 * Once the view exists, the paging data it emits is fed into a composite paging adapter. Two
 * collectors on the adapter's load states share the `error` field: one stores the current error
 * and updates the footer and error message, the other reads it to show or hide the full-screen
 * loading overlay.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.source.entity.thirdParty.ResultShopOrderEntity
import com.telnorio.hazer.databinding.FragmentStoreOrderListBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.adapter.shop.ShopOrderAdapter
import com.telnorio.hazer.ui.adapter.transaction.LoadStateAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositePagingAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class StoreOrderListFragment : Hilt_StoreOrderListFragment(R.layout.fragment_store_order_list) {
    private val binding by viewLifecycleLazy(FragmentStoreOrderListBinding::bind)
    private val TAG = StoreOrderListFragment::class.java.simpleName
    private val viewModel by viewModels<StoreOrderViewModel>()
    /**
     * Lazy and tied to the fragment rather than its view, so the same adapter is reused when the
     * view is recreated; it can only be built once the fragment is attached, because
     * requireContext is called.
     */
    private val shopOrderAdapter by lazy {
        MainCompositePagingAdapter.Builder()
            .add(
                ShopOrderAdapter(
                    context = requireContext(),
                    onOrderClick = ::onOrderClick
                )
            )
            .build()
    }

    /**
     * Written only by observeLoadStateAdapter and read by the loading collector in initObserver;
     * null means no append, prepend or refresh state is currently an error.
     */
    private var error: LoadState.Error? = null

    private val loadStateAdapter by lazy {
        // Tapping the footer's retry row reruns the failed page load through the paging adapter.
        LoadStateAdapter(callback = {
            shopOrderAdapter.retry()
        })
    }

    /**
     * Fragment Main Functions ===================================================================================
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")

        // Before any view exists, the adapter is cleared with empty paging data bound to the
        // fragment lifecycle, and only then is the fetch started.
        shopOrderAdapter.refresh()
        shopOrderAdapter.submitData(lifecycle, PagingData.empty())
            .also { invokeNeededApi() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        // The adapter and footer are attached to the RecyclerView before the observers begin
        // submitting data into them.
        initView()
            .also { initObserver() }
    }
    /**
     * End of Fragment Main Functions ===================================================================================
     */

    private fun initView() = binding.run {
        Log.d(TAG, "initView: ")
        header.run {
            title.text = getString(R.string.orders)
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

        val decorator =
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_background_divider_with_margin_layer)!!
                    .also(::setDrawable)
            }
        rvOrders.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The footer adapter is placed after the order rows and follows the append load state.
            adapter = shopOrderAdapter.withLoadStateFooter(loadStateAdapter)
        }.also { observeLoadStateAdapter() }
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops collection of the previous PagingData when a new one arrives; a
            // null emission keeps whatever list is shown and only reports a generic error.
            viewModel.orders.collectLatest { data ->
                if(data!= null){
                    shopOrderAdapter.submitData(data)
                } else{
                    showErrorMessage(getString(R.string.error))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            shopOrderAdapter.loadStateFlow.collectLatest { loadStates ->
                Log.d(
                    TAG,
                    "initObservers:  endOfPaginationReached ${loadStates.prepend.endOfPaginationReached}"
                )

                // Because both collectors read the same load-state flow, `error` holds whatever
                // observeLoadStateAdapter last stored. For example, prepend not at its end with no
                // stored error shows the overlay; prepend at its end, or any stored error, hides
                // it.
                if (loadStates.prepend.endOfPaginationReached.not() && error == null)
                    showLoading(true)
                else showLoading(false)
            }
        }
    }

    private fun onOrderClick(orderItem: ResultShopOrderEntity) {
        Log.d(TAG, "onOrderClick: $orderItem")
        // The whole order entity is passed as the navigation argument to the details screen.
        navigateToWithMaterialFadeTransition(StoreOrderListFragmentDirections.actionToStoreOrderDetails(orderItem))
    }

    private fun invokeNeededApi() {
        viewModel.getOrders()
    }

    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        with(ViewExtensions) {
            // with(ViewExtensions) brings its show/hide extensions into scope for the overlay
            // root.
            if (show) binding.loading.root.show() else binding.loading.root.hide()
        }
    }

    private fun observeLoadStateAdapter() {
        viewLifecycleOwner.lifecycleScope.launch {
            shopOrderAdapter.loadStateFlow.collect {

                Log.i(TAG, "observeLoadStateAdapter: $it")
                // Checked in order append, prepend, refresh, so if both append and refresh have
                // failed, the append error is the one kept.
                error = when {
                    it.append is LoadState.Error -> {
                        it.append as LoadState.Error
                    }

                    it.prepend is LoadState.Error -> {
                        it.prepend as LoadState.Error
                    }

                    it.refresh is LoadState.Error -> {
                        it.refresh as LoadState.Error
                    }

                    else -> null
                }
                if (error != null) {
                    // On failure the overlay is hidden, the footer switches to its retry row, and
                    // the message comes from LocalException.errorMessage, falling back to the
                    // generic error string when that is null.
                    error?.error?.run {
                        showLoading(false)
                        Log.i(TAG, "observeLoadStateAdapter: error: ${this}")
                        loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.RETRY)
                        showErrorMessage(
                            (this as LocalException).errorMessage
                                ?: getString(R.string.error)
                        )
                    }
                } else {
                    // With no error, the footer returns to its loading row, for example after a
                    // successful retry.
                    loadStateAdapter.changeType(LoadStateAdapter.Companion.Type.LOADING)
                }
            }
        }
    }
}
