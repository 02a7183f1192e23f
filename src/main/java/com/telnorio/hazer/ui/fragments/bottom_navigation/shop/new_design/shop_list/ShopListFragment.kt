/*
 * Displays a searchable list of shops with three filter chips: shop type, category and payment
 * type. On the first view creation it copies the optional navigation arguments into the view model
 * and requests shops. On later view creations it skips that step and only rebuilds the chip state
 * from what the view model still holds. Search text and bottom-sheet choices go to the view model,
 * which sends shop lists back through shopsFlow to the adapter and the payment chip title through
 * shopBalanceChipTitle. Chip visuals are changed directly in each callback, while the selected ids
 * live in the view model so they outlast the view.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_list

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopType
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopWithTags
import com.telnorio.hazer.core.data.source.entity.new_shop.toDisplayTitle
import com.telnorio.hazer.databinding.FragmentNewShopListBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.adapter.new_shop.NewShopListAdapter
import com.telnorio.hazer.ui.bottom_sheet.new_shop.BalanceFilterItem
import com.telnorio.hazer.ui.bottom_sheet.new_shop.FilterShopBalanceBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.new_shop.GeneralFilterShopBottomSheet
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment, which is built on BaseFragment through the annotation argument;
 * the superclass receives the layout resource to inflate.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShopListFragment :
    Hilt_ShopListFragment(R.layout.fragment_new_shop_list) {

    val TAG = ShopListFragment::class.java.simpleName

    /**
     * The binding is made with FragmentNewShopListBinding::bind on the fragment's view, so it may
     * only be read while that view exists.
     */
    private val binding by viewLifecycleLazy(FragmentNewShopListBinding::bind)
    /**
     * The view model is scoped to the fragment, not to its view. That is why hasLoadedInitialData
     * and the selected filter ids are still there after the view is destroyed and rebuilt.
     */
    private val viewModel :ShopListViewModel by viewModels()
    /**
     * The adapter is rebuilt in setupRecycler on every view creation, and the shopsFlow collector
     * writes to it with a safe call.
     */
    private var shopAdapter: NewShopListAdapter? = null
    private val args: ShopListFragmentArgs by navArgs()


    /**
     * setupUi runs before registerObservers, so the adapter already exists when the first shop
     * list is collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        registerObservers()
        Log.i(TAG, "onViewCreated: hasLoadedInitialData: "+viewModel.hasLoadedInitialData)
        // This guard keeps a returning view from reloading data or applying the navigation
        // arguments again, which would overwrite filters the user has picked since.
        if (!viewModel.hasLoadedInitialData) {

            loadInitialData()
            // The flag is set as soon as the requests are issued, not when their results arrive.
            viewModel.markInitialDataLoaded()
        }

        // This runs on every creation. On the first pass categories, shopTypes and paymentTypes
        // may still be empty, so the lookups below find nothing and the chips set by
        // loadInitialData keep their state.
        restoreChipStateFromViewModel()
    }

    private fun setupUi() {
        setupToolbar()
        setupSearch()
        setupRecycler()
        setupFilterChips()
    }

    /* ---------------- Toolbar ---------------- */
    private fun setupToolbar() {
        with(binding.header) {
            backView.singleClick { onBackPressed() }
            title.text = getString(R.string.shop_list)
        }
    }

    /* ---------------- Search ---------------- */
    private fun setupSearch() {
        // Every text change is forwarded as it happens; the query is combined with the chip
        // filters inside the view model.
        binding.searchInput.setOnTextChangeListener { query ->
            viewModel.setQuery(query)
        }
    }

    /* ---------------- Recycler ---------------- */
    private fun setupRecycler() {

        shopAdapter = NewShopListAdapter(requireContext()).apply {
            onItemClicked = { shop ->
                onShopItemClicked(shop)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shopAdapter
        }
    }

    /* ---------------- Chips ---------------- */
    private fun setupFilterChips() {
        // Each chip opens its own bottom sheet; the selection callbacks that sheet receives update
        // both the view model and the chip.
        binding.chipShopType.setChipClickListener {
            showShopTypeBottomSheet()
        }

        binding.chipCategory.setChipClickListener {
            showCategoryBottomSheet()
        }

        binding.chipPaymentType.setChipClickListener {
            showPaymentTypeBottomSheet()
        }
    }


    private fun loadInitialData() {
        Log.i(
            TAG,
            "loadInitialData: args: paymentType: ${args.paymentType} category: ${args.category} shopType: ${args.shopType}"
        )

        // without any filter args, all shops are loaded
        if (args.paymentType == null && args.category == null && args.shopType == null) {
            Log.d(TAG, "loadInitialData: load all shops")
            viewModel.loadAllShops()

        } else {
            Log.d(TAG, "loadInitialData: has filter type, so filter items first")

            // set selected payment type

            args.paymentType?.let { payType ->
                Log.i(
                    TAG,
                    "loadInitialData: paymentType: ${payType.joinToString(", ")}"
                )

                // The ids are stored so that restoreChipStateFromViewModel and
                // showPaymentTypeBottomSheet can rebuild the selection later.
                val ids = payType.map { e -> e.id }
                viewModel.selectedShopPaymentTypeIds = ids
                // Set chip title via ViewModel
                val title = payType.firstOrNull()?.id ?: ""
                viewModel.provideTitleOfBalanceChip(title)
            }
            // set selected category type

            args.category?.let { category ->
                Log.i(TAG, "loadInitialData: category: $category")

                // The category chip is set here directly. The payment chip instead gets its title
                // from the shopBalanceChipTitle collector.
                viewModel.selectedCategoryId = category.id
                binding.chipCategory.apply {
                    setTitle(category.title)
                    setSelecteChipdState(true)
                }
            }

            // set selected shop type

            args.shopType?.let { shopType ->
                Log.i(TAG, "loadInitialData: shopType: $shopType")

                viewModel.selectedShopTypeId = shopType.id
                var title = shopType.title

                Log.d(TAG, "loadInitialData: type is QR or ONLINE, so filter this tag")

                // The check ignores case, so an id of "qr" or "Qr" also gets the localized
                // new_qr_shop title. Any other id keeps the title carried by the argument.
                if (shopType.id.equals("QR", true)) {
                    title = getString(com.telnorio.hazer.core.R.string.new_qr_shop)
                } else if (shopType.id.equals("ONLINE", true)) {
                    title = getString(com.telnorio.hazer.core.R.string.new_online_shop)
                }

                Log.i(TAG, "loadInitialData: shop type chip title: $title")
                binding.chipShopType.apply {
                    setTitle(title)
                    setSelecteChipdState(true)
                }
            }

            // A single request carries all three filters. A missing arg becomes a null parameter,
            // so for example only a category arg sends categoryId=id, paymentType=null, shopType=null.
            viewModel.loadAllShopsWithFilter(
                categoryId = args.category?.id,
                paymentType = args.paymentType?.map { it.id }?.toList(),
                shopType = args.shopType?.id

            )
        }

        // Both branches fetch categories and shop types after the shop request. These lists feed
        // the bottom sheets and the id lookups in restoreChipStateFromViewModel.
        viewModel.getCategories()
        viewModel.getShopTypes()
    }


    /**
     * Checks the chips in the order category, payment type, shop type, and scrolls to the first
     * one that is selected. It returns without scrolling when none is selected.
     */
    private fun scrollToSelectedChip() {
        Log.i(TAG, "scrollToSelectedChip: ")
        val scrollView = binding.horizontalScrollView

        val chips = listOf(
            binding.chipCategory,
            binding.chipPaymentType,
            binding.chipShopType
        )

        val selectedChip = chips.firstOrNull { it.isSelectedState } ?: return

        Log.i(TAG, "scrollToSelectedChip: selectedChip: $selectedChip")


        // post defers the scroll until the queued layout work has run, so selectedChip.left holds
        // a measured position.
        scrollView.post {
            scrollView.smoothScrollTo(
                selectedChip.left,
                0
            )
        }

    }

    private fun restoreChipStateFromViewModel() {
        with(binding) {

            /* ---------------- Category Chip ---------------- */

            val selectedCategoryId = viewModel.selectedCategoryId
            // No match, from a null id or a list not yet loaded, leaves the chip as it is. The
            // chip is not reset.
            val selectedCategory = viewModel.categories.value
                .firstOrNull { it.id == selectedCategoryId }

            chipCategory.apply {
                if (selectedCategory != null) {
                    // Category has value → select chip & set title
                    setSelecteChipdState(true)
                    setTitle(selectedCategory.title)
                }
            }

            /* ---------------- Shop Type Chip ---------------- */

            val selectedShopTypeId = viewModel.selectedShopTypeId

            val selectedShopType = viewModel.shopTypes.value
                .firstOrNull { it.id == selectedShopTypeId }

            // The matched shop type's title is read as an enum constant name. valueOf throws for a
            // name that does not match, and runCatching logs that and turns it into null.
            val selectedShopTypeEnum =
                selectedShopType?.title?.let { value ->
                    runCatching {
                        NewShopType.valueOf(value)
                    }.onFailure { e ->
                        Log.e(TAG, "Enum conversion failed for value: $value", e)
                    }.getOrNull()
                }

            chipShopType.apply {
                if (selectedShopType != null) {
                    // ShopType has value → select chip & set title
                    setSelecteChipdState(true)
                    // The chip is still marked selected when the enum conversion fails; only its
                    // title is left unchanged.
                    if (selectedShopTypeEnum != null)
                        setTitle(
                            selectedShopTypeEnum.toDisplayTitle(requireContext())
                        )

                }
            }

            /* ---------------- Payment Type Chip ---------------- */

            // Get selected payment IDs from ViewModel
            val selectedIds = viewModel.selectedShopPaymentTypeIds?.toSet()

            // Map selected IDs to BalanceFilterItem objects
            val selectedBalances = viewModel.paymentTypes.value
                .filter { it.id in selectedIds.orEmpty() }

            // ---- Payment chip state & count
            selectedIds?.let { ids ->
                chipPaymentType.apply {
                    // A null id list means no payment choice was ever stored, so the chip is not
                    // touched. An empty list deselects it with a count of 0. With ids [a, b] the
                    // count is 2, and the title is a balance's own title only when exactly one
                    // loaded payment type matches. Ids missing from paymentTypes add to the count
                    // but not to the matches.
                    setSelecteChipdState(ids.isNotEmpty())
                    updateCount(ids.size)
                    setTitle(
                        if (selectedBalances.size == 1)
                            selectedBalances.first().title
                        else
                            getString(R.string.payment_method)
                    )

                }
            }
        }
    }

    private fun showShopTypeBottomSheet() {
        Log.i(TAG, "showShopTypeBottomSheet")

        // The search input loses the keyboard and its focus before the sheet opens. The same two
        // steps run before each bottom sheet.
        hideKeyboard()
        binding.searchInput.clearInputFocus()

        val bottomSheet = GeneralFilterShopBottomSheet(getString(R.string.shop_type))

        // Unlike the title mapping, this comparison is case-sensitive. "ONLINE" or no selection
        // gives false, while "qr" or any other id gives true.
        bottomSheet.forceEnableClear =
            viewModel.selectedShopTypeId !in listOf("QR", "ONLINE", null)
        Log.i(TAG, "showShopTypeBottomSheet: forceEnableClear: ${bottomSheet.forceEnableClear}")

        // Each shop type's title is replaced by its enum display title; a failed conversion gives
        // an empty title. copy leaves the view model's own entries unchanged.
        val itemsList = viewModel.shopTypes.value.map { item ->

            val shopEnum = runCatching {
                NewShopType.valueOf(item.title)
            }.onFailure { e ->
                Log.e("EnumExtensions", "Enum conversion failed for value: ${item.title}", e)
            }.getOrNull()

            val displayTitle = shopEnum?.toDisplayTitle(requireContext()).orEmpty()


            item.copy(
                title = displayTitle,
            )
        }


        bottomSheet.items = itemsList.toMutableList()

        // Clear filter
        bottomSheet.onClearFilter = {
            Log.i(TAG, "showShopTypeBottomSheet onClearFilter")

            binding.chipShopType.apply {
                // Titles in these callbacks come from the bottom sheet's getString, so they
                // resolve through the sheet's context.
                setTitle(bottomSheet.getString(R.string.shop_type))
                setSelecteChipdState(false)
            }
            viewModel.clearShopTypeFilter()

        }

        // Select filter
        bottomSheet.onSelectBalances = { selected ->
            Log.i(TAG, "showShopTypeBottomSheet onSelect: $selected")

            viewModel.setShopType(selected.id)
            viewModel.updateShopTypeSelection(selected.id)
            /* ---------------- MAP ENUM TITLE MANUALLY ---------------- */

            var title = selected.title
            if (selected.id.equals("QR", true)) {
                // The same QR/ONLINE title mapping as in loadInitialData is repeated here for a
                // choice made in the sheet.
                title = bottomSheet.getString(com.telnorio.hazer.core.R.string.new_qr_shop)
            } else if (selected.id.equals("ONLINE", true)) {
                title = bottomSheet.getString(com.telnorio.hazer.core.R.string.new_online_shop)
            }

            /* ---------------- UI UPDATE ---------------- */
            binding.chipShopType.apply {
                setTitle(title)
                setSelecteChipdState(true)
            }
        }

        // Each sheet is shown on childFragmentManager with its own tag, so its lifetime is tied to
        // this fragment.
        bottomSheet.show(childFragmentManager, "ShopTypeFilter")
    }


    private fun showCategoryBottomSheet() {
        Log.i(TAG, "showCategoryBottomSheet")
        hideKeyboard()
        binding.searchInput.clearInputFocus()

        val bottomSheet = GeneralFilterShopBottomSheet(getString(R.string.product_categories))

        // The sheet gets copies of the categories, so changes made on them inside the sheet stay
        // out of the view model's list.
        bottomSheet.items = viewModel.categories.value.map { it.copy() }.toMutableList()

        // this equals to clear the category value
        bottomSheet.onClearFilter = {
            Log.i(TAG, "showCategoryBottomSheet onClearFilter")

            binding.chipCategory.apply {
                // On clear the chip shows the category string, while the sheet header uses
                // product_categories.
                setTitle(bottomSheet.getString(R.string.category))
                setSelecteChipdState(false)
            }
            viewModel.clearCategoryFilter()

        }

        // On selection both setCategoryIds and updateCategorySelection receive the single chosen
        // id.
        bottomSheet.onSelectBalances = { selected ->
            Log.i(TAG, "showCategoryBottomSheet onSelect: $selected")

            viewModel.setCategoryIds(selected.id)
            viewModel.updateCategorySelection(selected.id)

            binding.chipCategory.apply {
                setTitle(selected.title)
                setSelecteChipdState(true)
            }


        }

        bottomSheet.show(childFragmentManager, "CategoryFilter")
    }

    /**
     * This is kept as a property so showPaymentTypeBottomSheet can hand the same callback to every
     * new sheet.
     */
    private val onSelectedShopBalance: (Set<BalanceFilterItem>?) -> Unit = { items ->
        if (items != null)
            for (item in items) {
                Log.i(
                    TAG,
                    "onSelectedShopBalance selected balance: id: ${item.id} title: ${item.title} isChecked? ${item.isChecked}"
                )

            }
        if (items != null) {
            // Ids are de-duplicated before they are stored. Two items sharing id "a" give a count
            // of 1, but because the title switch reads items.size, the chip still shows
            // payment_method.
            val unique = items.map { it.id }.toSet()
            Log.i(TAG, "onSelectedShopBalance: balances=${items.size}, size=${unique.size}")

            viewModel.setPaymentTypeIds(unique.toList())
            viewModel.updateShopPaymentsSelection(unique)

            binding.chipPaymentType.apply {

                val count = unique.size

                updateCount(count)
                setSelecteChipdState(unique.isNotEmpty())

                // Exactly one selected item puts its own title on the chip; zero or several show
                // the generic payment_method string.
                val chipTitle = when (items.size) {
                    1 -> items.firstOrNull()?.title.orEmpty()
                    else -> getString(R.string.payment_method)
                }
                setTitle(chipTitle)

            }
        } else {
            // With a null set only the selection is emptied and the chip reset; setPaymentTypeIds
            // is not called here.
            Log.d(TAG, "onSelectedShopBalance: selectedBalances is null")
            viewModel.updateShopPaymentsSelection(emptySet())
            clearPaymentTypeChip()
        }


    }

    private fun showPaymentTypeBottomSheet() {
        Log.i(TAG, "showPaymentTypeBottomSheet")

        hideKeyboard()
        binding.searchInput.clearInputFocus()

        viewModel.paymentTypes.value.forEach { item ->
            Log.i(TAG, "balance id: ${item.id} isChecked: ${item.isChecked}")
        }

        val bottomSheet = FilterShopBalanceBottomSheet()

        // The list is new, but its elements are the view model's own items, so changes the sheet
        // makes to them are seen by the view model.
        bottomSheet.items = viewModel.paymentTypes.value.toMutableList()

        Log.i(
            TAG,
            "showPaymentTypeBottomSheet: viewModel.selectedShopPaymentTypeIds: ${viewModel.selectedShopPaymentTypeIds}"
        )


        Log.i(TAG, "showPaymentTypeBottomSheet: ////////////////////////// ITEMS //////////////////////////")
        for (i in bottomSheet.items) {
            Log.i(TAG, "showPaymentTypeBottomSheet: item : $i")

        }

        // This is true when stored ids exist and the first one matches no loaded payment type; for
        // example ["X"] with no item "X" gives true. For an empty list, firstOrNull yields null
        // and the check asks whether any item id equals null.
        bottomSheet.forceEnableClear =
            viewModel.selectedShopPaymentTypeIds != null
                    && viewModel.selectedShopPaymentTypeIds?.firstOrNull()
                .let { viewModel.paymentTypes.value.none { item -> item.id == it } }
        Log.i(
            TAG,
            "showPaymentTypeBottomSheet: forceEnableClear: ${bottomSheet.forceEnableClear}"
        )

        bottomSheet.onSelectBalances = onSelectedShopBalance

        // Clear resets the view model's payment filter first, then the chip's title, count and
        // selected state.
        bottomSheet.onClearFilter = {
            Log.i(TAG, "showPaymentTypeBottomSheet onClearFilter")

            viewModel.clearPaymentTypeFilter()
            binding.chipPaymentType.apply {
                setTitle(bottomSheet.getString(R.string.payment_method))
                updateCount(0)
                setSelecteChipdState(false)
            }
        }

        bottomSheet.show(childFragmentManager, "PaymentTypeFilter")
    }

    /**
     * Used by the null branch of onSelectedShopBalance to put the chip in its unselected state.
     */
    private fun clearPaymentTypeChip() = with(binding.chipPaymentType) {
        updateCount(0)
        setSelecteChipdState(false)
        setTitle(getString(R.string.payment_method))
    }

    private fun onShopItemClicked(shopWithTags: ShopWithTags) {
        Log.i(
            TAG,
            "onShopItemClicked: shop: ${shopWithTags.shop.title} id: ${shopWithTags.shop.id}"
        )
        // Only the shop id is passed to the details screen.
        navigateToWithMaterialFadeTransition(
            ShopListFragmentDirections.actionToShopDetails(
                shopId = shopWithTags.shop.id
            )
        )
    }
    /**
     * launchWhenStarted on viewLifecycleOwner suspends collection below STARTED and cancels it
     * when the view is destroyed, so each new view starts its own collectors.
     */
    private fun registerObservers() {

        /* ---------------- Shops list ---------------- */

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emission replaces the whole list held by the adapter.
            viewModel.shopsFlow.collect { shops ->
                shopAdapter?.items = shops
            }
        }

        /* ---------------- Payment chip title ---------------- */


        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.shopBalanceChipTitle.collect { title ->
                Log.i(TAG, "registerObservers: shopBalanceChipTitle: title: $title")

                // Every emitted title, including an empty one, also marks the payment chip as
                // selected.
                binding.chipPaymentType.apply {
                    setTitle(title)
                    setSelecteChipdState(true)
                }
            }
        }


    }



    /**
     * Scrolls the chip row so that either the right or the left edge of view lines up at x.
     */
    private fun scrollToXY(view: View, viewDirectionRight: Boolean = false) {
        // View direction means that view must be in right or left
        Log.i(TAG, "scrollToXY: viewDirectionRight: $viewDirectionRight")

        val x = if (viewDirectionRight) view.right else view.left

        try {
            // The try only covers the post call itself; an exception thrown later inside the
            // posted runnable is not caught here.
            binding.horizontalScrollView.post {
                binding.horizontalScrollView.smoothScrollTo(x, 0)
            }
        } catch (e: Exception) {
            Log.e(TAG, "scrollToXY: exception in scrolling", e)

        }
    }


}
