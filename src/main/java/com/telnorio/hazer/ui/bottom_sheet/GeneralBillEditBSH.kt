/*
 * Shows a bottom sheet for renaming a bill and saving the new alias. The view model holds the
 * typed alias, which the title field's live data keeps current. The save button sends the alias
 * through the view model, and the edit state flow is collected to drive the button's loading
 * state. On success the sheet reports the alias to the caller's callback and closes. On error it
 * stays open, so the user can retry.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBill
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.EditBillRemoteRequest
import com.telnorio.hazer.core.util.addZeroForPhoneNumber
import com.telnorio.hazer.data.enums.BillType
import com.telnorio.hazer.databinding.BottomSheetBillEditBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The constructor holds all the sheet's data. billId is only displayed, id identifies the bill in
 * the request and the callback, and billType picks the labels. In the shown code, status is called
 * only on success, always with true.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class GeneralBillEditBSH(
    private val billId: String,
    internal val id: String,
    private val billType: String,
    private val beforeBillAlias : String,
    var status: (Boolean, EditBill) -> Unit,
) : Hilt_GeneralBillEditBSH() {
    private lateinit var binding: BottomSheetBillEditBinding

    /**
     * Stays null until the dialog is shown and its sheet container is found.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val TAG = GeneralBillEditBSH::class.java.simpleName
    private val viewModel: GeneralBillEditBSHVM by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this("", "", "", "", { _, _ -> })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container is looked up when the dialog is shown, and its behavior is
        // configured there.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheetBehavior?.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // Any drag to the expanded state is switched back to collapsed, so the
                        // sheet stays at its peek height.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })
                // The peek height is a fixed value in pixels, not scaled by screen density.
                val peekHeightInPixels = 2000
                dialog.behavior.peekHeight = peekHeightInPixels
            }
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        // binding is lateinit and is assigned here, before onViewCreated and the init methods read
        // it.
        binding = BottomSheetBillEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // The observers are set up before initView fills the title field with the previous alias.
        initObserver()
        initView()
    }

    private fun initView() {
        binding.headerTv.text = getString(R.string.edit_bill_information)
        //set previous bill alias
        binding.etBillTitle.textInput.setText(beforeBillAlias)
        Log.i(TAG, "initView - billType : $billType ")
        //set title, icon and number depending on bill type
        if (billType == BillType.mobile.toString()) {
            //bill code title
            binding.tvBillCodeTitle.text = getString(R.string.phone_number_)
            //bill icon
            binding.ivBillCode.setImageResource(R.drawable.ic_phone_bill)
            // phone bill
            binding.tvBillCodeNumber.text = billId.addZeroForPhoneNumber()
        } else if (billType == BillType.pstn.toString()) {
            //bill code title
            binding.tvBillCodeTitle.text = getString(R.string.telephone)
            //bill icon
            binding.ivBillCode.setImageResource(R.drawable.ic_phone_bill)
            // telephone bill
            binding.tvBillCodeNumber.text = billId.addZeroForPhoneNumber()
        } else {
            //bill code title
            binding.tvBillCodeTitle.text = getString(R.string.bill_id)
            //bill icon
            binding.ivBillCode.setImageResource(R.drawable.ic_bill_code)
            // bill code
            binding.tvBillCodeNumber.text = billId
        }

        // save button click
        binding.btnSave.setClickListener {
            binding.btnSave.showLoading(true)
            // An empty alias is sent as a single space, so "" becomes " ". Non-empty text is sent
            // unchanged.
            viewModel.editBill(
                id,
                EditBillRemoteRequest(
                    if (viewModel.alias.isNotEmpty()) viewModel.alias else viewModel.alias + " "
                )
            )
        }
    }


    private fun initObserver() {
        Log.d(TAG, "initObserver: ")
        binding.etBillTitle.apply {
            // Each change to the title text replaces viewModel.alias, which is what save sends.
            // The observation ends with the view's lifecycle.
            billTitleLiveData.observe(viewLifecycleOwner) { text ->
                viewModel.alias = text
                if (text.isEmpty()) {
                    binding.tvRemainWords.visibility = View.GONE
                } else {
                    binding.tvRemainWords.visibility = View.VISIBLE
                    // The counter reads "40/" followed by the current length, so 12 characters
                    // show "40/12". It is hidden while the text is empty.
                    binding.tvRemainWords.text = "40/${text.length}"
                }
            }
        }
        // edit bill
        viewLifecycleOwner.lifecycleScope.launch{
            // Collection runs in the view lifecycle scope, so it stops when the sheet's view is
            // destroyed.
            viewModel.editBill.collect{ state ->
                when (state) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "initObserver: editBill: Success")
                        binding.btnSave.showLoading(false)
                        // The callback receives viewModel.alias as it is now. For an empty alias
                        // it gets "", while the request carried " ".
                        status(true, EditBill(viewModel.alias, id))
                        dismiss()
                    }
                    is ResponseState.Error -> {
                        Log.d(TAG, "initObserver: editBill: Error")
                        binding.btnSave.showLoading(false)
                        // The sheet stays open after an error, so the same alias can be saved
                        // again.
                        showErrorMessage(state.localException)
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObserver: editBill: Loading")
                        binding.btnSave.showLoading(true)
                    }
                }
            }
        }
    }

}
