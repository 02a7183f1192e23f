/*
 * Lets the user pick a phone number, either by typing it into the mobile input or by tapping an
 * entry in a package history list. On confirm, it hands the chosen number and the selected row
 * index back through phoneNumberCallback. Each change to the typed text enables or disables the
 * confirm button and highlights the first history entry whose number matches, or clears the
 * highlight. A row tap marks that entry, stores its number and writes it into the input. The
 * highlight is kept as the isSelected flag on the shared list items, so the adapter only repaints
 * rows named in notifyItemChanged calls.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.profile.PackageHistoryModel
import com.telnorio.hazer.core.util.addZeroForPhoneNumber
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.BottomSheetPackageNumbersBinding
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.packages.PackageHistoryAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PackagesNumbersBSH(
    private val list: List<PackageHistoryModel>,
    private val prefixes: List<String>,
    private val phoneNumberCallback: (String, Int) -> Unit,
    private val onDismissCallback: () -> Unit
) : BaseBottomSheet() {
    val TAG = PackagesNumbersBSH::class.java.simpleName

    private var _binding: BottomSheetPackageNumbersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private var entity: PackageHistoryModel? = null
    private var inputExisted: Boolean = false
    /**
     * Number taken from a tapped row. When it is non-empty, confirm sends it instead of the typed
     * text, and unselectItems resets it to empty.
     */
    private var phoneNumberOperator = ""
    /**
     * Index into list of the highlighted row, or -1 when no row is highlighted; it is also passed
     * to phoneNumberCallback on confirm.
     */
    private var lastItemSelected = -1

    /**
     * Built lazily on first use in initView, with onItemClick bound as the row tap handler.
     */
    private val compositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(PackageHistoryAdapter(::onItemClick))
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(emptyList(), emptyList(), { _, _ -> }, {})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "onCreateView: ")
        _binding = BottomSheetPackageNumbersBinding.inflate(layoutInflater, container, false)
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
        binding.mobileInput.errorTxt = getString(R.string.can_not_continue_with_this_number)
        binding.confirmBtn.setOnClickListener {
            // A number taken from a tapped row wins over the typed text; otherwise the current
            // value of the input's live data is sent.
            if (phoneNumberOperator.isNotEmpty()) {
                phoneNumberCallback(phoneNumberOperator, lastItemSelected)
            } else {
                phoneNumberCallback(binding.mobileInput.phoneNumberLiveData.value.toString(),lastItemSelected)
            }
            // phoneNumberCallback has already run by this point, so it always fires before
            // onDismissCallback, which is triggered from onDismiss.
            dismiss()
        }
        binding.historyRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = compositeAdapter
        }
        compositeAdapter.submitList(this.list)
    }

    private fun initObserver() {
        Log.d(TAG, "initObserver: ")

        binding.mobileInput.run {
            this.prefixes = this@PackagesNumbersBSH.prefixes.map { Pair(it, false) }
            isRestrictionForCharge = false
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the
            // binding is nulled.
            phoneNumberLiveData.observe(viewLifecycleOwner) {
                binding.confirmBtn.isEnabled = it.isNotEmpty()
                // Highlight the history entry matching the typed number, or clear the selection
                if (list.isNotEmpty()) {
                    // An entry matches on its raw msisdn or on the msisdn after
                    // addZeroForPhoneNumber; if several entries share a number, only the earliest
                    // one is highlighted.
                    list.firstOrNull { item -> item.msisdn == it || (item.msisdn.addZeroForPhoneNumber() == it) }?.also {
                        list.indexOf(it).also { position ->
                            if (position >= 0) {
                                autoSelectSameNumber(position)
                            }
                        }
                    } ?: run {
                        // Reached when no entry matches the typed text, for example while it is
                        // partly typed or empty.
                        unselectItems()
                    }
                }

            }
        }


    }

    private fun unselectItems() {
        Log.d(TAG, "unselectItems: ")
        // Flags on all rows are cleared, but only the row at lastItemSelected is repainted before
        // the index resets to -1.
        list.forEach {
            it.isSelected = false
        }
        if (lastItemSelected != -1) {
            if (list.isNotEmpty()) {
                list[lastItemSelected].isSelected = false
                compositeAdapter.notifyItemChanged(lastItemSelected)
                lastItemSelected = -1

            }

        }
        // Clearing this makes confirm fall back to the typed text.
        phoneNumberOperator = ""
    }

    /**
     * Moves the highlight when the typed text matches a history entry. It does not set
     * phoneNumberOperator, so confirm still sends whatever that field already holds, or the typed
     * text.
     */
    private fun autoSelectSameNumber(position: Int) {
        if (lastItemSelected >= 0) {
            list[lastItemSelected].isSelected = false
        }
        compositeAdapter.notifyItemChanged(lastItemSelected)
        list[position].isSelected = true
        lastItemSelected = position
    }

    /**
     * Invoked by PackageHistoryAdapter with the tapped row and the previously tapped row. Both
     * positions index into list, so lastPosition must be a valid index.
     */
    internal fun onItemClick(model: PackageHistoryModel, position: Int, lastPosition: Int) {
        Log.i(TAG, "onItemClick: ${model.msisdn}, $position , $lastPosition")
        entity = model
        lastItemSelected = position
        phoneNumberOperator = model.msisdn
        list[lastPosition].isSelected = false
        this.list[position].isSelected = true
        compositeAdapter.notifyItemChanged(lastPosition)
        compositeAdapter.notifyItemChanged(position)
        binding.confirmBtn.isEnabled = true
        // Any error shown on the input is cleared below, because a number picked from history is
        // accepted as it stands.
        inputExisted = true
        binding.mobileInput.textInput.setText(model.msisdn.concatZeroIfNeeded())
        binding.mobileInput.inputLayout.isErrorEnabled = false
        binding.mobileInput.setError("")
        binding.mobileInput.inputLayout.clearFocus()

    }

    /**
     * Once the dialog is shown, it looks up the sheet container and forces it open fully with
     * skipCollapsed set. If the container is not found, the sheet keeps its default behaviour.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog: ")
        val bottomSheet = super.onCreateDialog(savedInstanceState)
        bottomSheet.setOnShowListener {
            val frameLayout = bottomSheet.findViewById<FrameLayout>(
                com.obvaria.chuckmqtt.R.id.design_bottom_sheet
            )
            frameLayout?.let {
                val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                if (bottomSheet is BottomSheetDialog) {
                    bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheet.behavior.skipCollapsed = true
                }

                bottomSheetBehavior
                    .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            Log.i(TAG, "onStateChanged: on state change : $newState")
                            // Any move to the collapsed state is pushed straight back to expanded,
                            // so the sheet never rests half open.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                BottomSheetBehavior.from(bottomSheet)
                                    .setState(BottomSheetBehavior.STATE_EXPANDED)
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

    /**
     * Runs on every dismissal, including confirm and the early dismiss of a rebuilt sheet; in the
     * rebuilt case the callback is the empty lambda.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView: ")
        // Dropped here because the view is gone while the fragment may live on.
        _binding = null
        super.onDestroyView()
    }


}
