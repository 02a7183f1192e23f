/*
 * Lists the user's saved destination cards, shows an empty-state animation when there are none,
 * and routes add, edit and delete actions to other screens. When the view is created it builds the
 * adapter, starts two collectors on the view model's flows, and then asks the view model to load
 * the cards. Each emitted list replaces the fragment's local copy, which the add button passes on
 * to the add/edit screen. Row callbacks open an options bottom sheet that is given this fragment
 * as its callback target. A successful delete shows a message and reloads the list, and the
 * reloaded list reaches the screen through the same collector.
 */
package com.telnorio.hazer.ui.fragments.card_management.destination_cards

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.DestinationBankCardEntityList
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.databinding.FragmentGeneralCardsPlpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.inclusiveShow
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.ui.adapter.card_mangement.DestinationCardsManagementAdapter
import com.telnorio.hazer.ui.adapter.card_mangement.DestinationCardsManagementAdapter.CardManagementCallBacks
import com.telnorio.hazer.ui.bottom_sheet.CardManagementOptionsBSH
import com.telnorio.hazer.ui.bottom_sheet.CardManagementOptionsBSHCallBacks
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.card_management.CardManagementFragmentDirections
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CardManagementDestinationsFragment :
    Hilt_CardManagementDestinationsFragment(R.layout.fragment_general_cards_plp), CardManagementCallBacks,
    CardManagementOptionsBSHCallBacks<DestinationCardEntity> {
    val TAG: String = CardManagementDestinationsFragment::class.java.simpleName

    private val binding by viewLifecycleLazy(FragmentGeneralCardsPlpBinding::bind)
    private val viewModel: CardManagementDestinationsFragmentVM by viewModels()
    private lateinit var adapter: DestinationCardsManagementAdapter
    /**
     * Holds the last emitted list in full, including entries with an empty card number that the
     * adapter never shows. The collector clears and refills it on every emission.
     */
    val savedDestinationBankCardLis = arrayListOf<DestinationCardEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        // initView must run before registerObservers because the card collector calls submitList
        // on the lateinit adapter. Without that order it would throw
        // UninitializedPropertyAccessException.
        initView()
        registerObservers()
        invokeNeededData()
    }

    private fun initView() = with(binding) {
        Log.i(TAG, "initView: ")
        adapter = DestinationCardsManagementAdapter(requireContext(), cardManagementCallBack = this@CardManagementDestinationsFragment)
        lottieView.setAnimation(R.raw.no_card)
        btnAddCard.setLbTitle(getString(R.string.add_card))
        recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        onBackClick { onBackPressed() }

        binding.btnAddCard.singleClick {
            Log.i(TAG, "binding.btnAddCard.singleClick: ")
            fbLogEvent("add_new_other_card")
            // Copying into a new ArrayList gives the navigation arguments their own snapshot.
            // Without the copy, the arguments would share the live list that the collector clears
            // and refills. Tab position "0" and the add functionality tag mark this as adding a
            // destination card.
            navigateToWithMaterialFadeTransition(
                CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
                    destinationCardsList = DestinationBankCardEntityList(
                        ArrayList<DestinationCardEntity?>(savedDestinationBankCardLis)
                    ),
                    entityTag = "DESTINATION_CARD",
                    functionalityTag = "ADD_FUNCTIONALITY",
                    fragmentTabPosition = "0"
                )
            )
        }
    }

    private fun registerObservers() = with(binding) {
        Log.i(TAG, "registerObservers: ")
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and never touch a stale binding.
        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                viewModel.destinationCards.collect {
                    savedDestinationBankCardLis.clear()
                    savedDestinationBankCardLis.addAll(it)

                    // Only an empty list switches to the empty state. A non-empty list goes
                    // straight to the adapter.
                    if (it.isEmpty()) {
                        emptyMode(it.isEmpty())
                    } else {
                        // Drops cards whose number is empty. For example, three cards with one
                        // blank number give two rows, while savedDestinationBankCardLis still
                        // holds all three.
                        adapter.submitList(it.filter { it.cardNumber.length > 0 })
                    }
                }
            }
            launch {
                viewModel.destinationCardDeleteState.collect {
                    // Success shows a confirmation and reloads the list from the view model.
                    // Loading is only logged, and Error shows the message from localException.
                    if (it is ResponseState.Success) {
                        Log.i(TAG, "registerObservers: destinationCardDeleteState ResponseState.Success ")
                        showMessage(getString(R.string.success_delete_card_message),
                            R.drawable.ic_snack_bar_success)
                        invokeNeededData()
                    } else if (it is ResponseState.Loading) {
                        Log.i(TAG, "registerObservers: destinationCardDeleteState ResponseState.Loading ")
                    } else if (it is ResponseState.Error) {
                        Log.i(TAG, "registerObservers: destinationCardDeleteState ResponseState.Error ")
                        showErrorMessage(it.localException?.errorMessage.toString())
                    }
                }
            }
        }
    }

    /**
     * Public so it can refresh the list from outside the fragment, as the successful delete path
     * does.
     */
    fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData ---- means ---> getDestinationsCardList ")
        viewModel.getDestinationsCardList()
    }

    /**
     * True shows the animation container, hides the list and plays the animation. False reverses
     * the visibility but does not stop the animation.
     */
    fun emptyMode(value: Boolean) {
        Log.i(TAG, "emptyMode: ${value}")
        if (value) {
            binding.lottieContainer.show()
            binding.recyclerView.hide()
            binding.lottieView.playAnimation()
        } else {
            binding.lottieContainer.hide()
            binding.recyclerView.show()
        }
    }

    override fun onCardMoreOptionItemClick(card: DestinationCardEntity) {
        Log.i(TAG, "onCardMoreOptionItemClick: ${card} ")

        // The sheet receives this fragment as its callback target, and the arguments tell it which
        // tab it came from, which card it acts on, and that the card is a destination card.
        val bsh = CardManagementOptionsBSH<DestinationCardEntity>(this)
        bsh.arguments = Bundle().apply {
            putString("TAB_POSITION_IN_CONTAINER", "0")
            putParcelable("ENTITY_KEY", card)
            putString("CARD_TAG", "DESTINATION")
        }

        // Uses the sheet's class simple name as the fragment tag.
        bsh.inclusiveShow(childFragmentManager,
            CardManagementOptionsBSH::class.java.simpleName)

    }

    override fun onUpdateBankCard(card: DestinationCardEntity) {
        Log.i(TAG, "onUpdateBankCard: ${card} ")

        // For an update, the target screen gets the card itself as destinationEntity. The card
        // list is empty and bankCardEntity is null, unlike the add flow, which passes every saved
        // card.
        val action = CardManagementFragmentDirections.actionCardManagementContainerToAddOrEditCardFragment(
            destinationCardsList = DestinationBankCardEntityList(arrayListOf()),
            bankCardEntity = null,
            destinationEntity = card,
            entityTag = "DESTINATION_CARD",
            functionalityTag = "UPDATE_FUNCTIONALITY",
            fragmentTabPosition = "0"
        )
        navigateToWithMaterialFadeTransition(action)
    }

    override fun onDeleteBankCard(card: DestinationCardEntity) {
        Log.i(TAG, "onDeleteBankCard:  ${card}")
        // The delete runs only when the dialog callback reports isDismiss as false. Any dismissal
        // leaves the card in place.
        DialogUtil.showInfoDialog(
            context = WeakReference(requireContext()),
            title = getString(R.string.string_delete_card),
            message = getString(R.string.delete_card_question),
            okBtnTitle = getString(R.string.no_),
            cancelBtnTitle = getString(R.string.yes_do_delete),
        ) { isDismiss ->
            if (isDismiss.not()) {
                viewModel.deleteDestinationCard(card)
            }
        }
    }

}
