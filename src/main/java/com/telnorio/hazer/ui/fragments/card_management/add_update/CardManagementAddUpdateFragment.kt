/*
 * Shows one screen that adds or edits a card; the entityTag and functionalityTag arguments choose
 * the card kind and the mode. onViewCreated fills and configures the inputs first, then wires the
 * click handlers, observers and text watchers. Every input change funnels through
 * handleInputsForConfirmBtnEnabling, which writes the view model's isBtnEnable flow, and a
 * collector copies that flow onto the save button. Saving builds a BankCardEntity or
 * DestinationCardEntity from validCarNumber and the field texts and passes it to one of four
 * view-model calls, whose result states are collected by four collector objects that are given
 * this fragment. validCarNumber, savedCardTitle and savedCardExpire are the state these paths
 * share.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import com.telnorio.hazer.databinding.FragmentAddUpdateCardBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.onBackClick
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the superclass this class extends, built on BaseFragment, and injects it; the
 * layout id passed to that superclass is the layout the binding below binds to.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardManagementAddUpdateFragment : Hilt_CardManagementAddUpdateFragment(R.layout.fragment_add_update_card) {

    val TAG = CardManagementAddUpdateFragment::class.java.simpleName
    /**
     * Every read happens in code called from onViewCreated or in listeners and collectors
     * registered there, so the binding is only used while the view exists.
     */
    internal val binding by viewLifecycleLazy(FragmentAddUpdateCardBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so it and its isBtnEnable value outlive
     * view recreation.
     */
    internal val viewModel by viewModels<CardManagementAddUpdateFragmentVM>()

    /**
     * Every branch on args.entityTag and args.functionalityTag compares against these values; any
     * other value, including the empty default, matches none of the branches in initView, handleUi
     * or handleInputsForConfirmBtnEnabling.
     */
    companion object {
        const val ORIGIN_CARD_TAG = "ORIGIN_CARD"
        const val TRANSFER_CARD_TAG = "TRANSFER_CARD"
        const val DESTINATION_CARD_TAG = "DESTINATION_CARD"
        const val ADD_FUNCTIONALITY = "ADD_FUNCTIONALITY"
        const val UPDATE_FUNCTIONALITY = "UPDATE_FUNCTIONALITY"
    }

    /**
     * Built from the fragment's arguments by CardManagementAddUpdateFragmentArgs.fromBundle, so a
     * missing destination_cards_list throws on first access.
     */
    private val args: CardManagementAddUpdateFragmentArgs by navArgs()

    /**
     * Holds the number as last emitted by the card-number input's bankCardLiveData, and stays
     * empty until that input emits. Saving and the add-mode enabling rules accept it only at
     * exactly 16 characters.
     */
    private var validCarNumber = ""

    /**
     * Created in initView; safeOnBack dismisses it, so safeOnBack must not run before initView has
     * run.
     */
    lateinit var datePickerDialog: DateTimeUtils

    /**
     * Both values are loaded from the passed entity with trailing whitespace trimmed. In update
     * mode the save button is enabled only while the inputs differ from them. savedCardExpire is
     * set only for origin cards and stays "" otherwise.
     */
    private var savedCardTitle = ""
    private var savedCardExpire = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(TAG)
    }


    /**
     * initView fills the fields before the watchers in inputChangedListeners exist, so those
     * prefills trigger no enabling check from them. initView also sets isBtnEnable to false as the
     * starting state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        listeners()
        initObservers()
        inputChangedListeners()
    }

    private fun listeners() {
        binding.header.backView.setOnClickListener {
            safeOnBack()
        }

        // listeners() runs after handleUi, so this colour replaces the gray_dark that handleUi
        // sets on the title in add mode.
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )

        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.top_header_children_color
            )
        )

        // System back goes through safeOnBack too, so the tab-position result is sent on both back
        // paths.
        onBackClick {
            safeOnBack()
        }

        binding.saveBtn.setClickListener {
            fbLogEvent("save_card")
            // A trailing space is appended to the title that is saved. initView trims trailing
            // whitespace when a card's title is loaded back into the field.
            val cardTitle = "${binding.cardTitleInput.textInput.text} "
            // Only '/' characters are removed; every other character is sent unchanged.
            val expireDate = binding.expireDateInput.text.toString().filter { it != '/' }

            Log.i(TAG, "cardNumber : $validCarNumber")
            Log.i(TAG, "cardTitleInput : $cardTitle")
            Log.i(TAG, "expireDate : $expireDate")
            Log.i(TAG, "entity tag : ${args.entityTag}")
            Log.i(TAG, "args.functionalityTag : ${args.functionalityTag}")


            // Nothing happens on click unless validCarNumber has exactly 16 characters.
            if (validCarNumber.length == 16) {
                if (args.entityTag == DESTINATION_CARD_TAG && args.functionalityTag == ADD_FUNCTIONALITY) {
                    // Stored numbers may contain dashes, so they are stripped before comparing;
                    // e.g. "1111-2222-3333-4444" matches a validCarNumber of "1111222233334444".
                    // Null entries and null numbers never match.
                    val destinationBankCard =
                        args.destinationCardsList.destinationsBankCardsList.firstOrNull {
                            it?.cardNumber?.filter { it != '-' } == validCarNumber
                        }
                    if (destinationBankCard != null) {
                        showErrorMessage(getString(R.string.duplicate_card_message))
                        // Returns before loading and locking start, so nothing needs to be
                        // released on this path.
                        return@setClickListener Unit
                    }
                }


                // Loading and locking start before the view-model call; they are released by the
                // four state collectors in initObservers, or directly by any branch below that
                // shows an error instead of calling the view model.
                binding.saveBtn.showLoading(true)
                lockViews(true)

                when (val functionalityTag = args.functionalityTag) {
                    ADD_FUNCTIONALITY -> {
                        // An origin card keeps the expiry; a destination card is built from only
                        // the number and title of this entity.
                        val card =
                            BankCardEntity(
                                cardNumber = validCarNumber,
                                expireDate = expireDate,
                                cardTitle = cardTitle
                            )
                        if (args.entityTag == ORIGIN_CARD_TAG) {
                            viewModel.addBankCard(card)
                        }
                        if (args.entityTag == DESTINATION_CARD_TAG) {
                            viewModel.addDestinationCard(
                                DestinationCardEntity(
                                    cardNumber = card.cardNumber,
                                    cardTitle = card.cardTitle
                                )
                            )
                        }
                    }

                    UPDATE_FUNCTIONALITY -> {
                        // Id and isDefault come from the passed bankCardEntity, falling back to ""
                        // and false when none was passed.
                        val card =
                            BankCardEntity(
                                id = args.bankCardEntity?.id ?: "",
                                isDefault = args.bankCardEntity?.isDefault ?: false,
                                cardNumber = validCarNumber,
                                expireDate = expireDate,
                                cardTitle = cardTitle
                            )


                        // Leaves the expiry out, so the BankCardEntity default for expireDate is
                        // sent; handleUi shows the transfer expiry field in a disabled style.
                        if (args.entityTag == TRANSFER_CARD_TAG) {
                            viewModel.updateBankCard(
                                BankCardEntity(
                                    id = card.id,
                                    isDefault = card.isDefault,
                                    cardNumber = card.cardNumber,
                                    cardTitle = card.cardTitle
                                ), TRANSFER_CARD_TAG
                            )
                        }
                        if (args.entityTag == ORIGIN_CARD_TAG) {
                            // Origin cards cannot be updated with an empty expiry. This branch
                            // undoes the loading and locking itself because no view-model call
                            // runs, so no collector receives a state.
                            if (expireDate.isNotEmpty()) {
                                viewModel.updateBankCard(
                                    BankCardEntity(
                                        id = card.id,
                                        isDefault = card.isDefault,
                                        cardNumber = card.cardNumber,
                                        cardTitle = card.cardTitle,
                                        expireDate = card.expireDate
                                    ), ORIGIN_CARD_TAG
                                )
                            } else {
                                binding.saveBtn.showLoading(false)
                                lockViews(false)
                                showErrorMessage(getString(R.string.expire_date_forget_message))
                            }

                        }
                        if (args.entityTag == DESTINATION_CARD_TAG) {
                            // Requires destinationEntity in the arguments; the !! throws
                            // NullPointerException when it is absent.
                            viewModel.updateDestinationCard(
                                DestinationCardEntity(
                                    id = args.destinationEntity!!.id,
                                    cardNumber = card.cardNumber,
                                    cardTitle = card.cardTitle
                                )
                            )
                        }

                    }
                }
            }
        }

        // A filled field opens the single-date picker and an empty one opens the range picker.
        // Both run in viewLifecycleOwner.lifecycleScope, so they are cancelled when the view is
        // destroyed.
        binding.expireDateInput.singleClick {
            Log.i(TAG, "expireDateInput.singleClick : ")

            if (binding.expireDateInput.text.toString().isNotEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    openExpireDatePicker()
                }
            } else {
                //its for adding
                viewLifecycleOwner.lifecycleScope.launch {
                    openExpiryDateRangePicker()
                }
            }

        }

        // When focus is lost, 2 to 15 characters shows the invalid-number error, while 0, 1 or 16
        // or more characters clear it; gaining focus always clears it. For example, 15 digits show
        // the error and 16 do not.
        binding.cardNumberInputLayout.textInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.cardNumberInputLayout.textValue.length in 2..15) {
                    binding.cardNumberInputLayout.setError(getString(R.string.invalid_card_number_message))
                } else {
                    binding.cardNumberInputLayout.setError("")
                }
            } else {
                binding.cardNumberInputLayout.setError("")
            }
        }

    }

    /**
     * Each watcher reruns the enabling check with the text that just changed. It reads the other
     * field from the binding, and takes the number from validCarNumber as last set by the
     * bankCardLiveData observer.
     */
    private fun inputChangedListeners() {
        binding.expireDateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleInputsForConfirmBtnEnabling(
                    cardNumberInput = validCarNumber,
                    cardExpireInput = s.toString(),
                    titleInput = binding.cardTitleInput.textInput.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cardTitleInput.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleInputsForConfirmBtnEnabling(
                    cardNumberInput = validCarNumber,
                    cardExpireInput = binding.expireDateInput.text.toString(),
                    titleInput = s.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }


    private fun initView() {
        Log.i(TAG, "init: ")
        binding.cardNumberInputLayout.errorText.hide()
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.saveBtn)
        }

        datePickerDialog = DateTimeUtils(requireContext())

        // Runs before the fields are filled; it sets the header, which inputs are enabled, and
        // whether the expiry layout is visible.
        handleUi(args.functionalityTag, args.entityTag)

        Log.i(TAG, "card Tag : ${args.entityTag}")

        when (args.entityTag) {
            ORIGIN_CARD_TAG -> {
                args.bankCardEntity?.let {
                    // Dashes are removed and the result is written back into the entity object
                    // held by args, so later reads of args.bankCardEntity see the stripped number.
                    it.cardNumber = it.cardNumber.filter { it != '-' }
                    binding.cardNumberInputLayout.textInput.setText(it.cardNumber)
                    binding.expireDateInput.setText(it.expireDate)
                    binding.cardTitleInput.setText(it.cardTitle.trimEnd())
                    // The counter shows 20 followed by the trimmed title length; e.g. a title of
                    // "Home  " shows "20/4".
                    binding.tvRemainWords.text = "20/${it.cardTitle.trimEnd().length}"
                    savedCardTitle = it.cardTitle.trimEnd()
                    // Only origin cards record the saved expiry, because only their update rule
                    // compares it.
                    savedCardExpire = it.expireDate
                }
            }

            TRANSFER_CARD_TAG -> {
                args.bankCardEntity?.let {
                    it.cardNumber = it.cardNumber.filter { it != '-' }
                    binding.cardNumberInputLayout.textInput.setText(it.cardNumber)
                    binding.expireDateInput.setText(it.expireDate)
                    binding.cardTitleInput.setText(it.cardTitle.trimEnd())
                    binding.tvRemainWords.text = "20/${it.cardTitle.trimEnd().length}"
                    savedCardTitle = it.cardTitle.trimEnd()
                }
            }

            DESTINATION_CARD_TAG -> {
                args.destinationEntity?.let {
                    it.cardNumber = it.cardNumber.filter { it != '-' }
                    binding.cardNumberInputLayout.textInput.setText(it.cardNumber)
                    binding.cardTitleInput.setText(it.cardTitle.trimEnd())
                    binding.tvRemainWords.text = "20/${it.cardTitle.trimEnd().length}"
                    savedCardTitle = it.cardTitle.trimEnd()
                }
            }
        }

        // A second title watcher, separate from the one in inputChangedListeners; both run on
        // every change. This one only refreshes the length counter.
        binding.cardTitleInput.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvRemainWords.text = "20/${s?.trimEnd()?.length}"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Starts the save button disabled; later input events and number emissions recompute the
        // value.
        viewModel.isBtnEnable.value = false

    }


    /**
     * Sends args.fragmentTabPosition under a fixed request key for whichever screen listens on it,
     * then goes back. datePickerDialog is lateinit, so this depends on initView having run.
     */
    fun safeOnBack() {
        datePickerDialog.dismiss()
        setFragmentResult(
            "TAB_LAYOUT_POSITION_BUNDLE_KEY",
            bundleOf("TAB_LAYOUT_POSITION_KEY" to args.fragmentTabPosition)
        )
        onBackPressed()
    }


    /**
     * Every collection is launched in viewLifecycleOwner.lifecycleScope, so it stops when the view
     * is destroyed and starts again on the next onViewCreated.
     */
    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        binding.cardNumberInputLayout.bankCardLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "bankCardLiveData : $it ")
            // The new number is stored before the check runs, so the check and any later save see
            // it.
            validCarNumber = it
            handleInputsForConfirmBtnEnabling(
                cardNumberInput = validCarNumber,
                cardExpireInput = binding.expireDateInput.text.toString(),
                titleInput = binding.cardTitleInput.textInput.text.toString()
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBankCardAddState().collect(BankCardAddCollector(this@CardManagementAddUpdateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBankCardUpdateState().collect(BankCardUpdateCollector(this@CardManagementAddUpdateFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDestinationCardUpdateState().collect(DestinationCardUpdateCollector(this@CardManagementAddUpdateFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDestinationCardAddState().collect(DestinationCardAddCollector(this@CardManagementAddUpdateFragment))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is the only place here that writes saveBtn.isEnabled, so every
            // enabling rule must go through isBtnEnable.
            viewModel.isBtnEnable.collect {
                binding.saveBtn.isEnabled = it
            }
        }

    }


    /**
     * Add mode requires content: an origin card needs a 16-character number and a non-empty
     * expiry, and a destination card needs only the number. Update mode requires a change from the
     * saved values. For example, when editing an origin card saved with title "Home", typing
     * "Homes" enables the button and typing "Home" again disables it, unless the expiry also
     * differs from savedCardExpire.
     */
    private fun handleInputsForConfirmBtnEnabling(
        cardNumberInput: String,
        cardExpireInput: String,
        titleInput: String
    ) {
        if (args.functionalityTag == ADD_FUNCTIONALITY) {
            when (args.entityTag) {
                ORIGIN_CARD_TAG -> {
                    viewModel.isBtnEnable.value = cardNumberInput.length == 16 && cardExpireInput.isNotEmpty()
                    Log.d(
                        TAG,
                        "handle isBtnEnable: (${args.entityTag} + validCardNumber = $validCarNumber + cardExpireInput.isNotEmpty = ${cardExpireInput.isNotEmpty()} )"
                    )

                }

                TRANSFER_CARD_TAG -> {

                }

                DESTINATION_CARD_TAG -> {
                    viewModel.isBtnEnable.value = validCarNumber.length == 16
                    Log.d(TAG, "handle isBtnEnable: (${args.entityTag} + validCardNumber = $validCarNumber )")
                }
            }


        }

        if (args.functionalityTag == UPDATE_FUNCTIONALITY) {
            when (args.entityTag) {
                ORIGIN_CARD_TAG -> {
                    viewModel.isBtnEnable.value =
                        titleInput != savedCardTitle ||
                                binding.expireDateInput.text.toString() != savedCardExpire
                    Log.d(
                        TAG,
                        "handle isBtnEnable: (${args.entityTag} + savedCardTitle diff = ${titleInput != savedCardTitle} + savedExpireData diff = ${binding.expireDateInput.text.toString() != savedCardExpire})"
                    )
                }

                TRANSFER_CARD_TAG -> {
                    viewModel.isBtnEnable.value =
                        titleInput != savedCardTitle
                    Log.d(
                        TAG,
                        "handle isBtnEnable: (${args.entityTag} + savedCardTitle diff = ${titleInput != savedCardTitle} )"
                    )
                }

                DESTINATION_CARD_TAG -> {
                    viewModel.isBtnEnable.value =
                        titleInput != savedCardTitle
                    Log.d(
                        TAG,
                        "handle isBtnEnable: (${args.entityTag} + savedCardTitle diff = ${titleInput != savedCardTitle} )"
                    )
                }
            }


        }

    }


    /**
     * Called with true before a save request and with false when a request ends without one; the
     * save button is not in the locked list.
     */
    fun lockViews(lock: Boolean) {
        AppUtil.lockViews(
            lock,
            binding.cardNumberInputLayout.textInput,
            binding.expireDateInput,
            binding.cardTitleInput,
            binding.cardTitleInput.clearIcon,
            binding.cardNumberInputLayout.clearIcon
        )
    }


    /**
     * Add mode enables every input. Update mode disables the number and expiry first, then
     * re-enables the expiry for origin cards only. Destination cards hide the expiry layout in
     * both modes. Add mode has no transfer branch, so that layout keeps its inflated visibility.
     */
    private fun handleUi(functionality: String, cardTag: String) {
        Log.i(TAG, "handleUi => functionality: $functionality   AND   cardTag: $cardTag")

        if (functionality == ADD_FUNCTIONALITY) {
            binding.header.title.text = getString(R.string.add_card)
            binding.header.title.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_dark
                )
            )

            binding.cardNumberInputLayout.textInput.isEnabled = true
            binding.expireDateInputLayout.isEnabled = true
            binding.expireDateInput.isEnabled = true
            binding.expireDateInput.isClickable = true
            binding.cardTitleInput.isEnabled = true

            when (cardTag) {
                ORIGIN_CARD_TAG -> {
                    binding.expireDateInputLayout.visibility = View.VISIBLE
                }

                DESTINATION_CARD_TAG -> {
                    binding.expireDateInputLayout.visibility = View.GONE
                }
            }

        } else if (functionality == UPDATE_FUNCTIONALITY) {

            binding.header.title.text = getString(R.string.edit_card_title)

            // The number cannot be edited in update mode, so validCarNumber comes only from the
            // prefilled text.
            binding.cardNumberInputLayout.showClearIcon(false)
            binding.cardNumberInputLayout.setFocusable(false)
            binding.cardNumberInputLayout.textInput.isEnabled = false
            binding.expireDateInput.isEnabled = false
            binding.expireDateInput.isClickable = false
            binding.cardTitleInput.isEnabled = true

            when (cardTag) {
                ORIGIN_CARD_TAG -> {
                    binding.expireDateInput.isEnabled = true
                    binding.expireDateInput.isClickable = true
                    binding.cardTitleInput.isEnabled = true
                    binding.expireDateInputLayout.visibility = View.VISIBLE
                }

                TRANSFER_CARD_TAG -> {
                    binding.expireDateInputLayout.visibility = View.VISIBLE
                    // The transfer card's expiry stays visible but is styled as disabled, and its
                    // compound drawables are removed.
                    binding.expireDateInput.setTextAppearance(
                        requireContext(),
                        R.style.disableInputStyle
                    )
                    binding.expireDateInput.setCompoundDrawablesRelative(null, null, null, null)
                }

                DESTINATION_CARD_TAG -> {
                    binding.expireDateInputLayout.visibility = View.GONE
                }
            }
        }
    }
}
