/*
 * Shows a bottom sheet where the user types or picks a phone number for a wallet transfer, from a
 * history list passed in through the fragment arguments. The history is read in onViewCreated and
 * handed to a composite recycler adapter, and its first entry becomes the default entity. Each
 * change of the typed number is observed: when it matches a history msisdn, with or without a
 * leading zero, that row is highlighted, and tapping a row fills the input instead. On confirm,
 * the listener gets the typed number and the entity, or an empty string when the number is already
 * in history, and the sheet dismisses.
 */
package com.telnorio.hazer.ui.bottom_sheet.walletTransfer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.profile.WalletTransferHistoryEntity
import com.telnorio.hazer.core.util.addZeroForPhoneNumber
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.telnorio.hazer.databinding.BottomSheetWalletTransferBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.walletTransfer_number_history.WalletTransferHistoryAdapter
import com.telnorio.hazer.ui.bottom_sheet.BaseBottomSheet
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.obvaria.chuckmqtt.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class WalletTransferBSH : BaseBottomSheet() {
    private var _binding: BottomSheetWalletTransferBinding? = null
    /**
     * Invoked once per confirm click. selectedEntity is the last matched or tapped entry, or else
     * the first history entry set in onViewCreated.
     */
    var listener :((enteredMobile :String?,selectedEntity:WalletTransferHistoryEntity?)->Unit)? = null
    internal val TAG = WalletTransferBSH::class.java.simpleName
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!
    private var phoneNumberOperator: String = ""
    private var historyList = listOf<WalletTransferHistoryEntity>()
    private var entity: WalletTransferHistoryEntity? = null
    /**
     * Index of the highlighted history row, where -1 means none. It starts at 0, the same row that
     * onViewCreated takes as the default entity.
     */
    private var lastItemSelected = 0
    var dismissListener = {}
    /**
     * Lazy because requireContext() only works once the fragment is attached. The adapter reports
     * row taps back through onPhoneNumberSelected.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(WalletTransferHistoryAdapter(requireContext(), this::onPhoneNumberSelected))
            .build()
    }

    companion object {
        private const val HISTORY_LIST_KEY = "history_list"

        /**
         * The list travels in the arguments Bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(list: ArrayList<WalletTransferHistoryEntity>) =
            WalletTransferBSH().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(HISTORY_LIST_KEY, list)
                }
            }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog: ")
        val bottomSheet = super.onCreateDialog(savedInstanceState)

        val bsh = this
        // The sheet's FrameLayout and its behavior only exist once the dialog is shown, so they
        // are configured in the show listener.
        bottomSheet.setOnShowListener {
            val frameLayout =
                bottomSheet.findViewById(R.id.design_bottom_sheet) as FrameLayout?
            if (frameLayout != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                // collapsed height.
                bottomSheetBehavior.skipCollapsed = true
                if (bottomSheet is BottomSheetDialog) {
                    bottomSheet.behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.behavior.skipCollapsed = true
                }
                // Keep the sheet expanded whenever it tries to collapse
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(bsh.TAG, "onStateChanged: on state change : $newState")
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            val behevior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                            // Setting the state here fires onStateChanged again with EXPANDED,
                            // which this branch ignores, so the loop ends.
                            behevior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(bsh.TAG, "onSlide: ")
                    }
                })
            }
        }
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetWalletTransferBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // API 33 and above use the typed getter. Older versions use the deprecated untyped one,
        // with an empty list as the fallback.
        historyList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelableArrayList(HISTORY_LIST_KEY, WalletTransferHistoryEntity::class.java)
                    as ArrayList<WalletTransferHistoryEntity>
        else
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList(HISTORY_LIST_KEY) ?: emptyList()

        // A default entity means confirming without any selection still passes a non-null entity
        // to the listener.
        if (historyList.isNotEmpty())
            entity = historyList.first()

        initViews()
        initObservers()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")

        val bsh = this
        binding.confirmButton.setOnClickListener {

            val mobile = binding.input.phoneNumberLiveData.value ?: ""
            // The typed number goes through removeZeroIfNeeded before the comparison.
            // availableInHistory also replaces entity with the matching entry, so the listener
            // receives that entry together with an empty mobile string.
            if (!bsh.availableInHistory(mobile.removeZeroIfNeeded())){
                listener?.invoke(mobile, entity)
            }else{
                listener?.invoke("", entity)
            }
            Log.i(TAG, "initViews: mobile: $mobile")
            Log.i(TAG, "initViews: mobile: entity ${entity?.msisdn}")
            bsh.dismiss()
        }
        // With no history the list is hidden, and the adapter is never built or attached.
        if (historyList.isNotEmpty()) {
            binding.phoneNumbersRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // toList() hands the adapter a new list that holds the same entry objects as
            // historyList.
            compositeAdapter.submitList(historyList.toList())
            binding.phoneNumbersRv.adapter = compositeAdapter
        } else
            binding.phoneNumbersRv.hide()
    }

    /**
     * Exact msisdn comparison. On a match it also sets entity as a side effect. On no match it
     * leaves entity as it was and returns false.
     */
    private fun availableInHistory(msisdn: String): Boolean {
        historyList.find {
            it.msisdn == msisdn
        }?.let {
            entity = it
        }
        return historyList.find {
            it.msisdn == msisdn
        }!= null
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        binding.input.apply {
            phoneNumberLiveData.observe(viewLifecycleOwner) { input ->

                Log.d(TAG, "initObservers: input $input : ${input.isEmpty()}")
                // Confirm stays disabled while the input is empty.
                binding.confirmButton.isEnabled = input.isNotEmpty()
                selectedNumber = input
                if (historyList.isNotEmpty()){
                    var selectedItem: WalletTransferHistoryEntity? =
                    historyList.find {
                        // This accepts either the stored form or the form with
                        // addZeroForPhoneNumber applied, so input with or without the leading zero
                        // finds the same row.
                        it.msisdn == input || it.msisdn.addZeroForPhoneNumber() == input
                    }
                        selectedItem?.let { currentSelected ->
                            historyList.indexOf(currentSelected).let {
                                if (it>=0){
                                    autoSelectSameNumber(it)
                                }
                            }
                        } ?: run {
                            // When the text matches no history entry, the current highlight is
                            // cleared.
                            unselectItemIfNeeded()
                        }
                }


            }
        }
    }

    private fun autoSelectSameNumber(index: Int) {
        if (lastItemSelected >= 0)
            historyList[lastItemSelected].apply {
                isSelected = false
            }
        compositeAdapter.notifyItemChanged(lastItemSelected)
        // The new row is flagged and both the old and new positions are refreshed, so only one row
        // shows as selected.
        historyList[index].apply {
            isSelected = true
        }
        lastItemSelected = index
        compositeAdapter.notifyItemChanged(lastItemSelected)
    }

    private fun unselectItemIfNeeded() {
        Log.d(TAG, "unselectItemIfNeeded: $lastItemSelected")
        // The -1 check means nothing is highlighted, and the empty check keeps the list indexing
        // in range.
        if (lastItemSelected != -1 && historyList.isNotEmpty()) {
            historyList[lastItemSelected].apply {
                isSelected = false
            }
            compositeAdapter.notifyItemChanged(lastItemSelected)
            lastItemSelected = -1
        }
    }

    private var selectedNumber = ""
    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Dropping the binding keeps the view hierarchy from being held after the view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Called by the adapter when a row is tapped. position is the tapped row and lastItemClick is
     * the row whose flag is cleared first.
     */
    internal fun onPhoneNumberSelected(model: WalletTransferHistoryEntity, position: Int, lastItemClick: Int) {
        binding.input.clearText()
        entity = model
        lastItemSelected = position
        selectedNumber = model.msisdn
        if (historyList.isNotEmpty()) {
            historyList[lastItemClick].apply {
                isSelected = false
            }
            historyList[position].apply {
                isSelected = true
            }
        }
        compositeAdapter.notifyItemChanged(lastItemClick)
        compositeAdapter.notifyItemChanged(position)
        binding.confirmButton.isEnabled = true
        // The msisdn is shown after concatZeroIfNeeded, the counterpart of the removeZeroIfNeeded
        // applied on confirm.
        binding.input.textInput.setText(model.msisdn.concatZeroIfNeeded())
        // Any error left over from earlier typed input is cleared, and focus is dropped from the
        // field.
        binding.input.inputLayout.isErrorEnabled = false
        binding.input.setError("")
        binding.input.inputLayout.clearFocus()
    }

    override fun onDestroy() {
        // Hides the keyboard the input may have opened before the fragment is torn down.
        hideKeyboard()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // dismissListener runs before the base class handles the dismiss.
        dismissListener.invoke()
        super.onDismiss(dialog)
    }


}
