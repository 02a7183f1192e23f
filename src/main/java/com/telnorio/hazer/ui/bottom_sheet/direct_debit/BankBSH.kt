/*
 * Shows a bottom sheet where the user picks a bank from a list and confirms the choice. The caller
 * passes a preselected code and a result callback before the view is created, because
 * onViewCreated builds the adapter once from BankVM's list marked with that code. Row taps record
 * the tapped value and update selection in both the view model and the adapter. Confirm hands the
 * tapped value, or the preselected code if nothing was tapped, to the callback and then dismisses
 * the sheet.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit

import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.databinding.BottomSheetBankBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.adapter.direct_debit.BankAdapter
import com.obvaria.chuckmqtt.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "BankBSH"
@AndroidEntryPoint(BaseBottomSheet::class)
class BankBSH : Hilt_BankBSH() {

    private var _binding : BottomSheetBankBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: BankVM by viewModels()
    /**
     * Receives the chosen value once, on confirm; if it was never set, confirm only dismisses.
     */
    private var action : ((String)-> Unit) ?= null
    private lateinit var bankAdapter: BankAdapter
    /**
     * Holds the value reported by the most recently tapped row.
     */
    private var bankName = ""
    /**
     * Read only once, by setupRV, to mark the initial row, so setting it after the view exists has
     * no effect on the list.
     */
    private var selectedBankCode = ""
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout> ?= null

    fun setAction(action :(String) -> Unit ){
        this.action = action
    }

    fun setSelectedBankCode(bankCode: String){
        selectedBankCode = bankCode
    }

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View {
  _binding = BottomSheetBankBinding.inflate(layoutInflater, container, false)
  return binding.root
 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRV()
        initObserver()
        setupOnClickListener()


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: " )
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so behavior setup waits for
        // the show event.
        dialog.setOnShowListener {
            // Configure the bottom sheet behavior
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                // Every state change, such as a drag or an expand, is pushed straight back to
                // collapsed, so the sheet stays at its peek height.
                bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                 override fun onStateChanged(bottomSheet: View, newState: Int) {
                     Log.i(TAG, "onStateChanged: on state change : $newState")
                  val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                  bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                 }

                 override fun onSlide(bottomSheet: View, slideOffset: Float) {
                     Log.i(TAG, "onSlide: ")
                 }
                })

                val displayMetrics = requireActivity().resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels

                // For a screen 2400 px high this gives 1680 px.
                val maxHeight = (screenHeight * 0.7).toInt() // 70% of screen height

                bottomSheetBehavior?.setMaxHeight(maxHeight)

                // With peek height equal to max height, the collapsed state already shows the full
                // 70%, so forcing collapsed never shrinks the sheet.
                dialog.behavior.peekHeight =  maxHeight
            }
        }
        return dialog
    }

    private fun setupOnClickListener() {
        with(ViewExtensions) {
            binding.confirmBtn.singleClick{
                // bankName stays empty until a row is tapped, so confirming without a tap passes
                // the preselected bank code instead.
                action?.invoke(bankName.ifEmpty { selectedBankCode })
                dismiss()
            }
        }
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")
    }

    private fun setupRV() {
        Log.i(TAG, "setupRV: ")
        binding.recycler.visibility = View.VISIBLE
        // setup adapter
        bankAdapter = BankAdapter(
            requireContext(),
            viewModel.provideList(selectedBankCode)
        ) { bankCode, lastIndex, currentIndex ->

            viewModel.updateBankItems(lastIndex, currentIndex)
            // The adapter reports the row's value plus the previous and newly tapped positions,
            // and the view model and the adapter are updated with those same indices.
            bankName = bankCode
            bankAdapter.updateSelection(lastIndex, currentIndex)
            viewModel.toggleItemSelection(currentIndex)

        }

        // set adapter to recycler-view
        binding.recycler.apply {
            adapter = bankAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

 override fun onDestroyView() {

  // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
  _binding = null
  super.onDestroyView()

 }
}
