/*
 * Shows shop categories in a grid and opens a list screen for the tapped one. On view creation it
 * asks the view model to load categories, wires the header's back button and title, then collects
 * the view model's category state. Each emission is submitted to the adapter, which is then
 * (re)attached to the recycler view.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopItemNavigation
import com.telnorio.hazer.databinding.FragmentShopCategoryBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.new_shop.main_screen.CategoriesAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ShopCategoryFragment : Hilt_ShopCategoryFragment(R.layout.fragment_shop_category) {


@Inject
    lateinit var imageUtil: ImageUtil

val TAG = ShopCategoryFragment::class.java.simpleName
    private val binding by viewLifecycleLazy {
        FragmentShopCategoryBinding.bind(it)
    }

    private val viewModel by viewModels<ShopCategoryVM>()

    /**
     * Built lazily on first access, so `imageUtil` must already be injected by then. The click
     * callback receives the category id and title and navigates to the list fragment with both
     * packed into `ShopItemNavigation`.
     */
    internal val categoriesAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(imageUtil) { categoryId, categoryTitle ->
            Log.d(TAG, "Category Clicked: ID=$categoryId, Title=$categoryTitle")

            navigateToWithMaterialFadeTransition(
                ShopCategoryFragmentDirections.toShopListFragment(
                    ShopItemNavigation(
                        categoryId,
                        categoryTitle
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadCategories()
        initView()
        initObserver()

    }

    private fun initObserver() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and starts again on the next `onViewCreated`.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoryState.collect { categories ->
                Log.d(TAG, "initObserver: categories >>> $categories")
                categoriesAdapter.submitList(categories)
                setupRecyclerView()

            }
        }
    }


    private fun initView() {
        Log.i(TAG, "initView: called" )
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.header.title.text = getString(R.string.categories)
    }


    /**
     * Converts dp to px and truncates toward zero, e.g. 16 dp at density 2.75 gives 44.0, which
     * becomes 44 px.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Assigns the adapter again on every emission, since this is called from the collector.
     */
    internal fun setupRecyclerView() {
        binding.catRv.adapter = categoriesAdapter
        // Add the grid spacing only once, since this runs on every emission
        if (binding.catRv.itemDecorationCount == 0) {
            // Four columns, with 16 dp gaps that also apply to the outer edges.
            val spanCount = 4
            val spacingDp = 16
            val spacingPx = dpToPx(spacingDp)
            val includeEdge = true
            binding.catRv.addItemDecoration(GridSpacingItemDecoration(spanCount, spacingPx, includeEdge))
        }
    }


    private fun loadCategories() {
        viewModel.getCategories()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
