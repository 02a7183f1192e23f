/*
 * Lists the gift card details that arrive as a navigation argument, with nothing fetched over the
 * network. Tapping an entry's copy action puts its code on the clipboard and confirms with a
 * message. The header back view and the back-to-home button are the two ways out. The view model
 * is created, but only its class name is read, for the log.
 */
package com.telnorio.hazer.ui.fragments.redeemCard.redeemCardDetails

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.FragmentRedeemCardPdpBinding
import com.telnorio.hazer.ui.adapter.giftCard.GiftCardDetailsAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bought gift cards of a receipt with their barcodes; a barcode is copied on tap.
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemCardPDPFragment : Hilt_RedeemCardPDPFragment(R.layout.fragment_redeem_card_pdp) {

    private val TAG = RedeemCardPDPFragment::class.java.simpleName
    private val binding by viewLifecycleLazy(FragmentRedeemCardPdpBinding::bind)
    private val args by navArgs<RedeemCardPDPFragmentArgs>()
    private val viewModel by viewModels<RedeemCardPDPFragmentVM>()

    /**
     * Lazy because requireContext needs an attached fragment. The copy callback receives the code
     * string of the tapped entry.
     */
    private val detailsAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(GiftCardDetailsAdapter(requireContext(), ::onCopyClicked))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
        fbLogScreen(RedeemCardPDPFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ${viewModel.javaClass.simpleName}")
        binding.apply {
            header.title.text = getString(R.string.gift)
            header.backView.setOnClickListener { onBackPressed() }
            rvGiftOrder.adapter = detailsAdapter
            btnBackToHome.setOnClickListener {
                navigateToWithMaterialFadeTransition(RedeemCardPDPFragmentDirections.actionToHome())
            }
        }
        // The argument array is turned into a list for submitList and resubmitted every time the
        // view is created.
        detailsAdapter.submitList(args.giftCardDetails.toList())
    }

    private fun onCopyClicked(code: String) {
        AppUtils.copyToClipboard(requireContext(), code)
        showMessage(getString(R.string.copied))
    }
}
