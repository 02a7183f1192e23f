/*
 * Shows a bottom sheet where the user types a phone number or picks one from a history list, and
 * reports the choice to a caller-supplied listener on confirm. The history and prefix lists arrive
 * in the fragment arguments built by newInstance. They are read in onViewCreated before initViews
 * and initObservers run, since both depend on them. Typing and tapping a history row both update
 * shared selection state (entity, selectedNumber, lastItemSelected) and the isSelected flags on
 * the history entities, which the composite adapter redraws through notifyItemChanged. The sheet
 * is kept expanded and skips the collapsed state.
 */
package com.telnorio.hazer.ui.bottom_sheet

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
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.util.addZeroForPhoneNumber
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.telnorio.hazer.databinding.BottomSheetTopupNumbersBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.phone_numbers_history.PhoneNumbersHistoryAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TopUpNumbersBSH : BaseBottomSheet() {
    val TAG = TopUpNumbersBSH::class.java.simpleName
    private var _binding: BottomSheetTopupNumbersBinding? = null
    private val binding get() = _binding!!
    private var selectedNumber: String = ""
    private var phoneNumberOperator: String = ""
    private var historyList = emptyList<PhoneNumbersHistoryEntity>()
    private var prefixes = emptyList<Pair<String, Boolean>>()
    /**
     * Index of the highlighted history row; -1 means no row is highlighted, which
     * unselectItemIfNeeded sets and the other selection methods check before clearing a row.
     */
    private var lastItemSelected: Int = 0
    /**
     * History entry handed to listener on confirm; it starts as the first history item, then
     * follows the last tapped row or the history entry matching the typed number.
     */
    private var entity: PhoneNumbersHistoryEntity? = null
    /**
     * Receives the typed number, or an empty string when that number is already in history, plus
     * the current entity.
     */
    var listener: ((String, PhoneNumbersHistoryEntity?) -> Unit)? = null
        get() = field
    var dismissListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog: ")
        val bottomSheet = super.onCreateDialog(savedInstanceState)
        // Configuration waits for the show listener so it acts on the shown dialog's sheet
        // container; if that container is not found, nothing is changed.
        bottomSheet.setOnShowListener {
            val frameLayout =
                bottomSheet.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)
            frameLayout?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
                bottomSheetBehavior.skipCollapsed = true
                // The dialog's own behavior is also expanded right away, not only the one looked
                // up from the container.
                if (bottomSheet is BottomSheetDialog) {
                    val behavior = bottomSheet.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
                // Keeps the sheet expanded whenever it would collapse
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // A collapse is answered by expanding again, so together with
                        // skipCollapsed the sheet never rests in the collapsed state.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            val behevior = BottomSheetBehavior.from<View>(bottomSheet)
                            behevior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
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
        _binding = BottomSheetTopupNumbersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        (requireActivity() as MainActivity).fbLogScreen(TAG);

        // On API 33 and above the typed getParcelableArrayList overload is used; older versions
        // use the deprecated call, with orEmpty turning a missing list into an empty one.
        historyList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(
                HISTORY_LIST_KEY,
                PhoneNumbersHistoryEntity::class.java
            ) as ArrayList<PhoneNumbersHistoryEntity>
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelableArrayList<PhoneNumbersHistoryEntity>(HISTORY_LIST_KEY)
                .orEmpty()
        }
        prefixes = arguments?.getSerializable(PREFIX_LIST_KEY) as ArrayList<Pair<String, Boolean>>
        // With history present, entity defaults to its first entry so the listener gets an entity
        // even if the user never selects a row.
        if (historyList.isNotEmpty())
            entity = historyList.first()
        initViews()
        initObservers()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.confirmButton.setOnClickListener {
            // The lookup uses the number after removeZeroIfNeeded; a match also moves entity to
            // that history entry, and the listener then gets an empty string instead of the
            // number.
            var mobile = binding.input.phoneNumberLiveData.value ?: ""
            if (!availableInHistory(mobile.removeZeroIfNeeded())) {
                listener?.invoke(mobile, entity)
            } else {
                listener?.invoke("", entity)
            }
            Log.i(TAG, "initViews: mobile: $mobile")
            Log.i(TAG, "initViews: mobile: entity ${entity?.number}")
            dismiss()
        }
        // With no history the list is hidden and no adapter is attached.
        if (historyList.isNotEmpty()) {
            binding.phoneNumbersRv.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            compositeAdapter.submitList(historyList.toList())
            binding.phoneNumbersRv.adapter = compositeAdapter
        } else {
            binding.phoneNumbersRv.hide()
        }

    }

    /**
     * Returns whether msisdn equals a history number exactly and, as a side effect, sets entity to
     * the matching entry.
     */
    private fun availableInHistory(msisdn: String): Boolean {
        val enytity = historyList.find { it.number == msisdn }
        if (enytity != null) {
            entity = enytity
        }
        return enytity != null
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        binding.input.prefixes = prefixes
        // Each input change enables confirm only for non-empty text and highlights a history row
        // whose number matches as is or after addZeroForPhoneNumber; with no match the highlight
        // is cleared.
        binding.input.phoneNumberLiveData.observe(
            viewLifecycleOwner
        ) {
            Log.d(TAG, "initObservers: input ${it} : ${it.isEmpty()}")
            binding.confirmButton.isEnabled = it.isNotEmpty()
            selectedNumber = it
            if (historyList.isNotEmpty()) {
                val _item = historyList.find {
                    it.number == selectedNumber || it.number.addZeroForPhoneNumber() == selectedNumber
                }
                if (_item != null) {
                    val index = historyList.indexOf(_item)
                    if (index >= 0) {
                        autoSelectSameNumber(index)
                    }
                } else {
                    unselectItemIfNeeded()
                }
            }

        }

    }

    /**
     * Moves the highlight and notifies both rows so the adapter redraws them; for example, going
     * from row 0 to row 2 sets row 0 false and row 2 true, and lastItemSelected becomes 2.
     */
    private fun autoSelectSameNumber(index: Int) {
        if (lastItemSelected >= 0)
            historyList[lastItemSelected].isSelected = false
        compositeAdapter.notifyItemChanged(lastItemSelected)
        historyList[index].isSelected = true
        lastItemSelected = index
        compositeAdapter.notifyItemChanged(index)
    }

    /**
     * Runs only while a row is highlighted, so repeated non-matching input triggers no further
     * redraws.
     */
    private fun unselectItemIfNeeded() {
        Log.d(TAG, "unselectItemIfNeeded: $lastItemSelected")
        if (lastItemSelected != -1 && historyList.isNotEmpty()) {
            historyList[lastItemSelected].isSelected = false
            compositeAdapter.notifyItemChanged(lastItemSelected)
            lastItemSelected = -1
        }
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // The binding is dropped with the view; reading binding after this throws because of the
        // non-null assertion.
        _binding = null
        super.onDestroyView()
    }


    companion object {
        private const val HISTORY_LIST_KEY = "history_list"
        private const val PREFIX_LIST_KEY = "prefix_list"

        /**
         * Puts the data into the arguments bundle under the same keys that onViewCreated reads
         * back.
         */
        fun newInstance(
            list: ArrayList<PhoneNumbersHistoryEntity>,
            prefixes: ArrayList<Pair<String, Boolean>>
        ) =
            TopUpNumbersBSH().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(HISTORY_LIST_KEY, list)
                    putSerializable(PREFIX_LIST_KEY, prefixes)
                }
            }
    }

    /**
     * Built lazily on first use, so requireContext is only called once the fragment is attached
     * and its view is being set up.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder().add(PhoneNumbersHistoryAdapter(
            requireContext(),
            onItemClick = { model, position, lastItemClick ->
                this.onPhoneNumberSelected(model, position, lastItemClick)
            }
        )).build()
    }

    fun doNothing() {}
    /**
     * Handles a tapped history row by clearing the typed text, adopting the row as entity and
     * selectedNumber, moving the highlight from lastItemClick to position, and writing the number
     * back into the input with concatZeroIfNeeded. Resetting the error and focus afterwards leaves
     * the input without an error for the chosen number.
     */
    private fun onPhoneNumberSelected(
        model: PhoneNumbersHistoryEntity,
        position: Int,
        lastItemClick: Int
    ) {
        binding.input.clearText()
        entity = model
        lastItemSelected = position
        phoneNumberOperator = model.mno
        selectedNumber = model.number
        if (historyList.isNotEmpty()) {
            historyList[lastItemClick].isSelected = false
            historyList[position].isSelected = true
        }
        compositeAdapter.notifyItemChanged(lastItemClick)
        compositeAdapter.notifyItemChanged(position)
        binding.confirmButton.isEnabled = true
        binding.input.textInput.setText(model.number.concatZeroIfNeeded())
        binding.input.inputLayout.isErrorEnabled = false
        binding.input.setError("")
        binding.input.inputLayout.clearFocus()
    }


    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismissListener runs before the base dismissal handling.
        dismissListener.invoke()
        super.onDismiss(dialog)
    }

}
