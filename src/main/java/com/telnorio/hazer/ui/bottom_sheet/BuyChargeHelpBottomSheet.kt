/*
 * Shows a bottom sheet that lists FAQ entries, each of which expands or collapses when tapped.
 * Once the dialog is shown, the sheet stops being closable by dragging it down. The composite
 * adapter sends row clicks back to onItemClicked, which toggles the entry in list and rebinds only
 * that row. A nested Hilt view model holds a content use case and a Type enum.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.databinding.BottomSheetBuyChargeHelpBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.other.FaqSubAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

class BuyChargeHelpBottomSheet : BaseBottomSheet() {
    private val TAG = "BuyChargeHelpBo"
    private val binding by viewLifecycleLazy { BottomSheetBuyChargeHelpBinding.bind(it) }
    private val adapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(
            FaqSubAdapter(::onItemClicked)
        ).build()
    }
    private var list = arrayListOf<FaqEntity>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val dialog = super.onCreateDialog(savedInstanceState)
        with((dialog as BottomSheetDialog))
        {
            // The sheet's frame is looked up when the dialog is shown, because its layout is in
            // place by then.
            setOnShowListener {
                val bottomSheetDialog = this
                val parentLayout =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // If the frame is not found, the behaviour keeps its default hiding setting.
                parentLayout?.let {
                    val behaviour = BottomSheetBehavior.from(it)
                    // do not allow to close on move downward
                    behaviour.isHideable = false
                }
            }
            // The same dialog instance that received the show listener is returned.
            return this
        }
    }


    private fun onItemClicked(model: FaqEntity, position: Int, lastPosition: Int) {
        Log.i(TAG, "onItemClicked: model: $model position: $position")
        // The new flag is the inverse of the clicked model's flag and is written to list at that
        // position, so an entry shown at position 2 becomes hidden there.
        list[position].isShow = !model.isShow
        // Only the changed row is rebound, not the whole list.
        adapter.notifyItemChanged(position)
        // Scrolling to the row keeps a newly expanded entry in view.
        binding.list.smoothScrollToPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        initViews()
        initObservers()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
    }

    override fun onDestroy() {
        // The keyboard is hidden before super tears the fragment down.
        hideKeyboard()
        super.onDestroy()
    }

    @HiltViewModel
    class BuyChargeHelpVm @Inject constructor(
        val contentSharedUseCase: ContentSharedUseCase
    ) : ViewModel() {

        fun getContentByType(type: Type) {
            contentSharedUseCase.getContentFromLocal()
        }

        enum class Type {
            MCI, RTL, MTN
        }
    }
}
