package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopsEntity
import com.telnorio.hazer.databinding.FragmentOnlineShopPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.shop.OnlineShopAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The online shops, from the arguments' model or else the configuration. Opened on its own or as
 * the second page of StoreViewPagerFragment through newInstance, where the pager's header stands
 * in for this one and only the shops that accept one of the given balances are listed. A tap
 * opens the shop through the services navigation, which asks for the shop's token and then opens
 * its web view (OnlineShopPLPFragmentDirections.actionToWebView).
 */
@AndroidEntryPoint(BaseFragment::class)
class OnlineShopPLPFragment : Hilt_OnlineShopPLPFragment(R.layout.fragment_online_shop_plp) {

    private val TAG = OnlineShopPLPFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentOnlineShopPlpBinding::bind)

    private val viewModel: OnlineShopPLPFragmentVM by viewModels()

    private val compositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(OnlineShopAdapter(requireContext(), this::onShopClick)).build()
    }

    /**
     * The page of the store pager: the arguments carry the title (read by
     * OnlineShopPLPFragmentArgs as well), whether the page sits in the pager and the balance ids
     * the shops are filtered by.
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
        val args = arguments?.let { OnlineShopPLPFragmentArgs.fromBundle(it) }
        val onlineShop = args?.onlineShopModel ?: viewModel.getOnlineShopFromConfig()
        binding.header.root.isVisible = arguments?.getBoolean(ARG_FROM_VIEW_PAGER) != true
        binding.header.title.apply {
            text = args?.title ?: onlineShop.title
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_medium))
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.rvOnlineStoreList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOnlineStoreList.adapter = compositeAdapter
        compositeAdapter.submitList(shopsFor(onlineShop.shops, arguments?.getStringArray(ARG_BALANCE_IDS)))
    }

    /**
     * All the shops, or, given balance ids, those that accept at least one of them.
     */
    internal fun shopsFor(shops: List<OnlineShopsEntity>, balanceIds: Array<String>?): List<OnlineShopsEntity> {
        if (balanceIds.isNullOrEmpty()) return shops
        return shops.filter { shop -> shop.balanceIds.any { it in balanceIds } }
    }

    private fun onShopClick(item: OnlineShopsEntity) {
        Log.d(TAG, "onShopClick: ${item.code}")
        val configuration = viewModel.configurationEntity ?: return
        handleServicesNavigation(from = "shop", code = item.code, configuration = configuration)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_FROM_VIEW_PAGER = "isFromViewPager"
        private const val ARG_BALANCE_IDS = "balancesIdFromHome"
    }
}
