/*
 * Shows a bottom sheet with a title, a description and one action button, all taken from the
 * constructor. onCreateView inflates the binding, onViewCreated logs the screen through
 * MainActivity, and initView fills the views. A click on the button runs the callback and then
 * closes the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetNormalBinding
import com.telnorio.hazer.ui.activity.MainActivity

class NormalBottomSheet(
    val title:String,
    val description: String,
    val actionButtonTitle: String,
    val callBack:()-> Unit,
) : BaseBottomSheet() {
    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    private lateinit var binding: BottomSheetNormalBinding
    private val TAG = "NormalBottomSheet"

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", "", "", {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetNormalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {

        binding.title.text= title
        binding.description.text= description
        binding.btn.setLbTitle(actionButtonTitle)
        // The callback runs before dismiss, so it still sees the sheet attached.
        binding.btn.setClickListener {
            callBack()
            dismiss()
        }
    }


}
