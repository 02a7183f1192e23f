/*
 * Shows a two-tab store screen. The navigation arguments give the header title and the balance
 * ids, which go to the pager adapter. A TabLayoutMediator names page 0 the QR shop and page 1 the
 * online shop. The binding is bound to the fragment's view, so initView runs from onViewCreated,
 * and changeTabLayout can be called once the view exists to jump to the second page.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.storeViewPager

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentStoreViewPagerBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.store.StoreViewPagerAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.tabs.TabLayoutMediator

class StoreViewPagerFragment : BaseFragment(R.layout.fragment_store_view_pager) {
    private val TAG = StoreViewPagerFragment::class.java.simpleName
    /**
     * Bound from the fragment's root view through viewLifecycleLazy, and only read here from
     * onViewCreated onward.
     */
    private val binding: FragmentStoreViewPagerBinding by viewLifecycleLazy {
        FragmentStoreViewPagerBinding.bind(it)
    }
    private val args: StoreViewPagerFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        getNationalCodeIfNeeded()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.header.title.apply {
            text = args.title
            setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_medium))
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }
        // balancesIdFromHome must be non-null at this point, because the assertion throws a
        // NullPointerException before the pager gets an adapter, although the args class itself
        // accepts null.
        val adapter = StoreViewPagerAdapter(childFragmentManager, lifecycle,args.title,args.balancesIdFromHome!!)
        binding.viewPager.adapter = adapter
        // Only positions 0 and 1 get a label, so any further page from the adapter would keep a
        // blank tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.qr_shop)
                }
                1 -> {
                    tab.text = getString(R.string.online_shop)
                }
            }
        }.attach()

    }


    // Switches the pager to the online shop tab.
    fun changeTabLayout(){
        Log.d(TAG, "changeTabLayout: ")
        binding.viewPager.currentItem = 1
    }
}
