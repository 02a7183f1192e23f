/*
 * A bottom sheet that shows installment detail options. Tapping the first item runs the caller's
 * callback and then closes the sheet, and the second item is hidden when isInstallment is true.
 * The view is inflated in onCreateView and wired in onViewCreated, which closes the sheet instead
 * when it is restored from saved state.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnorio.hazer.databinding.BottomSheetInstallmentDetailBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.ui.activity.MainActivity

class InstallmentDetailsBottomSheet(
    private var isInstallment: Boolean = false,
    private val onShowDetailsClicked: () -> Unit,
) : BaseBottomSheet() {
    private lateinit var binding: BottomSheetInstallmentDetailBinding

    private val TAG: String = this::class.java.simpleName

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(onShowDetailsClicked = {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.i(TAG, "onCreateView: ")
        // The binding is assigned here, before onViewCreated runs, so initView can use it without
        // a check.
        binding = BottomSheetInstallmentDetailBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()

        Log.i(TAG, "onViewCreated: ")

        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initView()
    }

    private fun initView() {

        // with(ViewExtensions) brings the singleClick extension into scope for the container.
        with(ViewExtensions) {
            binding.firstItemContainer.singleClick {
                onShowDetailsClicked.invoke()
                dismiss()
            }
        }

        // The second item is hidden only when isInstallment is true; otherwise its layout
        // visibility stays as it is.
        if (isInstallment) binding.secondItemContainer.visibility = View.GONE
    }


}
