/*
 * Shows a bottom sheet that reads a password from a custom input view and reports the result
 * through a callback interface. The confirm button sends the typed text, the biometric button
 * sends an empty string, and cancelling sends a cancel call. Callbacks arrive through the
 * secondary constructor and are copied into a fragment-scoped view model, so an instance the
 * framework recreates through the no-arg constructor can get them back.
 */
package com.telnorio.hazer.ui.bottom_sheet.password

import com.telnorio.hazer.extension.ViewExtensions.setViewClickable

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnorio.hazer.databinding.BottomSheetSecuritySettingPasswordBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog

class SecuritySettingPasswordBSH() : BaseBottomSheet() {
    private val TAG = this::class.java.simpleName
    private var _binding: BottomSheetSecuritySettingPasswordBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    private var callBacks: SecuritySettingPasswordBshCallBacks? = null
    private val viewModel: SecuritySettingPasswordBshVM by viewModels()

    /**
     * Latest text from the input view, kept current by the observer in initObservers.
     */
    private var pass: String = ""

    constructor(callBacks: SecuritySettingPasswordBshCallBacks) : this() {
        this.callBacks = callBacks
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSecuritySettingPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must run before setData: it restores callbacks saved earlier, so setData writes
        // back the restored value instead of overwriting the saved copy with null.
        getData()
        setData()
        initObservers()
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        binding.confirmBtn.setOnClickListener {
            callBacks?.onConfirmSecuritySettingPasswordBsh(pass)
            this.dismiss()
        }

        binding.biometricBtn.setOnClickListener {
            // An empty string tells the receiver that the biometric path was chosen instead of a
            // typed password.
            callBacks?.onConfirmSecuritySettingPasswordBsh("")
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The peek height is in pixels; this large value lets the collapsed sheet show nearly all
        // of its content.
        dialog.behavior.peekHeight = 2000
        dialog.behavior.isDraggable = true
        return dialog
    }

    /**
     * Runs on back press or outside tap, not on the dismiss() calls from the buttons, so the
     * cancel callback never follows a confirm.
     */
    override fun onCancel(dialog: DialogInterface) {
        Log.i(TAG, "onCancel: ")
        callBacks?.run {
            onCancelSecuritySettingPasswordBsh()
        }
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        Log.i(TAG, "onDismiss: ")
        super.onDismiss(dialog)
    }

    fun initObservers() {
        // The button becomes clickable from four characters on, with no upper limit: "123" leaves
        // it disabled and "1234" enables it.
        binding.passEt.passLiveData.observe(viewLifecycleOwner) {
            pass = it
            binding.confirmBtn.setViewClickable(pass.length >= 4)
        }
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment does not hold on to views that have been
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    // Keeps the callbacks across recreation by restoring them from the view model
    private fun getData() {
        Log.i(TAG, "getData: ")
        // Callbacks from the constructor take priority; the view model copy is used only when they
        // are null.
        callBacks = callBacks ?: viewModel.callBacks
    }

    fun setData() {
        Log.i(TAG, "setData: ")
        viewModel.callBacks = callBacks
    }
}
