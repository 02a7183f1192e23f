/*
 * Shows a vertical list of service categories loaded from local storage in onCreate, rendered by a
 * composite adapter that wraps a CategoryAdapter. A "scrollCategoryCode" argument moves the
 * matching category to the top and marks it highlighted before the view is created. Tapping an
 * active service opens a folder dialog anchored at the tapped item for "GROUP" entries, or
 * navigates by code otherwise; inactive services show an error. A "web_view_dl" fragment result
 * carries a page name that goes through the same handleServicesNavigation call.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.databinding.FragmentServiceHostBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.service.CategoryAdapter
import com.telnorio.hazer.ui.dialog.folder_view.BlurFolderDialogFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.ItemOffsetDecoration
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.telnorio.hazer.ui.fragments.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ServicesHostFragment : Hilt_ServicesHostFragment(R.layout.fragment_service_host) {
    private val TAG = ServicesHostFragment::class.java.simpleName
    private val binding: FragmentServiceHostBinding by viewLifecycleLazy(
        FragmentServiceHostBinding::bind
    )

    private var filterNames = ArrayList<String>()
    private val viewModel: ServiceHostViewModel by viewModels()
    /**
     * Category entries in display order; handleDeepLinkCategory reorders this list in place, and
     * the adapter receives copies of it.
     */
    private var serviceList = ArrayList<ServicesPageEntity>()
    private var reversedCategoriesList = ArrayList<String>()
    private var checkedCat: String? = null
    /**
     * Built on first access, which is in onCreate when a deep-link category matches and otherwise
     * in initView; getConfiguration()!! throws if the configuration is null at that moment.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                CategoryAdapter(
                    requireContext(), viewModel.getConfiguration()!!, ::onItemClick,
                )
            ).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getServiceFromLocal().let { serviceList.addAll(it) }
        // The stored filter names are kept in reverse order.
        viewModel.getServiceFilterFromLocal().reversed().let { reversedCategoriesList.addAll(it) }
        viewModel.getServiceCategoryCodeList()
        fbLogScreen(ServicesHostFragment::class.java.simpleName)
        // Must run after serviceList is filled above, otherwise the category lookup finds no match
        // and nothing is moved.
        handleDeepLinkCategory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        initObserver()
        initView()
        handleResult()

        // Maps the "filterCategoryCode" argument to a category name, e.g. code "X" matching an
        // item whose category is "Bills" gives "Bills"; no match, a missing argument or a null
        // category leaves the empty string.
        var category = ""
        serviceList.filter { it.categoryCode == arguments?.getString("filterCategoryCode") }.apply {
            if (isNotEmpty()) {
                category = first().category ?: ""
            }
        }
        handleChipSelection(category)
        viewModel.getChatBotInfo()
    }

    private fun handleResult() {
        Log.i(TAG, "handleResult: called")
        setFragmentResultListener("web_view_dl") { key, bundle ->
            Log.d(TAG, "handleResults: WEB_VIEW_DL")
            val pageName = bundle.getString("PageName")
            pageName?.let {
                lifecycleScope.launch {
                    Log.d(TAG, "handleResult: pageName: $pageName")
                    // Runs inside a lifecycleScope coroutine; the page name is passed as the
                    // navigation code.
                    handleServicesNavigation(
                        code = it,
                        configuration = viewModel.getConfiguration()!!,
                    )
                    activity?.intent = null
                }
            }
        }
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.rvServiceItems.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.spaceSmall))
            adapter = compositeAdapter
        }
        // Submits a snapshot copy rather than the mutable list itself.
        compositeAdapter.submitList(serviceList.toList())
    }

    /**
     * Returns the first Chip whose text equals the given text; non-Chip children give a null cast
     * and are skipped.
     */
    private fun findChipByText(chipGroup: ChipGroup, text: String): Chip? {
        for (i in 0 until chipGroup.childCount) {
            val chip = chipGroup.getChildAt(i) as? Chip
            if (chip?.text.toString() == text) return chip
        }
        return null
    }

    /////////////////////////////////////////////////////////filter /////////////////////////////////////

    private fun handleChipSelection(categoryCode: String) {
        Log.i(TAG, "handleChipSelection: $categoryCode")
        if (categoryCode.isEmpty()) return
    }

    private fun scrollToChip(chip: Chip) {
        // Expects the chip inside a ChipGroup whose parent is a HorizontalScrollView; any other
        // parent makes this a no-op.
        val scrollView = chip.parent.parent as? HorizontalScrollView
        scrollView?.post {
            // Centers the chip, e.g. left 500, width 100, scroll view width 400 gives 500 - 200 +
            // 50 = 350; post defers this until the next message-queue pass, after the pending
            // layout.
            val scrollX = chip.left - scrollView.width / 2 + chip.width / 2
            scrollView.smoothScrollTo(scrollX, 0)
        }
    }

    private fun generatePredicates(filterName: List<String>): List<(ServicesPageEntity) -> Boolean> {
        return listOf(
            { item ->
                Log.d(TAG, "generateFilters: ")
                // Matches only when the item's category is among the given names; a null category
                // never matches unless the list holds null.
                item.category in filterName
            },
        )
    }

    private fun onItemClick(serviceCodeEntity: ServiceCodeEntity, view: View) {
        Log.d(TAG, "onItemClick: $serviceCodeEntity ")
        // Compares the exact string "ACTIVE"; any other status, including null, shows the
        // unavailable message.
        if (serviceCodeEntity.status == "ACTIVE") {
            if (serviceCodeEntity.code == "GROUP") {
                // The tapped view's on-screen center becomes the dialog's anchor.
                val (x, y) = getLocationOfItemView(view)
                BlurFolderDialogFragment(
                    serviceCodeEntity.serviceGroups ?: emptyList(),
                    serviceCodeEntity.title ?: "",
                    ::onSubServiceClicked
                ).setAnchorPosition(x, y).show(
                    childFragmentManager, BlurFolderDialogFragment::class.java.simpleName
                )
            } else {
                handleServicesNavigation(
                    "service",
                    serviceCodeEntity.code ?: "",
                    viewModel.getConfiguration()!!,
                )
            }

        } else {
            showErrorMessage(getString(R.string.service_not_avalible))
        }
    }

    private fun handleDeepLinkCategory() {
        val categoryCode = arguments?.getString("scrollCategoryCode") ?: return

        // put category highlighted
        val categoryIndex = serviceList.indexOfFirst { it.categoryCode == categoryCode }
        if (categoryIndex != -1) {
            val categoryItem = serviceList[categoryIndex]
            // Mutates the shared entity in place, so the highlight travels with it to index 0.
            categoryItem.isHighlighted = true

            // move item to top
            serviceList.removeAt(categoryIndex)
            serviceList.add(0, categoryItem)
            // Runs from onCreate, so this call is what first builds compositeAdapter on this path.
            compositeAdapter.submitList(serviceList.toList())
        } else {
            Log.d(TAG, "handleDeepLinkCategory: category not found: $categoryCode")
        }
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        (activity as MainActivity).showLoading(false)
        // After this, a recreated view reads no "filterCategoryCode" argument and maps to the
        // empty category.
        arguments?.clear()
        super.onDestroyView()
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
    }

    fun onSubServiceClicked(serviceCodeEntity: ServiceCodeEntity) {
        handleServicesNavigation(
            "service",
            serviceCodeEntity.code ?: "",
            viewModel.getConfiguration()!!,
        )
    }

    private fun getLocationOfItemView(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // X and Y coordinates of the center of the view on screen
        val x = location[0] + view.width / 2
        // E.g. location (100, 300), width 200 and height 80 give (200, 340).
        val y = location[1] + view.height / 2
        return Pair(x, y)
    }
}
