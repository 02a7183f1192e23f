/*
 * Shows a bottom sheet that lists the user's hub bank cards, or an empty or error state, and
 * reports card taps, add-card results, retries and dismissal to a CardTransferBshCallBacks. Cards,
 * the error flag and the callbacks arrive through the secondary constructor or the newInstance
 * arguments. getData then setData copy them into the fragment-scoped view model, which outlives
 * configuration changes. bankCardListHandling reads only the view model copies, so getData and
 * setData must run before it. The view model's addCardResponse flow drives the add button's
 * spinner, a success dismissal or an error snackbar, while the dialog's show listener sets up the
 * sheet's size and collapse rules.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.databinding.BottomSheetCardTransferHubBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.activity.MainActivity
import com.telnorio.hazer.ui.adapter.bank_card.HubBankCardSheetAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.SeparatorDecoration
import com.telnorio.hazer.util.view.snackBar.SnackBarUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The explicit base makes this class extend the generated Hilt_CardTransferHubBSH, which in turn
 * extends BottomSheetDialogFragment, so that viewModels() can be supplied by Hilt.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CardTransferHubBSH() : Hilt_CardTransferHubBSH() {
    val TAG = CardTransferHubBSH::class.java.simpleName

    private var _binding: BottomSheetCardTransferHubBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    /**
     * Stays null until the dialog is first shown, so the scroll listener reaches it only through
     * safe calls.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    lateinit var xxx: View

    /**
     * Holds hubCards, isParentApiErrorStatus and callBacks across recreation; the view code reads
     * state from here, not from the fields below.
     */
    private val viewModel by viewModels<CardTransferHubBSHVm>()


    internal var callBacks: CardTransferBshCallBacks? = null

    /**
     * Seed value only: setData copies it into the view model, and only while that list is empty.
     */
    private var globalHubCards: List<BankCardEntity> = mutableListOf()
    /**
     * Lazy, so requireContext and the stored key are read on first use in bankCardListHandling,
     * after the fragment is attached.
     */
    private val cardsAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(
                HubBankCardSheetAdapter(
                    requireContext(),
                    viewModel.getSharedSecretKeyFromStorage(),
                    ::onBankCardClicked
                )
            )
            .build()
    }


    /**
     * Seed value, merged into the view model with OR, so once the view model sees true it keeps
     * true for its lifetime.
     */
    private var isParentApiErrorStatus: Boolean = false

    companion object {

        internal const val CARDS_LIST_KEY = "CARDS_LIST_KEY"
        internal const val IS_ERROR_STATUS_KEY = "IS_ERROR_STATUS_KEY"

        /**
         * The arguments bundle is restored when the system recreates the fragment, so these values
         * come back through getData; callbacks are not in it and are found there instead.
         */
        fun newInstance(cardsList: ArrayList<BankCardEntity>, isErrorStatus: Boolean) =
            CardTransferHubBSH().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CARDS_LIST_KEY, cardsList)
                    putBoolean(IS_ERROR_STATUS_KEY, isErrorStatus)
                }
            }

    }


    /**
     * Values set here are lost when the system recreates the fragment through the no-arg
     * constructor; only the view model and argument copies survive.
     */
    constructor(
        hubCards: MutableList<BankCardEntity>,
        isParentApiErrorStatus: Boolean,
        callBack: CardTransferBshCallBacks
    ) : this() {
        globalHubCards = hubCards
        this.isParentApiErrorStatus = isParentApiErrorStatus
        this.callBacks = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.i(TAG, "onCreateDialog: ")
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container and its behavior exist only once the dialog is shown, so setup waits
        // for the show listener.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.obvaria.chuckmqtt.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Initialize the BottomSheetBehavior
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

                bottomSheetBehavior?.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // keep the sheet collapsed instead of fully expanded
                        Log.i(TAG, "onStateChanged: on state change : $newState")
                        // Any expansion is snapped back, so the sheet only moves between collapsed
                        // and hidden.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            val behavior =
                                BottomSheetBehavior.from<View>(bottomSheet)
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        Log.i(TAG, "onSlide: ")
                    }
                })

                // Set the max height to 70% of the screen
                val displayMetrics = requireActivity().resources.displayMetrics
                val height = displayMetrics.heightPixels
                // For example, a 2400 px tall screen gives a max height of 1680 px.
                val maxHeight = (height * 0.70).toInt()

                bottomSheetBehavior?.setMaxHeight(maxHeight)
                val peekHeightInPixels = 2000
                // A fixed pixel value that is not scaled by screen density, set through the
                // dialog's own sheet behavior.
                bottomSheetDialog.behavior.peekHeight = peekHeightInPixels

            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Log.i(TAG, "onCreateView: ")
        // Inflates with the fragment's layoutInflater rather than the inflater parameter.
        _binding = BottomSheetCardTransferHubBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // restore callbacks from the view model and hand the data over to it
        getData()
        // getData must run first so setData does not write null callbacks or stale cards into the
        // view model.
        setData()

        (requireActivity() as MainActivity).fbLogScreen(TAG)

        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // attach the view model to the view lifecycle
        prepareEssentials()

        // prepare list - if it is empty or null handle status
        bankCardListHandling()

        // toggle the sheet's hideable state while the list scrolls
        cancelableHandling()

        // init observers here
        initObserver()
    }

    private fun prepareEssentials() {
        Log.i(TAG, "prepareEssentials: ")
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    private fun initObserver() {
        Log.i(TAG, "initObserver: ")

        // whenStarted pauses collection while the view is below STARTED, and the scope cancels it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                viewModel.addCardResponse.collect {
                    Log.i(TAG, "initObserver: addCardResponse: $it")
                    // Only Loading turns the spinner on; Success and Error both turn it off.
                    btnLoading(it == ResponseState.Loading)
                    if (it is ResponseState.Success) {
                        Log.i(TAG, "initObserver: addCardResponse: success: ${it.data}")
                        val result = it.data
                        // A success with null data is ignored and the sheet stays open.
                        if (result != null) {
                            // dismiss runs first, so onDismiss sends onCardTransferBshDisMiss to
                            // the parent before onAddHubCard arrives.
                            dismiss()
                            callBacks?.onAddHubCard(result, true)
                        }

                    } else if (it is ResponseState.Loading) {
                        Log.i(TAG, "initObserver: addCardResponse: loading")
                    } else if (it is ResponseState.Error) {
                        Log.i(TAG, "initObserver: addCardResponse error: ${it.localException}")
                        // Falls back to the generic error text when the exception or its message
                        // is null.
                        val message = it.localException?.message
                            ?: getString(R.string.exception_mode_message)
                        SnackBarUtils.showSnackBar(
                            WeakReference(requireActivity()), message, R.drawable.ic_snack_bar_error
                        )
                    }
                }
            }
        }


    }


    // init recyclerviews, emptyHandle, checks of isParentApiErrorStatus
    private fun bankCardListHandling() {
        Log.i(
            TAG,
            "bankCardListHandling - isParentApiErrorStatus is $isParentApiErrorStatus AND cardsList is isNotEmpty:${viewModel.hubCards.isNotEmpty()}"
        )

        // cards available and no error status: show the list
        if (viewModel.hubCards.isNotEmpty() && !viewModel.isParentApiErrorStatus) {
            Log.d(TAG, "List IsEmpty So BottomSheet is EmptyMode : [/** NOTHING */]")
            binding.recycler.show()
            binding.statusContainer.hide()

            binding.addBtn.setLbTitle(getString(R.string.add_new_card))
            binding.addBtn.setClickListener {
                viewModel.addCard()
            }
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = cardsAdapter
            // toList passes a copy, so later changes to viewModel.hubCards do not change the list
            // the adapter holds.
            cardsAdapter.submitList(viewModel.hubCards.toList())

            val dividerColor =
                ContextCompat.getColor(requireContext(), R.color.divider_Color)
            val dividerThickness = 1.5f

            val decoration = SeparatorDecoration(requireContext(), dividerColor, dividerThickness)
            binding.recycler.addItemDecoration(decoration)
        }


        // no cards and no error status: show the empty state
        else if (!viewModel.isParentApiErrorStatus) {
            Log.d(TAG, "BottomSheet is not ErrorStatus -_-")
            binding.recycler.hide()
            binding.statusContainer.show()
            binding.addBtn.setLbTitle(getString(R.string.add_new_card))
            binding.addBtn.setClickListener {
                viewModel.addCard()
            }

            binding.lottieView.setAnimation(R.raw.no_card)
            binding.statusMessage.text = getString(R.string.no_card_information_found)


        } else if (viewModel.isParentApiErrorStatus) {
            Log.d(TAG, "BottomSheet is ErrorStatus!!!!")
            binding.recycler.hide()
            binding.statusContainer.show()
            binding.addBtn.setLbTitle(getString(com.telnorio.hazer.R.string.retry))
            // Retry hands control to the parent and closes the sheet; onDismiss then also reports
            // the dismissal.
            binding.addBtn.setClickListener {
                callBacks?.onCardTransferBshTryAgain()
                dismiss()
            }

            binding.lottieView.setAnimation(R.raw.error_403)
            binding.statusMessage.text = getString(R.string.exception_mode_message)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        Log.i(TAG, "onDismiss: ")
        // Fires on every dismissal, including the ones after a card tap, an added card or a retry.
        callBacks?.onCardTransferBshDisMiss()
        super.onDismiss(dialog)
    }


    private fun cancelableHandling() {
        // The sheet can be dragged away only while the list rests at its top, so a downward swipe
        // inside the list scrolls the list instead of hiding the sheet.
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // check if it's at the top or at the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(TAG, "onScrollStateChanged: end")
                    // at the bottom the sheet must not be hidden
                    bottomSheetBehavior?.isHideable = false

                }
                // If the list is too short to scroll, both checks pass when idle; this one runs
                // last, so the sheet ends up hideable.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i(TAG, "onScrollStateChanged: top")
                    // at the top the sheet may be hidden again
                    bottomSheetBehavior?.isHideable = true
                }

                // A drag that is starting blocks hiding whatever the position is, until the next
                // idle state runs the checks above.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Log.i(TAG, "onScrollStateChanged: scrolling")
                    bottomSheetBehavior?.isHideable = false

                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    Log.i(TAG, "onScrolled: Scrolled Downwards")

                } else if (dy < 0) {
                    Log.i(TAG, "onScrolled:Scrolled Upwards")
                } else {
                    Log.i(TAG, "onScrolled: No Vertical Scrolled")
                }
            }

        })


    }

    internal fun onBankCardClicked(bankCardEntity: BankCardEntity) {
        // The callback and dismiss run in the view's lifecycle scope, so nothing runs if the view
        // is already destroyed; the parent gets onHubCardClick before the dismissal callback.
        viewLifecycleOwner.lifecycleScope.launch {
            callBacks?.onHubCardClick(bankCardEntity)
            dismiss()
            Log.i(TAG, "onBankCardClicked: ")
        }
    }


    internal fun btnLoading(isLoading: Boolean) {
        Log.i(TAG, "btnLoading: $isLoading")
        // Also called on every addCardResponse emission, so the spinner follows the flow state.
        binding.addBtn.showLoading(isLoading)
    }

    override fun onDestroyView() {
        Log.i(TAG, "onDestroyView: ")
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun setData() {
        Log.i(TAG, "setData: ")
        // Fills the list only when it is empty, so a recreated fragment does not append cards
        // again on top of the ones the view model kept.
        if (viewModel.hubCards.isEmpty())
            viewModel.hubCards.addAll(globalHubCards)
        // OR-merge: for example, a recreated fragment whose field is false still keeps an earlier
        // true.
        viewModel.isParentApiErrorStatus = isParentApiErrorStatus || viewModel.isParentApiErrorStatus
        // Stores whatever getData resolved, so later recreations can take the callbacks back from
        // here.
        viewModel.callBacks = callBacks

    }

    private fun getData() {
        Log.i(TAG, "getData: ")
        // Runs before setData. After the system recreates the fragment through the no-arg
        // constructor, callBacks is null here and is taken from the recreated parent, else back
        // from the view model, which still holds the destroyed parent after a rotation; otherwise
        // setData would store null into the view model.
        callBacks = callBacks ?: parentFragment as? CardTransferBshCallBacks ?: viewModel.callBacks
        arguments?.let {
            // Argument values replace the constructor values when present; a missing list keeps
            // the current cards and a missing flag keeps the current boolean.
            globalHubCards = it.getParcelableArrayList<BankCardEntity>(CARDS_LIST_KEY) ?: globalHubCards
            isParentApiErrorStatus = it.getBoolean(IS_ERROR_STATUS_KEY, isParentApiErrorStatus)
        }
    }
}
