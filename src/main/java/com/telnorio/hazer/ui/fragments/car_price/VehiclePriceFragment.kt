/*
 * Shows a vehicle price screen whose header title and description come from the view model, with
 * an info icon that opens a dialog when the view model publishes information content.
 * onViewCreated runs initView, initObserver and setOnClicks in that order. initView fills the
 * header and description. initObserver collects informationContent to show or hide the info icon.
 * setOnClicks wires the inquiry navigation and the back button.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.databinding.FragmentVehiclePriceBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VehiclePriceFragment : Hilt_VehiclePriceFragment(R.layout.fragment_vehicle_price) {
    private val TAG = VehiclePriceFragment::class.java.simpleName
    private val viewModel: VehiclePriceViewModel by viewModels()
    private val binding by viewLifecycleLazy(FragmentVehiclePriceBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        setOnClicks()
    }

    private fun setOnClicks() {
        Log.i(TAG, "setOnClicks: ")
        binding.inquiryCv.singleClick {
            navigateToWithMaterialFadeTransition(VehiclePriceFragmentDirections.actionToVehiclePriceInquiryContainerFragment())
        }
        binding.header.backView.singleClick {
            onBackPressed()
        }

    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // Falls back to the carPricing string only when the view model returns null; an empty
        // title is shown as it is.
        binding.header.title.text = viewModel.getPageTitle() ?: getString(R.string.carPricing)
        // The title, back view and info icon all get the same text_color_for_coloredBackground
        // color.
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.header.infoIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        binding.tvDescription.text = viewModel.getServiceInfo()
    }

    //region [Observers]
    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
        //region [Info Content Observer]
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect { informationContent ->
                // No title means there is nothing to show, so the info icon keeps its space but is hidden
                if (informationContent.title.isNullOrEmpty()) {
                    binding.header.infoIcon.visibility = View.INVISIBLE
                    return@collect
                }
                binding.header.infoIcon.visibility = View.VISIBLE
                // Each emission replaces the previous listener, so a tap always shows the latest
                // content.
                binding.header.infoIcon.setOnClickListener {
                    showInfoDialog(informationContent)
                }
            }
        }
        //endregion

    }
    //endregion

    fun showInfoDialog(infoEntity: InformationDialogEntity) {
        Log.i(TAG, "showInfoDialog ->  $infoEntity ")

        // A null title or subtitle becomes an empty string, while the footer is passed through
        // even when null. requireContext throws if the fragment is not attached.
        DialogUtil.showListDialog(
            context = WeakReference(requireContext()),
            title = infoEntity.title ?: "",
            subTitle = infoEntity.subTitle ?: "",
            infoMessage = infoEntity.footer,
            bulletList = getMessageList(infoEntity.body)
        )
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        super.onDestroyView()
    }

}
