/*
 * Shows the user's origin bank cards in a list and lets them add a card, edit one, delete one or
 * make one the default. onViewCreated runs its steps in a fixed order: recover the loading
 * callback, store it back in the view model, build the views, start collecting flows, then request
 * the cards. The view model exposes three flows: the card list, the delete result and the
 * default-card result. A successful delete or default change requests the list again, so every
 * list change comes back through the card-list flow. Loading state goes to a
 * BankCardsManagementCallBacks from outside this fragment. The empty and error screens share one
 * animation container, and both change the add button.
 */
package com.telnorio.hazer.ui.fragments.card_management.origin_cards

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.DividerItemDecoration
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationBankCardEntityList
import com.telnorio.hazer.databinding.FragmentGeneralCardsPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.ui.adapter.card_mangement.BankCardsManagementItemsAdapter
import com.telnorio.hazer.ui.bottom_sheet.CardManagementOptionsBSH
import com.telnorio.hazer.ui.bottom_sheet.CardManagementOptionsBSHCallBacks
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.card_management.BankCardsManagementCallBacks
import com.telnorio.hazer.ui.fragments.card_management.CardManagementFragmentDirections
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.smoothSnapToPosition
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Works as the adapter's callback for the more icon, and as the bottom sheet's callback for the
 * default, update and delete choices.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardManagementOriginsFragment() : Hilt_CardManagementOriginsFragment(R.layout.fragment_general_cards_plp),
    BankCardsManagementItemsAdapter.CardManagementCallBacks, CardManagementOptionsBSHCallBacks<BankCardEntity> {

    //constructor
    constructor(callBack: BankCardsManagementCallBacks) : this() {
        // Only this constructor sets the callback. When the fragment is rebuilt through the
        // no-argument constructor, the field starts as null until getData reads it from the view
        // model.
        this.loadingCallBack = callBack
    }

    //properties
    private var loadingCallBack: BankCardsManagementCallBacks? = null
    /**
     * Bound to the view lifecycle, so it is only usable between onViewCreated and the destruction
     * of the view.
     */
    private val binding by viewLifecycleLazy(FragmentGeneralCardsPlpBinding::bind)
    private val viewModel by viewModels<CardManagementOriginsFragmentVM>()
    /**
     * Assigned in initView. The list collector calls submitList on it, so initView must run before
     * registerObservers.
     */
    private lateinit var adapter: BankCardsManagementItemsAdapter
    private val TAG: String = CardManagementOriginsFragment::class.java.simpleName

    //lifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getData must precede setData, or a callback stored in the view model would be
        // overwritten by a null field. invokeNeededData comes last, so the request is made after
        // the collectors are launched.
        getData()
        setData()
        initView()
        registerObservers()
        invokeNeededData()
    }

    //methods
    private fun navigateToAddCardFragment() {
        // Add mode passes an empty card list and a null card, using the same tab value "1" as the
        // update path.
        fbLogEvent("add_new_own_card")
        navigateToWithMaterialFadeTransition(
            CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
                DestinationBankCardEntityList(arrayListOf()),
                null, null, "ORIGIN_CARD", "ADD_FUNCTIONALITY", "1"
            )
        )
    }

    private fun initView() {
        Log.d(TAG, "init: ")
        // The tag string and this fragment are handed to the adapter, which calls
        // onMoreIconClicked when a card's menu icon is tapped.
        adapter = BankCardsManagementItemsAdapter(requireContext(), this, "ORIGIN_CARD_TAG")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // errorMode replaces this listener on every list result. The add action is restored only
        // when the error is cleared.
        binding.btnAddCard.singleClick {
            navigateToAddCardFragment()
        }
        onBackClick {
            onBackPressed()
        }
    }

    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // The card list is collected only while the view is at least started. The delete and
            // default flows below have no such gate.
            whenStarted {
                viewModel.originCardFlow.collect {
                    // Every emission sets the loader: it is on for Loading and off for Success or
                    // Error.
                    showLoading(it is ResponseState.Loading)
                    when (it) {
                        is ResponseState.Success -> {
                            Log.d(TAG, "registerObservers originCardFlow ResponseState.Success: ")
                            // Error mode is cleared before empty mode is set. In the reverse
                            // order, errorMode(false) would hide the empty screen that emptyMode
                            // had just shown.
                            errorMode(false)  // disable error mode
                            // A null data payload counts as an empty list, so null or zero cards
                            // both show the empty screen.
                            emptyMode((it.data
                                ?: arrayListOf()).isEmpty())  //enable empty mode if no card exists
                            // Default cards are moved to the top before the adapter receives the
                            // list.
                            adapter.submitList(sortByDefaultCart(list = it.data ?: arrayListOf()))
                            // Scrolls back to the first card only when at least one card arrived.
                            if (!it.data.isNullOrEmpty()) binding.recyclerView.smoothSnapToPosition(0, -1)
                        }
                        is ResponseState.Loading -> {
                            Log.d(TAG, "registerObservers originCardFlow ResponseState.Loading: ")
                        }
                        is ResponseState.Error -> {
                            Log.d(TAG, "registerObservers originCardFlow ResponseState.Error: ")
                            showErrorMessage("${it.localException?.errorMessage}")
                            // Besides showing the error screen, this turns the add button into a
                            // retry button.
                            errorMode(true) // enable error mode
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteOriginCardFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers deleteOriginCardFlow ResponseState.Success: ")
                        showLoading(false)
                        // Refetches the list, so the deleted card disappears through the card-list
                        // flow, not by editing the adapter.
                        invokeNeededData() //refresh own cards
                        (getString(R.string.success_delete_card_message)).let { message ->
                            showMessage(message, R.drawable.ic_snack_bar_success)
                        }
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "registerObservers deleteOriginCardFlow ResponseState.Loading: ")
                    }
                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers deleteOriginCardFlow ResponseState.Error: ")
                        showLoading(false)
                        showErrorMessage("${it.localException?.errorMessage}")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.defaultOriginCardFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers defaultCardFlow ResponseState.Success: ")
                        showLoading(false)
                        // The list is refetched here as well, so the new default card moves to the
                        // top after re-sorting.
                        invokeNeededData() //refresh own cards
                        (getString(R.string.default_card_message_successfully)).let { message ->
                            showMessage(message, R.drawable.ic_snack_bar_success)
                        }
                    }
                    is ResponseState.Loading -> {
                        Log.d(TAG, "registerObservers defaultCardFlow ResponseState.Loading: ")
                    }
                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers defaultCardFlow ResponseState.Error: ")
                        showLoading(false)
                        showErrorMessage("${it.localException?.errorMessage}")
                    }
                }
            }
        }
    }

    override fun onMoreIconClicked(card: BankCardEntity) {     //call back
        // Passing this fragment into the bottom sheet routes the user's choice back to
        // onDefaultCardSelect, onUpdateBankCard or onDeleteBankCard.
        CardManagementOptionsBSH<BankCardEntity>(this).apply {
            arguments = Bundle().apply {
                //required data
                putString("TAB_POSITION_IN_CONTAINER", "1")
                putParcelable("ENTITY_KEY", card)
                putString("CARD_TAG", "ORIGIN_OR_HUB")
            }
        }.also {
            // Shown in the child fragment manager, tagged with the bottom sheet's class name.
            it.inclusiveShow(childFragmentManager, CardManagementOptionsBSH::class.java.simpleName)
        }
    }

    override fun onDefaultCardSelect(card: BankCardEntity) { //call back
        Log.i(TAG, "onSelectAsDefaultCard: ")
        // The outcome arrives through defaultOriginCardFlow, which handles the loader and the
        // success message.
        viewModel.setDefaultOriginCard(card)
    }

    override fun onUpdateBankCard(card: BankCardEntity) { //call back
        Log.i(TAG, "onUpdateBankCard: $card ")
        // Update mode differs from add mode by passing the selected card and
        // "UPDATE_FUNCTIONALITY".
        navigateToWithMaterialFadeTransition(
            CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
                DestinationBankCardEntityList(arrayListOf()), // empty original cards
                card, null, "ORIGIN_CARD", "UPDATE_FUNCTIONALITY", "1"
            )
        )
    }

    override fun onDeleteBankCard(card: BankCardEntity) {    //call back
        Log.i(TAG, "onDeleteBankCard: $card  ")
        WeakReference(requireContext()).let {
            val title = getString(R.string.string_delete_card)
            val desc = getString(R.string.delete_card_question)
            // Deletion is requested only when the dialog reports cancelled as false. Its result
            // arrives through deleteOriginCardFlow.
            DialogUtil.showInfoDialog(
                context = it,
                title = title,
                message = desc,
                okBtnTitle = getString(R.string.no_),
                cancelBtnTitle = getString(R.string.yes_do_delete),
            ) { cancelled ->
                if (!cancelled) viewModel.deleteOriginBankCard(card)
            }
        }
    }

    //Helper Methods
    private fun emptyMode(show: Boolean) {
        // Showing the empty screen swaps the list for the no-card animation and caption. Hiding it
        // only swaps the visibility back.
        Log.i(TAG, "emptyMode: $show")
        if (show) {
            binding.lottieView.setAnimation(R.raw.no_card)
            binding.lottieView.playAnimation()
            binding.captionTV.text = resources.getString(R.string.string_not_found_cards)
            binding.lottieContainer.show()
            binding.recyclerView.hide()
        } else {
            binding.lottieContainer.hide()
            binding.recyclerView.show()
        }
    }

    /**
     * Every call resets the button's title and click action, so the button's behavior always
     * matches the last state.
     */
    private fun errorMode(show: Boolean) {
        Log.i(TAG, "errorMode: $show")
        if (show) {
            binding.lottieView.setAnimation(R.raw.error_403)
            binding.lottieView.playAnimation()
            binding.captionTV.text = resources.getString(R.string.exception_mode_message)
            binding.lottieContainer.show()
            binding.recyclerView.hide()
            binding.btnAddCard.apply {
                setLbTitle(getString(R.string.retry))
                singleClick {
                    invokeNeededData()
                    // Turns the loader on right away on retry, before the list flow emits again.
                    showLoading(true) // show loading on refresh data
                }
            }
        } else {
            binding.lottieContainer.hide()
            binding.recyclerView.show()
            binding.btnAddCard.apply {
                setLbTitle(getString(R.string.add_my_card))
                // Puts back the add action that retry mode replaced.
                singleClick {
                    navigateToAddCardFragment()
                }
            }
        }
    }

    private fun sortByDefaultCart(list: List<BankCardEntity>): List<BankCardEntity> {
        Log.i(TAG, "sortByDefaultCart: ")
        // Booleans sort with false before true, so descending order puts default cards first. The
        // sort is stable, so [A(false), B(true), C(false)] becomes [B, A, C].
        return list.sortedByDescending { it.isDefault }
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        // This is the only place that requests the card list: on first view, after delete or
        // default success, and on retry.
        viewModel.getOriginBankCard()
    }

    private fun getData() {
        Log.i(TAG, "getData: ")
        // The view model's value wins, because after recreation the constructor-set field is null
        // while the view model still holds the earlier callback.
        loadingCallBack = viewModel.fragmentCallBack ?: loadingCallBack //get callback
    }

    private fun setData() {
        Log.i(TAG, "setData: ")
        // Writes the chosen callback back, so a later view recreation can recover it.
        viewModel.fragmentCallBack = loadingCallBack
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading originCards -> $show | callBack : $loadingCallBack")
        // Does nothing when no callback is set. Otherwise it forwards the state together with TAG.
        loadingCallBack?.showLoading(show, TAG)
    }
}
