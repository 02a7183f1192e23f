/*
 * Shows one support contact option, with its title, subtitle and contact text taken from the
 * constructor, and a confirm button labelled with the title. A click on confirm compares the title
 * with the call-support and email-support strings and passes the matching SupportType to
 * onItemCLick. The binding is created in onCreateView and set back to null in onDestroy.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.core.SupportType
import com.telnorio.hazer.databinding.BottomSheetContactSupportBinding
import com.telnorio.hazer.ui.activity.MainActivity

class SupportContactBottomSheet(
    val onItemCLick : (SupportType) -> Unit,
    private val title: String,
    private val subTitle: String,
    private val contactWay: String,
) : BaseBottomSheet() {

    private var _binding: BottomSheetContactSupportBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroy throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private val TAG = SupportContactBottomSheet::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _ -> }, "", "", "")


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetContactSupportBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        binding.titleTv.setText(title)
        binding.subTitleTv.setText(subTitle)
        binding.contactTv.setText(contactWay)
        binding.confirmBtn.setText(title)

        binding.confirmBtn.setOnClickListener {
            // The when has no else branch, so a title that matches neither string makes the click
            // do nothing. The sheet is not dismissed here in either case.
            when (title) {
                getString(R.string.call_support) -> onItemCLick(SupportType.CALL)
                getString(R.string.email_support) -> onItemCLick(SupportType.EMAIL)
            }
        }

    }

    override fun onDestroy() {
        Log.i(TAG, "onDestroy: ")
        // The binding is released when the fragment is destroyed, not in onDestroyView.
        _binding = null
        super.onDestroy()
    }
}
