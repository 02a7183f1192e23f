/*
 * Displays a fixed bottom sheet whose confirm button closes it. onCreateDialog sets the base flag
 * listenToBottomSheetStateCallBack to false before the base builds the dialog and sets a 2000 px
 * peek height. Once the dialog is shown, it attaches a callback that turns any collapse into
 * hiding. onCreateView inflates the view, and the binding property binds that view again lazily
 * the first time initView reads it.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnorio.hazer.databinding.BottomSheetVinBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class VINBottomSheet : BaseBottomSheet() {


    private val TAG = VINBottomSheet::class.java.simpleName

    /**
     * Binds the already created view the first time binding is read; viewLifecycleLazy ties that
     * binding to the view lifecycle.
     */
    private val binding by viewLifecycleLazy {
        BottomSheetVinBinding.bind(it)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d("TAG", "onCreateDialog: ")
        // Assigned before super.onCreateDialog, so the flag already holds false while the base
        // builds the dialog.
        listenToBottomSheetStateCallBack = false
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only after the dialog is shown. If the id is not found,
        // no callback is attached.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // A collapsed state is pushed straight on to hidden, so the sheet never
                        // rests at its peek height.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                })
            }
        }
        val sheet = dialog
        // The peek height is in pixels, so 2000 is the same pixel count on every screen density.
        sheet.behavior.peekHeight = 2000

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding only supplies the root view; the binding property binds that same
        // view again later.
        val binding = BottomSheetVinBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }
    private fun initView(){
        binding.confirmBtn.setClickListener {
            dismiss()
        }
    }

}
