/*
 * A bottom sheet that takes a voucher serial and applies it through its view model, with an id and
 * title read from its arguments. The input widget's serial stream enables the register button and
 * copies the serial into the view model. A click starts the apply call. The apply result flow then
 * drives the button's loading state, the caller's callback and the sheet's dismissal.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.databinding.BottomSheetEnterVoucherBinding
import com.telnorio.hazer.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The callback gets true with a null exception on success, or false with the error's exception on
 * failure.
 */
@AndroidEntryPoint(BaseBottomSheet::class)
class EnterVoucherSerialBottomSheet(val callBack: (Boolean, LocalException?) -> Unit) :
    Hilt_EnterVoucherSerialBottomSheet() {
    lateinit var binding: BottomSheetEnterVoucherBinding
    val TAG = EnterVoucherSerialBottomSheet::class.java.simpleName
    private val viewModel: EnterVoucherSerialViewModel by viewModels()

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this({ _, _ -> })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView: ")
        // Passing false for attach lets the fragment attach the root itself; the binding must be
        // set here because every later method reads it.
        binding = BottomSheetEnterVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initObserver()
        initView()

    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        // requireArguments throws if the sheet was shown without a Bundle.
        binding.tvTitle.text = requireArguments().getString("title")

        binding.btnRegister.setClickListener {
            binding.btnRegister.showLoading(true)
            // A missing id becomes an empty string; the serial is the last value the input
            // observer stored.
            viewModel.applyVoucherCard(
                requireArguments().getString("id", ""),
                viewModel.serialNumber
            )
        }

    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")

        // Each new serial toggles the button, so an empty entry like "" disables it and any
        // non-empty text enables it.
        binding.voucherInput.serialNumberLiveData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty())
                binding.btnRegister.setLbIsEnable(false)
            else
                binding.btnRegister.setLbIsEnable(true)
            viewModel.serialNumber = it!!
        }

        // Collect voucher results only while the sheet itself is started
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses collection while the view is below STARTED and resumes it
            // afterwards.
            whenStarted {

                viewModel.applyVoucherCard.collect {
                    if (it is ResponseState.Success) {
                        // The balance instance is cleared before the caller is told of success.
                        viewModel.clearBalanceInstance()
                        binding.btnRegister.showLoading(false)
                        callBack(true, null)
                        dismiss()
                        Log.i(TAG, "ResponseState.Success: applyVoucherCard")
                    } else if (it is ResponseState.Loading) {
                        binding.btnRegister.showLoading(true)
                        Log.i(TAG, "ResponseState.Loading: applyVoucherCard")
                    } else if (it is ResponseState.Error) {
                        Log.i(TAG, "ResponseState.Error: applyVoucherCard")
                        binding.btnRegister.showLoading(false)
                        // The caller receives the error's exception, and the sheet closes just as
                        // it does on success.
                        callBack(false, it.localException)
                        dismiss()
                    }
                }
            }
        }
    }

}
