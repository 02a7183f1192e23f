/*
 * Shows the user's hub bank cards and lets them add, verify, delete, update or pick a default
 * card. onViewCreated first restores the loading callback kept in the view model, then builds the
 * list, starts five collectors on the view model's flows and requests the card list. Adding a card
 * runs through several steps: a confirm dialog calls addNewCard, the add response opens a web page
 * and stores the returned id, and when the activity comes back with intent data onResume calls
 * verifyHubCard. Each successful change asks for the list again, so hubCardsFlow is the single
 * place where the list is redrawn.
 */
package com.telnorio.hazer.ui.fragments.card_management.hub_cards

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.hub.HubAddCardEntity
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
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.smoothSnapToPosition
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/** This Fragment is responsible for handling hub cards management operation like [get, add, delete]**/

@AndroidEntryPoint(BaseFragment::class)
class CardManagementHubsFragment() : Hilt_CardManagementHubsFragment(R.layout.fragment_general_cards_plp),
    BankCardsManagementItemsAdapter.CardManagementCallBacks, CardManagementOptionsBSHCallBacks<BankCardEntity> {
    // Variables
    // Tag For Debugging
    internal val TAG = CardManagementHubsFragment::class.java.simpleName

    // Binding
    internal val binding by viewLifecycleLazy { FragmentGeneralCardsPlpBinding.bind(it) }
    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation and holds the loading
     * callback and sourceBankCardId between views.
     */
    private val viewModel by viewModels<CardManagementHubsFragmentVM>()
    /**
     * Only the secondary constructor sets this. A fragment the system recreates goes through the
     * no-arg constructor, so this stays null until getData copies it back from the view model.
     */
    private var loadingCallBack: BankCardsManagementCallBacks? = null
    /**
     * Assigned in initView; the hubCardsFlow collector calls submitList on it, so initView must
     * run before registerObservers.
     */
    lateinit var adapter: BankCardsManagementItemsAdapter
    /**
     * When true at onViewCreated, the add-card dialog opens once without the user tapping the
     * button.
     */
    var autoClick: Boolean = false


    /**
     * Sets the loading callback that showLoading forwards to; setData then copies it into the view
     * model.
     */
    constructor(callBack: BankCardsManagementCallBacks) : this() {
        loadingCallBack = callBack
    }

    // OnCreate Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    // OnViewCreated Lifecycle Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // getData must run before setData. Otherwise, after recreation, setData would write the
        // null field over the callback the view model still holds, and loading calls would be
        // lost.
        getData()
        setData()
        initView()
        registerObservers()
        invokeNeededData()
        if (autoClick) {
            // Reset before opening the dialog so a later view recreation does not open it again.
            autoClick = false
            onAddCardClick()
        }
    }

    // Utilities Methods
    // Method is responsible for invoke needed data.
    internal fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        // The result arrives on hubCardsFlow, which redraws the list and the empty or error state.
        viewModel.getHubCardsList()
    }

    // Method is responsible for handling adding new bank  card operation
    private fun onAddCardClick() {
        fbLogEvent("add_new_card")
        // A true result calls addNewCard, whose answer comes back through addHubCardResponseFlow
        // and opens the card web page.
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.submit_new_card_title),
            message = getString(R.string.verify_dialog_message),
            okBtnTitle = getString(R.string.submit_shaparak),
            cancelBtnTitle = getString(R.string.cancel),
        ) { isConfirmed ->
            if (isConfirmed) {
                fbLogEvent("submit_card")
                viewModel.addNewCard()
            } else {
                fbLogEvent("dismiss_submit_card")
            }
        }
    }

    // Method is responsible initiate view
    private fun initView() {
        Log.i(TAG, "initView: ")
        // The fragment is passed as the adapter's callback receiver, so item actions arrive
        // through the overridden callback methods below.
        adapter = BankCardsManagementItemsAdapter(requireContext(), this, "")
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        onBackClick { onBackPressed() }
        // errorMode later replaces this handler with a retry action and puts it back when the
        // error clears.
        binding.btnAddCard.singleClick { onAddCardClick() }
    }

    // Method is responsible for register observers
    // [ verifyHubCardFlow, hubCardsFlow, hubCardDeleteFlow, addHubCardResponseFlow, hubCardDefaultFlow ]
    private fun registerObservers() {
        Log.i(TAG, "registerObservers: ")

        // Each flow gets its own coroutine because collect suspends for as long as the flow runs.
        // These coroutines are tied to the view lifecycle, so they stop with the view and are
        // started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // Subscribe to verifyHubCardFlow
            viewModel.verifyHubCardFlow.collect {
                // Loading stays visible only while the state is Loading; any Success or Error
                // state hides it.
                showLoading(it == ResponseState.Loading)
                when (it) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "registerObservers verifyHubCard Success: ")
                        // A Success with null data only hides loading, with no reload and no
                        // message.
                        it.data?.let { data ->
                            invokeNeededData()
                            showMessage(getString(R.string.success_add_card_message))
                        }
                    }

                    is ResponseState.Loading ->
                        Log.i(TAG, "registerObservers verifyHubCard Loading: ")

                    is ResponseState.Error -> {
                        Log.i(TAG, "registerObservers verifyHubCard Error: ")
                        // Falls back to the hub-not-verified text when the error carries no
                        // message of its own.
                        val errorMessage = it.localException?.errorMessage ?: getString(R.string.hubNotVerifiedError)
                        showErrorMessage(errorMessage)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Subscribe to hubCardsFlow
            viewModel.hubCardsFlow.collect {
                showLoading(it == ResponseState.Loading)
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers hubCardsFlow ResponseState.Success: ")
                        // errorMode(false) shows the list, so emptyMode has to run after it for an
                        // empty result to hide the list again.
                        errorMode(false)
                        emptyMode(it.data.orEmpty().isEmpty())
                        // Null data counts as an empty list. For example, [A not default, B
                        // default] is shown as [B, A].
                        adapter.submitList(sortByDefaultCart(it.data.orEmpty()))
                        // Scrolls back to the top, where the default card now sits.
                        if (!it.data.isNullOrEmpty()) binding.recyclerView.smoothSnapToPosition(0, -1)
                    }

                    is ResponseState.Loading ->
                        Log.d(TAG, "registerObservers hubCardsFlow ResponseState.Loading: ")

                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers hubCardsFlow ResponseState.Error: ")
                        showErrorMessage(it.localException?.errorMessage.toString())
                        // Error mode hides the list and turns the bottom button into a retry
                        // action.
                        errorMode(true)
                    }
                }
            }
        }

        // Subscribe to hubCardDeleteFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector and the add and default ones only hide loading on a result; their
            // Loading state only logs.
            viewModel.hubCardDeleteFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers hubCardDeleteFlow ResponseState.Success: ")
                        showLoading(false)
                        showMessage(
                            getString(R.string.success_delete_card_message), R.drawable.ic_snack_bar_success
                        )
                        // Requests the list again so the deleted card disappears, and hubCardsFlow
                        // redraws it.
                        invokeNeededData()
                    }

                    is ResponseState.Loading ->
                        Log.d(TAG, "registerObservers hubCardDeleteFlow ResponseState.Loading: ")

                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers hubCardDeleteFlow ResponseState.Error: ")
                        showLoading(false)
                        showErrorMessage(it.localException?.errorMessage.toString())
                    }
                }
            }
        }

        // Subscribe to addHubCardResponseFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addHubCardResponseFlow.collect {
                when (it) {
                    is ResponseState.Success -> it.data?.let { data ->
                        Log.d(TAG, "registerObservers addHubCardResponseFlow ResponseState.Success: ")
                        showLoading(false)
                        // Stores the returned id and opens its url, which continues the add flow
                        // outside the app.
                        onAddCardClicked(data)
                    }

                    is ResponseState.Loading ->
                        Log.d(TAG, "registerObservers addHubCardResponseFlow ResponseState.Loading: ")

                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers addHubCardResponseFlow ResponseState.Error: ")
                        showLoading(false)
                        showErrorMessage(it.localException?.errorMessage.toString())
                    }
                }
            }
        }

        // Subscribe to hubCardDefaultFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hubCardDefaultFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObservers hubCardDefaultFlow ResponseState.Success: ")
                        showLoading(false)
                        // The list is reloaded because the order depends on isDefault and is
                        // re-sorted when hubCardsFlow delivers it.
                        invokeNeededData()
                        showMessage(getString(R.string.default_card_message_successfully), R.drawable.ic_snack_bar_success)
                    }

                    is ResponseState.Loading ->
                        Log.d(TAG, "registerObservers hubCardDefaultFlow ResponseState.Loading: ")

                    is ResponseState.Error -> {
                        Log.d(TAG, "registerObservers hubCardDefaultFlow ResponseState.Error: ")
                        showLoading(false)
                        showErrorMessage(it.localException?.errorMessage.toString())
                    }
                }
            }
        }
    }

    // Override Methods
    // [onResume]
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Intent data is present when the activity was opened with a data uri, such as the return
        // from the card web page; it is passed to verifyHubCard as the verification url.
        requireActivity().intent?.dataString?.let {
            // verify hub card with [url]
            viewModel.verifyHubCard(it)
            // set Intent data to null to  prevent verification after every time opened the app.
            requireActivity().intent = null
        }
    }


    override fun onMoreIconClicked(card: BankCardEntity) {
        Log.i(TAG, "onMoreIconClicked:  $card")
        // The bottom sheet gets this fragment as its CardManagementOptionsBSHCallBacks receiver,
        // and the chosen card goes in its arguments under ENTITY_KEY.
        val frg = CardManagementOptionsBSH<BankCardEntity>(this)
        frg.arguments = Bundle().apply {
            putString("TAB_POSITION_IN_CONTAINER", "2")
            putParcelable("ENTITY_KEY", card)
            putString("CARD_TAG", "DESTINATION")
        }
        val simpleName = CardManagementOptionsBSH::class.java.simpleName
        frg.inclusiveShow(childFragmentManager, simpleName)
    }

    override fun onDefaultCardSelect(card: BankCardEntity) {
        Log.i(TAG, "onDefaultCardSelect: $card")
        // The result comes through hubCardDefaultFlow, which reloads the list and shows a success
        // message.
        viewModel.setDefaultHubCard(card)
    }

    override fun onUpdateBankCard(card: BankCardEntity) {
        Log.i(TAG, "onUpdateBankCard: $card")
        // Opens the add-or-edit screen in update mode for this card, with an empty destination
        // list and null for the third argument.
        navigateToWithMaterialFadeTransition(
            CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
                DestinationBankCardEntityList(arrayListOf()),
                card,
                null,
                "TRANSFER_CARD",
                "UPDATE_FUNCTIONALITY",
                "2"
            )
        )
    }

    override fun onDeleteBankCard(card: BankCardEntity) {
        Log.i(TAG, "onDeleteBankCard: $card")
        // The button titles are swapped compared with onAddCardClick, since okBtnTitle holds the
        // "no" text. Deletion therefore runs on a false result, the result the add flow treats as
        // not confirmed.
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.string_delete_card),
            message = getString(R.string.delete_card_question),
            okBtnTitle = getString(R.string.no_),
            cancelBtnTitle = getString(R.string.yes_do_delete),
        ) { isDismissed ->
            if (!isDismissed) viewModel.deleteCard(card)
        }
    }

    // Utilities Methods
    // method is responsible for show or hide the emptyMode view
    internal fun emptyMode(show: Boolean) {
        Log.i(TAG, "emptyMode: $show")
        // Empty mode loads the no-card animation and caption into the same container that error
        // mode also uses.
        if (show) {
            binding.lottieView.show()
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

    // method is responsible for show or hide the errorMode view.
    // In error mode the list is hidden to let the user recognize that he has encountered an error
    internal fun errorMode(show: Boolean) {
        Log.i(TAG, "errorMode: $show")
        // Error mode swaps the animation and caption and rebinds the button to retry, showing
        // loading right away before the new request's states arrive.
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
                    showLoading(true)
                }
            }
        } else {
            // Restores the add-card title and handler that error mode replaced.
            binding.lottieContainer.hide()
            binding.recyclerView.show()
            binding.btnAddCard.apply {
                setLbTitle(getString(R.string.add_my_card))
                singleClick { onAddCardClick() }
            }
        }
    }

    // Method is responsible for opening the retrieved url for specific card.
    // The card id is stored to use it in verification flow
    internal fun onAddCardClicked(hubAddCardEntity: HubAddCardEntity) {
        Log.i(TAG, "onAddCardClicked: ")
        // The id is kept in the view model so it is still available for verification when the user
        // comes back from the web page.
        viewModel.sourceBankCardId = hubAddCardEntity.id
        AppUtils.openWebPage(hubAddCardEntity.url, requireActivity())
    }

    // Method is responsible for put default card in the top of the list
    internal fun sortByDefaultCart(list: List<BankCardEntity>): List<BankCardEntity> {
        Log.i(TAG, "sortByDefaultCart: ")
        // Booleans sort with true above false, so descending puts default cards first. The sort is
        // stable, so cards keep their order within each group.
        return list.sortedByDescending { it.isDefault }
    }

    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: ")
        // Does nothing when no loading callback was given or restored.
        loadingCallBack?.showLoading(show, TAG)
    }

    private fun setData() {
        // Stores the current callback in the view model so a recreated fragment can get it back
        // through getData.
        viewModel.fragmentCallBack = loadingCallBack
        Log.i(TAG, "setData : $loadingCallBack")
    }

    private fun getData() {
        Log.i(TAG, "getData: viewModel.fragmentCallBack ${viewModel.fragmentCallBack} ")
        Log.i(TAG, "getData: loadingCallBack $loadingCallBack ")
        // The view model's copy wins. The field's own value is used only when the view model has
        // none yet, as on the first view of a fragment built with the callback constructor.
        loadingCallBack = viewModel.fragmentCallBack ?: loadingCallBack
    }

}
