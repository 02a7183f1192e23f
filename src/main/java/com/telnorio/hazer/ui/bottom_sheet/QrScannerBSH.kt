package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.BottomSheetQrScannerBinding
import com.telnorio.hazer.ui.fragments.scanner.QrScannerFragmentVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Pay by a terminal's code instead of scanning it: the code is looked up, and its terminal goes to
 * the scanner screen as a scanned one would (its sheet asks for the amount). Closing the sheet
 * without a code reports a system dismiss, so the scanner starts again.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class QrScannerBSH(
    private val callback: (String, Boolean) -> Unit
) : Hilt_QrScannerBSH() {
    private val TAG = QrScannerBSH::class.java.simpleName
    private var _binding: BottomSheetQrScannerBinding? = null
    private val binding get() = _binding!!
    private val viewModel: QrScannerBSHVm by viewModels()
    private val scannerViewModel: QrScannerFragmentVM by viewModels(ownerProducer = { requireParentFragment() })
    private var isSystemDismiss = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetQrScannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.codeInput.serialNumberLiveData.observe(viewLifecycleOwner) { viewModel.code = it }
        binding.btnNext.setClickListener {
            Log.i(TAG, "btnNext: ${viewModel.code}")
            if (viewModel.code.isNotEmpty()) viewModel.getBarcodeType(viewModel.code)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.barcodeType.collect { state ->
                when (state) {
                    is ResponseState.Loading -> binding.btnNext.showLoading(true)
                    is ResponseState.Error -> {
                        binding.btnNext.showLoading(false)
                        showErrorMessage(state.localException)
                    }
                    is ResponseState.Success -> {
                        binding.btnNext.showLoading(false)
                        val terminal = state.data ?: return@collect
                        scannerViewModel.barcodeString = viewModel.code
                        isSystemDismiss = false
                        scannerViewModel._barcodeType.emit(ResponseState.Success(terminal))
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        if (isSystemDismiss) callback("", true)
        super.onDestroyView()
    }
}
