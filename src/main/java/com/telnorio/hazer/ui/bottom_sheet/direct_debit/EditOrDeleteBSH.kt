/*
 * A bottom sheet offering edit and delete actions on a contract, which reports the choice through
 * two callbacks set by the caller. Edit runs its callback and closes the sheet at once. Delete
 * opens a confirmation dialog through DialogUtil and closes the sheet right after showing it. The
 * delete callback runs only when the dialog's callback reports false. If the callbacks are never
 * set, taps do nothing beyond closing.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit

import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.BottomSheetEditDeleteBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.DialogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

private const val TAG = "EditOrDeleteBSH"

@AndroidEntryPoint(BaseBottomSheet::class)
class EditOrDeleteBSH : Hilt_EditOrDeleteBSH() {

    private var _binding: BottomSheetEditDeleteBinding? = null

    private val binding get() = _binding!!

    /**
     * Null until setOnEditSelected is called; with no callback, tapping edit only closes the
     * sheet.
     */
    private var onEditSelected: (() -> Unit)? = null

    private var onDeleteSelected: (() -> Unit)? = null

    fun setOnEditSelected(onEditSelected: () -> Unit) {
        this.onEditSelected = onEditSelected
    }

    fun setOnDeleteSelected(onDeleteSelected: () -> Unit) {
        this.onDeleteSelected = onDeleteSelected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEditDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intiView()
    }

    private fun intiView() {
        Log.i(TAG, "intiView: ")
        with(binding) {
            editContractView.singleClick {
                onEditSelected?.invoke()
                dismiss()
            }
            deleteContractView.singleClick {
                // The dialog receives the context wrapped in a WeakReference and cannot be
                // dismissed by touching outside it.
                DialogUtil.showInfoDialog(
                    context = WeakReference(requireContext()),
                    "حذف پیمان",
                    message = "آیا از حذف پیمان خود مطمئن هستید؟",
                    getString(R.string.yes_continue),
                    getString(R.string.no_cancel),
                    isTouchOutsideEnable = false,
                    dismissCallBack = {
                        dismiss()
                    },
                    callback = {
                        if(it){
                            Log.d(TAG, "intiView: callback cancel")
                        }else{
                            onDeleteSelected?.invoke()
                            Log.d(TAG, "intiView: callback confirm")
                        }
                    }
                )
                // The sheet closes right after the dialog is shown, without waiting for the
                // dialog's answer.
                dismiss()

            }
        }
    }

    /**
     * The binding is cleared so the binding getter throws if used after the view is gone.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
