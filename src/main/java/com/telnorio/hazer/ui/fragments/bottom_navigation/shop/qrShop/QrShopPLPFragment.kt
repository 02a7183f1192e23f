package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopsEntity
import com.telnorio.hazer.databinding.FragmentQrShopPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.shop.QrShopAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shops that take payment by QR code, from the configuration. Opened on its own (title from
 * QrShopPLPFragmentArgs) or as the first page of StoreViewPagerFragment through newInstance, where
 * the pager's header stands in for this one and only the shops that accept one of the given
 * balances are listed. A tap opens the shop's page (QrShopPDPFragment).
 */
@AndroidEntryPoint(BaseFragment::class)
class QrShopPLPFragment : Hilt_QrShopPLPFragment(R.layout.fragment_qr_shop_plp) {

    private val TAG = QrShopPLPFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentQrShopPlpBinding::bind)

    private val viewModel: QrShopListViewModel by viewModels()

    private val compositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(QrShopAdapter(requireContext(), this::onShopClick)).build()
    }

    /**
     * The page of the store pager: the arguments carry the title (read by QrShopPLPFragmentArgs
     * as well), whether the page sits in the pager and the balance ids the shops are filtered by.
     */
    fun newInstance(isFromViewPager: Boolean, balancesIdFromHome: Array<String>, title: String): Fragment {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putBoolean(ARG_FROM_VIEW_PAGER, isFromViewPager)
            putStringArray(ARG_BALANCE_IDS, balancesIdFromHome)
        }
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
    }

    private fun initView() {
        val isFromViewPager = arguments?.getBoolean(ARG_FROM_VIEW_PAGER) ?: false
        binding.header.root.isVisible = !isFromViewPager
        binding.header.title.apply {
            text = arguments?.getString(ARG_TITLE) ?: viewModel.getTitle()
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_medium))
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.rvStoreList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStoreList.adapter = compositeAdapter
        compositeAdapter.submitList(shopsFor(arguments?.getStringArray(ARG_BALANCE_IDS)))
    }

    /**
     * All shops of the configuration, or, given balance ids, those that accept at least one of
     * them.
     */
    internal fun shopsFor(balanceIds: Array<String>?): List<ShopsEntity> {
        val shops = viewModel.getQrShopFromConfig().shops
        if (balanceIds.isNullOrEmpty()) return shops
        return shops.filter { shop -> shop.balanceIds.any { it in balanceIds } }
    }

    private fun onShopClick(item: ShopsEntity) {
        Log.d(TAG, "onShopClick: ${item.title}")
        navigateToWithMaterialFadeTransition(QrShopPLPFragmentDirections.actionToQrShopDetails(item.title))
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_FROM_VIEW_PAGER = "isFromViewPager"
        private const val ARG_BALANCE_IDS = "balancesIdFromHome"
    }
}
