/*
 * Shows a bottom sheet with a title and a description, and when its button is clicked it dismisses
 * itself and then runs the pay callback its creator supplied.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetCarWageInquiryBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class CarWageInquiryBSH(
    val bottomSheetTitle: String = "",
    val description: String,
    private val payButtonCallBack: (() -> Unit),
) : BaseBottomSheet() {
    /**
     * Gives empty texts and a no-op callback, so a sheet that Android recreates through this
     * constructor shows blank text and its button only dismisses.
     */
    constructor() : this("", "", {})

    lateinit var binding: BottomSheetCarWageInquiryBinding

    private val TAG = CarWageInquiryBSH::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        // binding is lateinit, so it has to be set here before onViewCreated reads it.
        binding = BottomSheetCarWageInquiryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        binding.title.text = bottomSheetTitle
        binding.description.text = description
        binding.btn.singleClick {
            dismiss()
            payButtonCallBack.invoke()
        }
    }
}
