/*
 * Shows a bottom sheet that lists bank cards, passes the tapped card to `callback` and then
 * closes. Cards can come from three sources: the constructor's `bankCardsList`, drawn by
 * `showBankCardList`; the view model's origin-card loading state; and its destination-card list.
 * `initView` picks which view model request to fire from `isOriginBankCards`. `onCreateDialog`
 * limits the sheet to 70% of the screen height and snaps it back whenever it expands, while a
 * scroll listener switches whether a swipe may hide it. The binding exists only between
 * `onCreateView` and `onDestroyView`.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.databinding.BottomSheetGeneralBanckCardsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.bank_card.BankCardSheetAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.SeparatorDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Inputs come only through the constructor. `isOriginBankCards` selects the title and the request
 * to make. `isErrorStatus` and `bankCardsList` drive the state drawn from the constructor data.
 * `onTrayAgain` receives `isOriginBankCards` when retry is tapped.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GeneralCardSelectionBSH(
    private val isOriginBankCards: Boolean,
    private val isErrorStatus: Boolean = false,
    private val shouldCallOriginCardRequest: Boolean = true,
    private val bankCardsList: List<BankCardEntity> = arrayListOf(),
    private val onTrayAgain: (Boolean) -> Unit,
    private val callback: (BankCardEntity) -> Unit
) : Hilt_GeneralCardSelectionBSH() {

    private var _binding: BottomSheetGeneralBanckCardsBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so only view callbacks may
     * use it.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the dialog is shown and its sheet container is found, which is why the
     * scroll listener uses safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val TAG = GeneralCardSelectionBSH::class.java.simpleName

    private val viewModel: GeneralCardSelectionBSHVM by viewModels()

    /**
     * Lazy, so `requireContext()` and the view model's key are first read from
     * `setupRecyclerView`, once attached. Every later call reuses this one adapter.
     */
    private val compositeAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                BankCardSheetAdapter(
                    requireContext(),
                    viewModel.getSharedSecretKeyFromStorage()
                ) { bankCardEntity ->
                    onBankCardClicked(bankCardEntity)
                }
            )
            .build()
    }

    // The framework rebuilds a shown sheet through this constructor after a rotation or a restore.
    constructor() : this(isOriginBankCards = false, onTrayAgain = { _ -> }, callback = { _ -> })

    /**
     * `callback` runs before `dismiss()`, so the caller receives the card while the sheet is still
     * attached.
     */
    private fun onBankCardClicked(bankCardEntity: BankCardEntity) {
        Log.i(TAG, "onBankCardClicked - bankCardEntity -> $bankCardEntity")
        viewLifecycleOwner.lifecycleScope.launch {
            callback(bankCardEntity)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        // The cast holds because `BottomSheetDialogFragment` builds a `BottomSheetDialog`.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The `design_bottom_sheet` container can be looked up only once the dialog is shown, so
        // the behavior is configured here rather than at creation.
        bottomSheetDialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior?.apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {

                        override fun onStateChanged(
                            bottomSheet: View,
                            @BottomSheetBehavior.State newState: Int
                        ) {
                            Log.i(TAG, "onStateChanged: on state change : $newState")
                            // Keep the sheet from staying fully expanded
                            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                                // Any move to expanded is turned back into collapsed, so the sheet
                                // never rests fully expanded.
                                BottomSheetBehavior.from(bottomSheet).state =
                                    BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            Log.i(TAG, "onSlide: ")
                        }
                    })
                    //Set max height
                    val displayMetrics = requireActivity().resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    // For example, a 2400 px tall screen gives a maximum sheet height of 1680 px.
                    val maxHeight = (height * 0.70).toInt()
                    setMaxHeight(maxHeight)
                }
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(TAG, "onCreateView: ")
        _binding = BottomSheetGeneralBanckCardsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt sheet has lost the constructor's data and callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        Log.i(TAG, "onViewCreated: $isErrorStatus")
        (requireActivity() as MainActivity).fbLogScreen(TAG)
        // Observers are set up first, and they also draw the constructor list. `initView` then
        // sets the title and starts the request whose result the observers render.
        initObservers()
        initView()
        cancelableHandling()
    }

    /**
     * Swipe-to-hide is allowed only when the list rests idle at its top. Resting at the bottom or
     * being dragged disables it. If the list cannot scroll either way, both idle checks match and
     * the top check runs last, so the sheet stays hideable.
     */
    private fun cancelableHandling() {
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(TAG, "onScrollStateChanged: end")
                    bottomSheetBehavior?.isHideable = false
                }
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(TAG, "onScrollStateChanged: top")
                    bottomSheetBehavior?.isHideable = true
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Log.i(TAG, "onScrollStateChanged: scrolling")
                    bottomSheetBehavior?.isHideable = false
                }
            }

            // Only logs the direction; no state changes here.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                when {
                    dy > 0 -> {
                        Log.i(TAG, "onScrolled: Scrolled Downwards")
                    }
                    dy < 0 -> {
                        Log.i(TAG, "onScrolled:Scrolled Upwards")
                    }
                    else -> {
                        Log.i(TAG, "onScrolled: No Vertical Scrolled")
                    }
                }
            }
        })
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Collection pauses while the view is below STARTED. An empty list shows the
                // no-card status, and a non-empty one hides it and fills the list.
                viewModel.destinationCardsList.collect {
                    Log.i(TAG, "initObservers - destinationCardsList size  ->  ${it.size} ")
                    if (it.isEmpty()) {
                        binding.statusContainer.show()
                        binding.apply {
                            lottieView.setAnimation(R.raw.no_card)
                            statusMessage.text = getString(R.string.no_card_information_found)
                        }
                    } else {
                        binding.statusContainer.hide()
                        setupRecyclerView(it)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                // Loading only reveals the spinner. Error hides the list and shows retry, which
                // closes the sheet and then calls `onTrayAgain`. Success shows the list, and a
                // null `data` is drawn as an empty list.
                viewModel.originCardsList.collect { data ->
                    when (data) {
                        is ResponseState.Loading -> {
                            Log.i(
                                TAG,
                                "initObservers - originCardsList collected -> ResponseState.Loading "
                            )
                            binding.loadingView.visibility = View.VISIBLE
                        }
                        is ResponseState.Error -> {
                            Log.i(
                                TAG,
                                "initObservers - originCardsList collected -> ResponseState.Error "
                            )
                            binding.apply {
                                recycler.hide()
                                statusContainer.show()
                                tryAgainBtn.show()
                                loadingView.visibility = View.GONE
                                tryAgainBtn.setClickListener {
                                    dismiss()
                                    onTrayAgain(isOriginBankCards)
                                }
                            }
                        }
                        is ResponseState.Success -> {
                            Log.i(
                                TAG,
                                "initObservers - originCardsList ollected -> ResponseState.Success "
                            )
                            binding.apply {
                                recycler.show()
                                statusContainer.hide()
                                tryAgainBtn.hide()
                                loadingView.visibility = View.GONE
                            }
                            setupRecyclerView(data.data ?: arrayListOf())
                        }
                    }
                }
            }
        }
        // Runs right away, before either collector (both wait for STARTED) can draw, so the
        // constructor data sets the first visible state.
        showBankCardList()
    }

    private fun initView() {
        Log.i(TAG, "initView called isOriginBankCards : $isOriginBankCards")
        Log.i(TAG, "initView  - isOriginBankCards is : $isOriginBankCards")
        if (isOriginBankCards) {
            binding.title.text = getString(R.string.my_cards)
            // With `shouldCallOriginCardRequest` false, the origin view shows only what
            // `bankCardsList` holds.
            if (shouldCallOriginCardRequest) {
                viewModel.getOriginBankCardsList()
            }
        } else {
            binding.title.text = getString(R.string.choose_destination_card)
            binding.tryAgainBtn.hide()
            viewModel.getDestinationBankCardsList()
        }
    }


    /**
     * Chooses one of three states: a non-empty list is shown; an empty list without
     * `isErrorStatus` shows the no-card message; an empty list with it shows the error message and
     * a retry button.
     */
    private fun showBankCardList() {
        Log.i(TAG, "showBankCardList: ")
        // The spinner is hidden here because this state is drawn straight from the constructor
        // data, with no request of its own.
        binding.loadingView.visibility = View.GONE
        val list = bankCardsList
        if (list.isNotEmpty()) {
            binding.apply {
                recycler.show()
                statusContainer.hide()
                tryAgainBtn.hide()
            }
            setupRecyclerView(list)
        } else {
            if (!isErrorStatus) {
                binding.apply {
                    lottieView.setAnimation(R.raw.no_card)
                    statusMessage.text = getString(R.string.no_card_information_found)
                    recycler.hide()
                    statusContainer.show()
                    tryAgainBtn.hide()
                }
            } else {
                binding.apply {
                    lottieView.setAnimation(R.raw.error_403)
                    statusMessage.text = getString(R.string.exception_mode_message)
                    recycler.hide()
                    statusContainer.show()
                    tryAgainBtn.show()
                    tryAgainBtn.setClickListener {
                        dismiss()
                        onTrayAgain(isOriginBankCards)
                    }
                }
            }
        }
    }

    /**
     * Called from both observers and from `showBankCardList`. It reuses the lazily built adapter,
     * and `submitList` replaces whatever it held before.
     */
    private fun setupRecyclerView(bankList: List<BankCardEntity>) {
        Log.i(TAG, "setupRecyclerView: bank: $bankList")

        binding.recycler.apply {
            addItemDecoration(
                SeparatorDecoration(
                    requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.divider_Color),
                    1.5f
                )
            )
            adapter = compositeAdapter
            visibility = ViewGroup.VISIBLE
            // The list is submitted after the adapter is attached, so the new items are what this
            // recycler shows.
            compositeAdapter.submitList(bankList)
        }
    }
    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        // Cleared before `super.onDestroyView()` so that nothing keeps the destroyed view alive
        // through the binding.
        _binding = null
        super.onDestroyView()
    }
}
