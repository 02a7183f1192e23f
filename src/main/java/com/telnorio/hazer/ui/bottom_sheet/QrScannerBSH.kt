package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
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
 * Pay by a typed terminal code instead of a scan: the code's barcode type is asked for, then the
 * amount sheet (PosQrBSH) opens for that terminal and hands the amount to callback, as a scanned
 * code's would. The scanner screen's view model keeps the code, its type and client id, which its
 * payment submits.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class QrScannerBSH(
    private val callback: (String, Boolean) -> Unit
) : Hilt_QrScannerBSH() {
    private val TAG = QrScannerBSH::class.java.simpleName
    private var _binding: BottomSheetQrScannerBinding? = null
    private val binding get() = _binding!!
    private val viewModel: QrScannerBSHVm by viewModels()
    private val scannerViewModel: QrScannerFragmentVM by viewModels({ requireParentFragment() })

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _, _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetQrScannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        binding.codeInput.serialNumberLiveData.observe(viewLifecycleOwner) {
            viewModel.code = it
            binding.btnNext.setLbIsEnable(it.isNotEmpty())
        }
        binding.btnNext.setClickListener {
            Log.i(TAG, "btnNext: code: ${viewModel.code}")
            viewModel.getBarcodeType(viewModel.code)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.barcodeType.collect {
                binding.btnNext.showLoading(it is ResponseState.Loading)
                val barcodeType = it.data
                if (it is ResponseState.Success && barcodeType != null) {
                    scannerViewModel.barcodeString = viewModel.code
                    scannerViewModel.qrType = barcodeType.type ?: ""
                    scannerViewModel.clientId = barcodeType.clientId ?: ""
                    PosQrBSH(barcodeType, callback, barcodeType.type ?: "") { isSystemDismiss ->
                        callback("", isSystemDismiss)
                    }.show(parentFragmentManager, PosQrBSH::class.java.simpleName)
                    dismiss()
                } else if (it is ResponseState.Error) {
                    binding.codeInput.setError(it.localException?.errorMessage ?: "")
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        callback("", true)
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
