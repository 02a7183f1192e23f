/*
 * Starts the information and category loads in onCreate, once per fragment instance, and observes
 * their results from the view's lifecycle scope. A recreated view therefore collects again without
 * fetching again. A category click stores its title in the view model and requests its products.
 * Each product Success opens the sheet, and the sheet's product click navigates to the product
 * list with the stored category name. The two request flows share one loading overlay, while the
 * information content drives only the header's info icon.
 */
package com.telnorio.hazer.ui.fragments.redeemCard

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.gift.GiftCategoryEntity
import com.telnorio.hazer.core.data.source.entity.gift.GiftProductEntity
import com.telnorio.hazer.databinding.FragmentRedeemCardBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.giftCard.GiftCardCategoryAdapter
import com.telnorio.hazer.ui.bottom_sheet.RedeemCardBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Gift card categories; a category opens its products in [RedeemCardBSH], and a product opens its
 * items in [RedeemCardPLPFragment].
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemCardFragment : Hilt_RedeemCardFragment(R.layout.fragment_redeem_card) {

    private val TAG = RedeemCardFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentRedeemCardBinding::bind)
    private val args by navArgs<RedeemCardFragmentArgs>()
    private val viewModel by viewModels<RedeemCardFragmentVM>()

    /**
     * Lazy and held by the fragment, so a recreated view reuses this adapter and the list it was
     * last given.
     */
    private val categoryAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(GiftCardCategoryAdapter(requireContext(), ::onCategoryClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        fbLogScreen(RedeemCardFragment::class.java.simpleName)
        // Both loads start before any collector exists; results that arrive before onViewCreated
        // are seen only if the view model's flows keep their latest value.
        viewModel.getInformationContent()
        viewModel.getGiftCardCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        initObservers()
    }

    private fun initView() {
        binding.apply {
            header.title.text = args.title
            // The title and back arrow use the color meant for a colored background.
            header.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
            header.backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_color_for_coloredBackground))
            header.backView.setOnClickListener { onBackPressed() }
            rvGiftCards.adapter = categoryAdapter
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect { content ->
                binding.header.infoIcon.apply {
                    // Invisible rather than gone, so the header keeps its layout. A null or empty
                    // title hides the icon and leaves the click listener it may already have.
                    if (content.title.isNullOrEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            DialogUtil.showListDialog(
                                WeakReference(requireContext()),
                                content.title!!,
                                content.subTitle.orEmpty(),
                                content.footer,
                                getMessageList(content.body)
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the collection only while the view is at least STARTED and pauses it otherwise,
            // so states are handled only when the screen is visible.
            whenStarted {
                viewModel.giftCardCategories.collect { state ->
                    when (state) {
                        is ResponseState.Loading -> showLoading(true)
                        is ResponseState.Success -> {
                            showLoading(false)
                            // A null response or null result shows an empty list instead of
                            // failing.
                            categoryAdapter.submitList(state.data?.result ?: emptyList<GiftCategoryEntity>())
                        }
                        is ResponseState.Error -> {
                            showLoading(false)
                            showErrorMessage(state.localException)
                        }
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.giftCardProducts.collect { state ->
                    when (state) {
                        is ResponseState.Loading -> showLoading(true)
                        is ResponseState.Success -> {
                            showLoading(false)
                            // Every Success emission opens a new sheet, listing an empty set of
                            // products when the data is null.
                            RedeemCardBSH(
                                state.data ?: emptyList(),
                                viewModel.giftCategoryName,
                                ::onProductClicked
                            ).show(childFragmentManager, RedeemCardBSH::class.java.simpleName)
                        }
                        is ResponseState.Error -> {
                            showLoading(false)
                            showErrorMessage(state.localException)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun onCategoryClicked(category: GiftCategoryEntity) {
        Log.d(TAG, "onCategoryClicked: ${category.id}")
        // Stored before the request so that the sheet and the later navigation both use this
        // category's title, or an empty string when it is null.
        viewModel.giftCategoryName = category.title ?: ""
        binding.tvCategory.text = category.title
        // A category without an id requests products for an empty id.
        viewModel.getGiftCategoryProduct(category.id ?: "")
    }

    private fun onProductClicked(product: GiftProductEntity) {
        Log.d(TAG, "onProductClicked: ${product.id}")
        // Navigates with the name stored at the category click and the product's id, or an empty
        // string when that is null.
        navigateToWithMaterialFadeTransition(
            RedeemCardFragmentDirections.actionToRedeemCardPLP(
                giftCardCategoryName = viewModel.giftCategoryName,
                giftProductId = product.id ?: ""
            )
        )
    }

    /**
     * Both request flows drive this one overlay, so it shows whichever loading state arrived last.
     */
    private fun showLoading(show: Boolean) {
        if (show) binding.loading.root.show() else binding.loading.root.hide()
    }
}
