/*
 * Shows a bottom sheet with a title, a description and a retry button, and reports the user's
 * choice through NoInternetBshCallBack. The secondary constructor supplies the data only when the
 * sheet is first built. When the framework rebuilds the fragment through the no-argument
 * constructor, those fields start empty, so onViewCreated runs getData to refill them from the
 * view model, then setData to store the current values, and only after that does initView bind
 * them. The view model therefore holds the latest non-empty values across rebuilds.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnorio.hazer.databinding.BottomSheetNoInternetBinding
import com.telnorio.hazer.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheet::class)
class NoInternetBsh() : Hilt_NoInternetBsh() {
    private val TAG = NoInternetBsh::class.java.simpleName
    private val viewModel by viewModels<NoInternetBottomSheetViewModel>()
    private var title = ""
    private var description = ""
    private var callBack: NoInternetBshCallBack? = null
    private var _binding: BottomSheetNoInternetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!
    constructor(
        title: String,
        description: String,
        callBack: NoInternetBshCallBack,
    ) : this() {
        this.title = title
        this.description = description
        this.callBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.d(TAG, "onCreateView: ")
        _binding = BottomSheetNoInternetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs before getData, so a sheet rebuilt without constructor data is dismissed
        // even when the view model still holds a callback, and the rest of the setup still runs.
        if (callBack == null)
            dismiss()
        getData()
        setData()
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    /**
     * Runs when the user cancels the sheet, for example with a back press or a tap outside it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callBack?.onDismissNoInternetBsh()
        Log.i(TAG, "onCancel: $callBack")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismissNoInternetBsh()
        Log.i(TAG, "onDismiss: $callBack")
    }

    private fun initView() {
        Log.d(TAG, "initView: ")
        binding.maintenanceText.text = description
        binding.titleMaintenance.text = title
        binding.retry.setClickListener {
            // The order matters: the loading state shows, the callback gets true, and then dismiss
            // triggers onDismiss, which calls onDismissNoInternetBsh as well.
            CoroutineScope(Dispatchers.Main).launch {
                binding.retry.showLoading(true)
                callBack?.onConfirmNoInternetBsh(true)
                dismiss()
            }
        }

    }

    // Stores the current values in the view model so they outlive recreation.
    fun setData() {
        Log.i(TAG, "setData: ")
        // For example, a first instance built with "Offline" stores "Offline", while a rebuilt
        // instance with an empty title keeps the stored value.
        viewModel.title = title.ifEmpty {
            viewModel.title
        }
        viewModel.description = description.ifEmpty {
            viewModel.description
        }
        viewModel.callBack = callBack
    }

    // Falls back to the view model's values for anything not set on this instance.
    fun getData() {
        Log.i(TAG, "getData: ")
        title = title.ifEmpty {
            viewModel.title
        }
        description = description.ifEmpty {
            viewModel.description
        }
        // Falls back to the stored callback only when this instance has none.
        callBack = callBack ?: viewModel.callBack
    }

    override fun onDestroyView() {
        // Clearing the binding here keeps the fragment from holding destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
