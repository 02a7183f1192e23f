package com.telnorio.hazer.ui.bottom_sheet.password

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.databinding.BottomSheetPasswordSettingRenewBinding
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Asks for a new app password twice; confirm hands the password to onConfirm once both fields
 * hold the same 4 to 8 characters (the view model's btnState).
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class PasswordSettingRenewBSH(
    private val onConfirm: (String) -> Unit
) : Hilt_PasswordSettingRenewBSH() {
    private val TAG = PasswordSettingRenewBSH::class.java.simpleName
    private var _binding: BottomSheetPasswordSettingRenewBinding? = null
    private val binding get() = _binding!!
    private val viewModel: PasswordSettingRenewBSHVM by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPasswordSettingRenewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        binding.passEt.passLiveData.observe(viewLifecycleOwner) { viewModel.password.value = it }
        binding.confirmPassEt.passLiveData.observe(viewLifecycleOwner) { viewModel.confirmPassword.value = it }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.btnState.collect { binding.confirmBtn.isEnabled = it }
        }
        binding.confirmBtn.setOnClickListener {
            onConfirm(viewModel.password.value)
            dismiss()
        }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
