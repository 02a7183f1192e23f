/*
 * The shop is looked up in the QR shop configuration by the navigation argument's title, and its
 * branches feed a single-adapter list. A branch tap opens the options sheet, whose callback
 * returns a value and a contact type; the type picks between dialing the value and opening a geo
 * URI built from it.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.configuration.ShopBranchesEntity
import com.telnorio.hazer.databinding.FragmentQrShopPdpBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.shop.QrShopBranchAdapter
import com.telnorio.hazer.ui.bottom_sheet.QrShopPDPOptionsBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A QR shop's page: its picture, name, description and branches, the shop found by its title in
 * the configuration. A branch opens QrShopPDPOptionsBSH, which calls the branch or shows it on a
 * map.
 */
@AndroidEntryPoint(BaseFragment::class)
class QrShopPDPFragment : Hilt_QrShopPDPFragment(R.layout.fragment_qr_shop_pdp) {

    private val TAG = QrShopPDPFragment::class.java.simpleName

    /**
     * Field-injected by Hilt when the fragment attaches, so it is set before initView loads the
     * picture.
     */
    @Inject
    lateinit var imageUtil: ImageUtil

    private val binding by viewLifecycleLazy(FragmentQrShopPdpBinding::bind)

    private val viewModel: QrShopPDPViewModel by viewModels()

    /**
     * shopTitle is both the header text and the lookup key for the shop.
     */
    private val args: QrShopPDPFragmentArgs by navArgs()

    /**
     * Built on first use in initView and kept for the fragment's life; rows report taps to
     * onBranchClick.
     */
    private val compositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(QrShopBranchAdapter(this::onBranchClick)).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
    }

    private fun initView() {
        // The header is filled before the lookup, so a missing shop still shows the asked-for
        // title and a working back button.
        binding.header.title.apply {
            text = args.shopTitle
            setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_medium))
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }
        // The first shop whose title equals the argument wins; a null configuration or shop list
        // gives null as well.
        val shop = viewModel.getQrShopFromConfig()?.shops?.firstOrNull { it.title == args.shopTitle }
        if (shop == null) {
            Log.w(TAG, "initView: no shop titled ${args.shopTitle}")
            // Leaves the name, description, count, picture and branch list empty.
            return
        }
        binding.tvStoreName.text = shop.title
        binding.tvStoreInformation.text = shop.description
        binding.tvStoreCount.text = shop.branches.size.toString()
        imageUtil.loadImageNormal(binding.ivStore, shop.imageUrl)
        binding.rvStoreBranch.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStoreBranch.adapter = compositeAdapter
        compositeAdapter.submitList(shop.branches)
    }

    private fun onBranchClick(branch: ShopBranchesEntity) {
        Log.d(TAG, "onBranchClick: $branch")
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        QrShopPDPOptionsBSH(branch) { callback, contactType ->
            onBottomSheetClick(callback, contactType)
        }.show(
            requireActivity().supportFragmentManager,
            QrShopPDPOptionsBSH::class.java.simpleName
        )
    }

    private fun onBottomSheetClick(callback: String, contactType: String) {
        Log.d(TAG, "onBottomSheetClick: $contactType")
        // The type is matched against the localized call string; every other type is treated as a
        // location.
        if (contactType == getString(R.string.call)) AppUtils.callNumber(callback, requireActivity())
        else
            try {
                // For a value v the URI is geo:v?q=v, the same text as both the point and the
                // search query.
                val genLocation = "geo:$callback?q=$callback"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(genLocation)))
            } catch (e: Exception) {
                Log.i(TAG, "onBottomSheetClick: exception: $e")
                showErrorMessage(getString(R.string.no_app_to_handle_intent))
            }
    }
}
