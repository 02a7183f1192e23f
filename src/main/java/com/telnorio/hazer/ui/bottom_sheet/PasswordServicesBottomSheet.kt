/*
 * A bottom sheet that offers two dynamic-password actions: fetching a password, and switching the
 * password on or off. The constructor flag chooses the title and icon of the toggle row. The
 * constructor callbacks run only from the row clicks wired in onViewCreated. Each click closes the
 * sheet before calling its callback. The binding and image helper are set up in onCreateView and
 * onViewCreated, and they are used only after those run.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.BottomSheetPinServicesBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.EntryPointAccessors

/**
 * When dynamicPassIsActivating is true, the toggle row is shown as a deactivate action; when it is
 * false, it is shown as an activate action.
 */
class PasswordServicesBottomSheet(
    private val dynamicPassIsActivating: Boolean,
    private val getDynamicPasswordCallBack: () -> Unit,
    private val activeOrDeActiveDynamicPasswordCallBack: () -> Unit
) : BaseBottomSheet() {
    private val TAG = this::class.java.simpleName
    private lateinit var binding: BottomSheetPinServicesBinding
    /**
     * This is set in onViewCreated from the application's Hilt graph, so reading it before then
     * throws.
     */
    private lateinit var imageUtil: ImageUtil

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(false, {}, {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = BottomSheetPinServicesBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The peek height is in raw pixels, not dp, so the share of the screen it covers changes
        // with display density.
        val peekHeightInPixels = 2000
        dialog.behavior.peekHeight = peekHeightInPixels
        dialog.behavior.isDraggable = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        Log.i(TAG, "onViewCreated: ")

        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // The image helper comes through an entry point on the application component instead of
        // field injection.
        val hiltAdapter =
            EntryPointAccessors.fromApplication(requireContext(), AdapterEntryPoint::class.java)

        imageUtil = hiltAdapter.imageUtil


        if (dynamicPassIsActivating) {
            binding.pinTitleTv.text = getString(R.string.deactive_second_pin_)
            imageUtil.loadImage(binding.logo2, R.drawable.ic_dynamic_password_inactive)

        } else {
            binding.pinTitleTv.text = getString(R.string.active_second_pin_)
            imageUtil.loadImage(binding.logo2, R.drawable.ic_active_dynamic_password)
        }


        // The sheet is dismissed first, so the callback runs after the sheet has started to close.
        binding.itemGetDynamicPassword.singleClick {
            dismiss()
            getDynamicPasswordCallBack()

        }

        binding.itemActiveOrDeActiveDynamicPassword.singleClick {
            dismiss()
            activeOrDeActiveDynamicPasswordCallBack()
        }


    }


}
