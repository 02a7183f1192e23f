/*
 * Lists two fixed support actions through ServiceByCaptionAdapter and acts on the tapped position.
 * The first opens the credit FAQ screen and the second dials the card-management support number.
 * Nothing is loaded; the list is built when the view is created.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.other.ServiceByCaptionEntity
import com.telnorio.hazer.databinding.FragmentCreditSupportBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.adapter.ewano_card_manage.ServiceByCaptionAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.viewLifecycleLazy

/**
 * Credit support from the credit detail menu: the credit FAQ, or a call to support.
 */
class CreditSupportFragment : BaseFragment(R.layout.fragment_credit_support) {

    private val binding by viewLifecycleLazy(FragmentCreditSupportBinding::bind)
    private val TAG = CreditSupportFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        binding.header.title.text = getString(R.string.credit_support)
        binding.header.backView.singleClick { onBackPressed() }

        val supportAdapter = ServiceByCaptionAdapter(::onItemSelected)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = supportAdapter
        }
        // The order here must match the positions handled in onItemSelected: index 0 is the FAQ
        // and index 1 is the call.
        supportAdapter.submitList(
            listOf(
                ServiceByCaptionEntity(getString(R.string.faq), "", R.drawable.ic_close_credit_support_faq),
                ServiceByCaptionEntity(getString(R.string.call_support), "", R.drawable.ic_close_credit_support_item)
            )
        )
    }

    private fun onItemSelected(position: Int) {
        Log.i(TAG, "onItemSelected: $position")
        // Positions other than 0 and 1 do nothing.
        when (position) {
            0 -> navigateToWithMaterialFadeTransition(CreditSupportFragmentDirections.goToCreditFaqFragment())
            // The number comes from a string resource. requireActivity throws if the fragment is
            // no longer attached when the tap is handled.
            1 -> AppUtils.callNumber(
                getString(R.string.support_call_phone_number_ewano_card_manage),
                requireActivity()
            )
        }
    }
}
