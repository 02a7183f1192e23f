/*
 * Runs the mobile top-up screen, where the user picks a phone number, an operator, a charge type
 * and an amount, then pays and buys the charge. A number from history, contacts, typed input or
 * the loaded profile goes through changeOperator, which calls changeType, which calls
 * changeAmount; each step marks the matching item in its list, resets the next list and stores the
 * choice and position in the view model. The three item lists live in this fragment, while
 * selections and positions live in the view model, so they outlive a recreated view. Payment
 * results come back as fragment results or navigation arguments and start buyCharge. The
 * buy-charge flow then opens the invoice.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.profile.PhoneNumbersHistoryEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeAmountEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeOperatorEntity
import com.telnorio.hazer.core.data.source.entity.topUp.ChargeTypeEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.TransactionInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.FragmentTopupBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.topup.AmountsAdapter
import com.telnorio.hazer.ui.adapter.topup.ChargeOperatorAdapter
import com.telnorio.hazer.ui.adapter.topup.ChargeTypesAdapter
import com.telnorio.hazer.ui.bottom_sheet.TopUpNumbersBSH
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.core.util.removeZeroIfNeeded
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint(BaseFragment::class)
class TopUpFragment : Hilt_TopUpFragment(R.layout.fragment_topup) {

    /**
     * Log tag shared by every log call in this class.
     */
    private val TAG = TopUpFragment::class.java.simpleName
    /**
     * Sentinel for "no position"; it equals the -1 that mnoPosition holds before any operator is
     * chosen, which decideToShowWhichMsisdn tests against.
     */
    private val NOT_FOUND = -1
    /**
     * minAmount, maxAmount and stepAmount are copied from the charge type the user taps in
     * chargeTypeSelected; nothing else in this class writes them.
     */
    private var minAmount = 0L
    private var maxAmount = 0L
    private var stepAmount = 0L

    /**
     * View binding is resolved through viewLifecycleLazy, so it is only read from onViewCreated
     * onward and from callbacks that run while the view exists.
     */
    private val binding by viewLifecycleLazy(FragmentTopupBinding::bind)
    private val viewModel: TopUpFragmentVM by viewModels()
    private val args: TopUpFragmentArgs by navArgs()
    /**
     * Saved in onSaveInstanceState and restored in onCreate, so a payment result passed in the
     * navigation arguments starts at most one purchase, even when the fragment is recreated.
     */
    private var isIpgStatusHandled = false
    /**
     * operatorList, typeList and amountList are the lists the three adapters show; selection is
     * kept by flipping isSelected on their entities in place and submitting the same list again,
     * so they must be set before changeOperator, changeType or changeAmount dereference them.
     */
    private var operatorList: List<ChargeOperatorEntity>? = null
    private var typeList: List<ChargeTypeEntity>? = null
    private var amountList: List<ChargeAmountEntity>? = null
    /**
     * Passed to every list loader in the view model; it is never reassigned in this class, so it
     * is always true here.
     */
    private var isAutoSelectEnable = true

    /**
     * These three fields record the previously tapped position when a new item is tapped; they are
     * written but not read in this class.
     */
    private var lastOperatorSelectedPos = -1
    private var lastTypeSelectedPos = -1
    private var lastAmountSelectedPos = -1


    /**
     * charge type
     */
    private val chargeTypeCompositeAdapter: MainCompositeAdapter by lazy {
        // The adapter reports the tapped item, its position and the previously tapped position;
        // chargeTypeSelected uses the pair to unselect the old item and select the new one.
        val chargeTypesAdapter = ChargeTypesAdapter { model, position, lastItemClick ->
            chargeTypeSelected(model, position, lastItemClick)
        }
        MainCompositeAdapter.Builder().add(chargeTypesAdapter).build()
    }

    /**
     * select operator
     */
    private val operatorAdapter: MainCompositeAdapter by lazy {
        // Lazy, because ChargeOperatorAdapter needs requireContext(), which only works once the
        // fragment is attached; the first use is in configAdapters.
        MainCompositeAdapter.Builder()
            .add(
                ChargeOperatorAdapter(requireContext()) { model, position, lastItemClick ->
                    operatorSelected(model, position, lastItemClick)
                }
            ).build()
    }

    /**
     * charge amount
     */
    private val chargeAmountCompositeAdapter: MainCompositeAdapter by lazy {
        // Amount taps go to chargeAmountSelected, which compares the position with the view
        // model's amountPosition rather than with lastItemClick.
        val adapter = AmountsAdapter { model, position, lastItemClick ->
            chargeAmountSelected(model, position, lastItemClick)
        }
        MainCompositeAdapter.Builder().add(adapter).build()
    }

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires
     * being called before the fragment is created. It receives the contact chosen in
     * startContactActivity and, when the number is acceptable, refreshes operator, type and amount
     * from it.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data
                Log.d(TAG, "result : ${uri?.data} ")
                // The picked contact's number is read through AppUtil, then normalised by
                // getStandardMobileNumber before any validation.
                val numberRaw =
                    AppUtil.getPhoneNumberFromActivityResult(
                        requireActivity(),
                        resultCode = Activity.RESULT_OK, result.data,
                    )
                val phoneNumber = AppUtil.getStandardMobileNumber(numberRaw)
                Log.d(TAG, "phone number : $phoneNumber ")
                // A picked contact is accepted only if it is valid for buying charge and its
                // prefix is not one of viewModel.getAllPrefixes()' postpaid ones; anything else shows
                // the invalid-number message.
                if (!ValidationUtil.isNotValidMobileNumberForBuyingCharge(phoneNumber) && !ValidationUtil.isPostPaid(phoneNumber, viewModel.getAllPrefixes()
                    )
                ) {
                    binding.selectedNumberTv.text = phoneNumber.concatZeroIfNeeded()
                    // The view model keeps the number without its prefix, while the label shows it
                    // with a leading zero through concatZeroIfNeeded.
                    viewModel.phoneNumber.value = ValidationUtil.removePrefixIfNeeded(phoneNumber)
                    viewModel.deactivateSelection.value = true
                    val mno = viewModel.detectOperator(viewModel.phoneNumber.value)
                    // All three lists are reloaded before changeOperator, because it walks
                    // operatorList and, through changeType and changeAmount, typeList and
                    // amountList.
                    operatorList = setOperators()
                    typeList = setChargeTypes()
                    amountList = setChargeAmounts()
                    // The first type and first amount are preselected, so both lists must be
                    // non-empty and the first amount must be a decimal integer string, or parseInt
                    // throws NumberFormatException.
                    changeOperator(
                        PhoneNumbersHistoryEntity(
                            number = viewModel.phoneNumber.value,
                            mno = mno,
                            rechargeType = typeList!![0].type,
                            amount = Integer.parseInt(amountList!![0].amout),
                            isSelected = true,
                        )
                    )
                } else {
                    showErrorMessage(getString(R.string.mobileNumberIsNotValid))
                }
            }
        }


    /**
     * Logs the screen view and restores the flag that stops a payment result in the arguments from
     * being processed twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        val tag = TopUpFragment::class.java.simpleName
        fbLogScreen(tag)
        // With no saved state (first creation) the flag starts as false, so checkIpgStatusFromArg
        // runs once in onViewCreated.
        isIpgStatusHandled = savedInstanceState?.getBoolean("IPG_STATUS_HANDLED", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IPG_STATUS_HANDLED", isIpgStatusHandled)
    }

    /**
     * The order of calls matters: configAdapters fills operatorList and the amount list before
     * decideToShowWhichMsisdn calls changeOperator, which dereferences them. The result listeners
     * are set before the observers start. The last line reads the number back from the label
     * written by decideToShowWhichMsisdn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated:")
        getNationalCodeIfNeeded()
        // A payment model in the arguments is handled once per fragment instance, not again when
        // the view is recreated.
        if (!isIpgStatusHandled) {
            isIpgStatusHandled = true
            checkIpgStatusFromArg()
        }
        checkPhoneNumberState()
        initViews()
        handlePaymentIntents()
        configAdapters()
        decideToShowWhichMsisdn()
        initObservers()
        // After this line phoneNumber matches whatever the label shows, whichever of the branches
        // in decideToShowWhichMsisdn filled it.
        viewModel.phoneNumber.value = binding.selectedNumberTv.text.toString().removeZeroIfNeeded()
    }

    /**
     * Handles the payment model handed back through the navigation arguments. A successful payment
     * rebuilds the SubmitCardChargeRequest from its JSON objectModel and buys the charge, and the
     * result arrives through getBuyChargeFlow in initObservers. A failed one goes straight to the
     * invoice screen for that payment id.
     */
    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: called")
        if (args.paymentModel != null) {
            Log.i(TAG, "onCreate: args : ${args.paymentModel}")
            Log.i(TAG, "args.paymentModel.paymentStatus : ${args.paymentModel!!.paymentStatus}")
            if (args.paymentModel!!.paymentStatus) {
                Log.d(TAG, "onCreate: buy charge after ipg")
                showLoading(true)
                // objectModel is JSON text here, parsed with Gson into the request that
                // navigateToPayment sent along; its amount is copied to the view model before the
                // purchase.
                val packageSubmitRequest = Gson().fromJson(
                    args.paymentModel?.objectModel,
                    SubmitCardChargeRequest::class.java,
                )
                viewModel.amount.value = packageSubmitRequest.amount
                viewModel.buyCharge(
                    body = packageSubmitRequest,
                    usedBalances = args.paymentModel?.usedBalances ?: arrayListOf(),
                )
            } else {
                // Opens the invoice as a payment-type TOPUP invoice; the id array holds just this
                // payment's id.
                navigateToWithMaterialFadeTransition(
                    TopUpFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.TOPUP.toString(),
                    )
                )
            }
        }
    }


    private fun handleHistoryIntent() {
    }

    /**
     * if phoneNumber is empty, ask the view model to load it
     */
    private fun checkPhoneNumberState() {
        Log.i(TAG, "checkPhoneNumberState: ")
        if (viewModel.phoneNumber.value.isEmpty()) {
            viewModel.loadPhoneNumber()
        }
    }

    /**
     * find that we should show topup history or mno and mobile base on the prefix
     */
    private fun decideToShowWhichMsisdn() {
        Log.i(TAG, "decideToShowWhichMsisdn: ")
        val list = viewModel.topUpHistoryTempList.value
        if (viewModel.mnoPosition.value == NOT_FOUND) {
            if (list.isNotEmpty()) {
                val item = list.first()
                binding.selectedNumberTv.text = item.msisdn.concatZeroIfNeeded()
                viewModel.operator.value = item.mno
                // The history entry's operator, amount and type are copied to the view model
                // before changeOperator, which then marks them in the lists.
                viewModel.amount.value = item.amount.toString()
                viewModel.type.value = item.rechargeType
                changeOperator(
                    PhoneNumbersHistoryEntity(
                        number = item.msisdn,
                        mno = item.mno,
                        rechargeType = item.rechargeType,
                        amount = item.amount,
                        isSelected = false,
                    )
                )
            } else {
                val mno = viewModel.detectOperator(viewModel.phoneNumber.value)
                if (mno.isNotEmpty()) {
                    binding.selectedNumberTv.text =
                        viewModel.phoneNumber.value.concatZeroIfNeeded()
                    // Resets type and amount to the first items for the loaded number, so
                    // amount.value must parse as an Int in the toInt call below.
                    updateStates()
                    Log.d(TAG, "decideToShowWhichMsisdn: ${viewModel.amount.value}")
                    changeOperator(
                        PhoneNumbersHistoryEntity(
                            number = viewModel.phoneNumber.value,
                            mno = viewModel.operator.value,
                            rechargeType = viewModel.type.value,
                            amount = viewModel.amount.value.toInt(),
                            isSelected = false,
                        )
                    )
                } else {
                    /**
                     * empty mno
                     */
                    Log.d(TAG, "decideToShowWhichMsisdn: empty mno")
                    binding.selectedNumberTv.text = ""
                    showInputPhoneNumberBottomSheet()
                }

            }
        } else {
            // The view is made again on return from checkout: the label shows the chosen number,
            // which onViewCreated then reads back into phoneNumber.
            binding.selectedNumberTv.text = viewModel.phoneNumber.value.concatZeroIfNeeded()
        }
    }

    /**
     * Selects the first charge type and first amount for the current state and stores them with
     * positions 0; both lists must be non-empty or the !! index throws.
     */
    private fun updateStates() {
        Log.i(TAG, "updateStates: ")
        val mno = viewModel.detectOperator(viewModel.phoneNumber.value)
        typeList = setChargeTypes()
        amountList = setChargeAmounts()
        Log.d(TAG, "updateStates: ${amountList!![0].amout}")
        viewModel.type.value = typeList!![0].type
        viewModel.typePosition.value = 0
        viewModel.amount.value = amountList!![0].amout
        viewModel.amountPosition.value = 0
    }




    /**
     * handle return  from another fragment
     */
    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")

        // From API 33 the typed getParcelable overload is used; older versions use the deprecated
        // untyped call and cast the result.
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                }
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener: $result")
            result?.let {
                // Only a result with status true buys the charge; otherwise nothing but clearing
                // the result happens.
                if (it.status) {
                    val packageSubmitRequest: SubmitCardChargeRequest
                    // A request sent back by the payment screen is used as is, and its amount
                    // becomes the view model amount. Without one, the request is rebuilt from the
                    // current view model choices.
                    if (it.extraObject != null) {
                        viewModel.amount.value =
                            (it.extraObject as SubmitCardChargeRequest).amount
                        packageSubmitRequest = it.extraObject as SubmitCardChargeRequest
                    } else {
                        packageSubmitRequest = SubmitCardChargeRequest(
                            viewModel.phoneNumber.value.removeZeroIfNeeded(),
                            viewModel.operator.value,
                            viewModel.type.value,
                            viewModel.amount.value,
                            TransactionInfoRemoteResponse(msisdn = viewModel.phoneNumber.value),
                        )
                    }
                    Log.i(
                        TAG,
                        "handlePaymentIntents: packageSubmitRequest: $packageSubmitRequest"
                    )

                    // The loading overlay stays visible until getBuyChargeFlow emits Success or
                    // Error in initObservers.
                    showLoading(true)
                    viewModel.buyCharge(
                        body = packageSubmitRequest,
                        usedBalances = it.usedBalances,
                    )
                }
            }

            // Clears any result still stored under this key.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }

        // The custom-amount flow's confirmation. Unlike PAYMENT_CONFIRMED there is no status
        // check: every result under this key starts a purchase. Its PaymentNavigationResul is read
        // from the bundle under the key PAYMENT_CONFIRMED, and its extraObject is cast to
        // SubmitCardChargeRequest.
        setFragmentResultListener("DESIRED_TOPUP_PAY_CONFIRMED") { requestKey, bundle ->
            Log.d(TAG, "handlePaymentIntents: setFragmentResultListener")
            showLoading(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val result = bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
                viewModel.buyCharge(
                    body = result?.extraObject as SubmitCardChargeRequest,
                    usedBalances = result.usedBalances
                )
            } else {
                val result =
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                Log.d(
                    TAG,
                    "handlePaymentIntents: result?.extraObject as SubmitCardChargeRequest:: ${(result.extraObject as SubmitCardChargeRequest).amount}"
                )
                viewModel.buyCharge(
                    body = result.extraObject as SubmitCardChargeRequest,
                    usedBalances = result.usedBalances
                )
            }
        }

        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this class's short name to changeConfigUi.
            changeConfigUi(TopUpFragment::class.simpleClassName())
        }
    }

    /**
     * Starts the collectors tied to the view's lifecycle scope, so each is cancelled when the view
     * is destroyed. Only the buy-charge, button-enable and desired-amount collectors change the
     * UI; the rest only log.
     */
    private fun initObservers() {

        Log.i(TAG, "initObservers: ")

        /**
         * information content
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect {
                Log.i(TAG, "initObservers: informationContent: $it")
            }
        }

        /**
         * helper content
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.helperContent.collect {
                Log.i(TAG, "initObservers: helperContent: $it")
            }
        }

        /**
         * charge purchase: a bought charge saves the number to the history and opens its receipt
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the collector only while the view lifecycle is at least STARTED and
            // suspends it below that, so navigation from a Success is not attempted while the
            // fragment is in the background.
            whenStarted {
                Log.i(TAG, "initObservers: whenStarted")
                viewModel.getBuyChargeFlow().collect {
                    when (it) {
                        is ResponseState.Success -> {
                            showLoading(false)
                            // The number is saved to the top-up history only after a successful
                            // purchase. The invoice is then opened with the reference id the view
                            // model holds for this purchase.
                            viewModel.savePhoneNumber()
                            navigateToWithMaterialFadeTransition(
                                TopUpFragmentDirections.actionToInvoiceFragment(
                                    InvoiceTransactionType.PAYMENT.toString(),
                                    arrayOf(viewModel.referenceId),
                                    InvoiceNameType.TOPUP.toString()
                                )
                            )
                        }

                        is ResponseState.Error -> {
                            showLoading(false)
                            showErrorMessage(it.localException)
                        }

                        is ResponseState.Loading -> showLoading(true)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                Log.i(TAG, "initObservers: whenStarted")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnable.collect {
                // The buy button's enabled state follows isButtonEnable as computed by the view
                // model.
                binding.buyBtn.isEnabled = it
            }
        }


        /**
         * desired amount
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isDesiredAmountSelected.collect {
                // When the desired (custom) amount becomes selected, its item is highlighted;
                // changeAmount and chargeAmountSelected are the places that set this flag.
                if (it) {
                    selectDesiredAmount()
                }
            }
        }

        /**
         * phone number
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.phoneNumber.collect {
                Log.i(TAG, "initObservers: phoneNumber: $it")
            }
        }


        /**
         * deactivate selection
         */
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deactivateSelection.collect {
                Log.i(TAG, "initObservers: deactivateSelection: $it")
            }
        }

    }


    /**
     * select the last (desired) amount item
     */
    private fun selectDesiredAmount() {
        // The desired-amount item is always the last in amountList. Example: with 6 amounts and
        // position 2 selected, item 2 is unselected, position becomes 5 and item 5 is selected.
        // When the last item is already selected, nothing changes.
        Log.d(TAG, "selectDesiredAmount: ")
        if (viewModel.amountPosition.value != amountList!!.size - 1) {
            amountList?.get(viewModel.amountPosition.value)?.isSelected = false
            viewModel.amountPosition.value = amountList!!.size - 1
            amountList?.get(viewModel.amountPosition.value)?.isSelected = true
            chargeAmountCompositeAdapter.submitList(amountList)
        }
    }


    /**
     * init views
     */
    private fun initViews() {
        Log.i(TAG, "initViews: ")

        // The collapsing toolbar helper is given the app bar and scroll view; its callback only
        // logs.
        val automatedCollapsingToolbar = AutomatedCollapsingToolbar(
            binding.appBarLayout,
            arrayOf(binding.scrollView, binding.appBarLayout).toList(),
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }

        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: handleKeyboardAndAnimation: $it")
            // The app bar collapses while the keyboard is shown and expands when it hides.
            binding.appBarLayout.setExpanded(!it, true)
        }


        binding.contactBtn.singleClick {
            startContactActivity()
        }

        binding.helpBtn.singleClick {
            viewModel.getHelperContentBasedOnMno(viewModel.operator.value)
        }

        /***
         * Set up on toolbar
         */
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.header.infoIcon.visibility = View.GONE
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        binding.header.title.text = args.title
        binding.header.backView.singleClick {
            onBackPressed()
        }

        binding.changeNumberCv.singleClick {
            showInputPhoneNumberBottomSheet()
        }

        binding.buyBtn.singleClick {
            // With the desired amount selected, the buy button opens the custom-amount screen
            // instead of payment, and nothing happens if the view model has no desired-amount
            // model for the operator.
            if (viewModel.isDesiredAmountSelected.value) {
                val desiredAmountModel = viewModel.getDesiredAmountBasedOnMno()
                val phoneNumberWithZero = viewModel.phoneNumber.value
                if (desiredAmountModel != null) {
                    Log.d(
                        TAG,
                        "actionTopUpFragmentToTopUpCustomPDPAmountFragment: ${viewModel.amount.value}"
                    )
                    navigateToWithMaterialFadeTransition(
                        navDirection = TopUpFragmentDirections.actionTopUpFragmentToTopUpCustomPDPAmountFragment(
                            validAmount = desiredAmountModel,
                            mnoImage = viewModel.getImageUrl(viewModel.operator.value),
                            phoneNumber = if (viewModel.phoneNumberWithZero) "0${phoneNumberWithZero.removeZeroIfNeeded()}" else phoneNumberWithZero.removeZeroIfNeeded(),
                            operator = viewModel.operator.value,
                            chargeType = viewModel.type.value,
                            historyAmount = viewModel.amount.value,
                        )
                    )
                }
            } else {

                /**
                 * track
                 */
                val hashMap = hashMapOf<String, String>()
                hashMap["operator"] = viewModel.operator.value
                hashMap["chargeType"] = viewModel.type.value
                hashMap["chargePrice"] = viewModel.amount.value
                // A track event with operator, type and price is recorded before leaving for
                // payment.
                recordInTrackEvent("cl_topup_payment", hashMap)
                navigateToPayment()
            }
        }

    }

    /**
     * select phone number
     */
    private fun showInputPhoneNumberBottomSheet() {
        Log.i(TAG, "showInputPhoneNumberBottomSheet: ")

        // Convert the list to a mutable list
        val phoneNumberHistory: MutableList<PhoneNumbersHistoryEntity> =
            fetchNumberHistory().toMutableList()

        for (item in phoneNumberHistory) {
            // toMutableList copies only the list, so this rewrites number on the same entities the
            // view model's history holds. The numbers are normalised so they can be compared with
            // phoneNumber, which is stored through removeZeroIfNeeded.
            item.number = item.number.removeZeroIfNeeded()
        }

        for (item in phoneNumberHistory) {
            Log.d(
                TAG,
                "showInputPhoneNumberBottomSheet: original item--> ${item.number}"
            )
        }


        // Find the entry of the current number and drop it from the list
        val replacedPhoneNumber =
            phoneNumberHistory.find { it.number == viewModel.phoneNumber.value }
        Log.d(TAG, "showInputPhoneNumberBottomSheet: size--> before ${phoneNumberHistory.size}")

        var temp: MutableList<PhoneNumbersHistoryEntity> = phoneNumberHistory
        // Removing a null (no matching entry) leaves the list unchanged.
        phoneNumberHistory.remove(replacedPhoneNumber)


        // fetchNumberHistory returns at most four entries, so this only applies when the current
        // number was not among them. In that case the first three are shown; otherwise the three
        // remaining ones are.
        if (phoneNumberHistory.size >= 4) {
            temp = phoneNumberHistory.take(3) as MutableList<PhoneNumbersHistoryEntity>
        }


        Log.d(
            TAG,
            "showInputPhoneNumberBottomSheet: replacedPhoneNumber --> ${replacedPhoneNumber?.number}"
        )

        Log.d(
            TAG,
            "showInputPhoneNumberBottomSheet: size--> ${temp.size}"
        )


        val tempTopUpHistory = ArrayList(temp)
        val mayMobilesSuggestion = ArrayList(viewModel.getCombinedPrefixes())
        TopUpNumbersBSH.newInstance(
            list = tempTopUpHistory,
            prefixes = mayMobilesSuggestion
        ).apply {
            listener = { newNumber, entity ->
                replaceNewPhoneNumber(
                    newNumber = newNumber,
                    entity = entity
                )
            }
        }.show(childFragmentManager, TopUpNumbersBSH::class.java.simpleName)
    }

    /**
     * get list of prefixes
     */
    private fun fetchPrefixes(): List<String> {
        return viewModel.getAllPrefixes()
    }

    /**
     * pick a phone number from contacts
     */
    @SuppressLint("IntentReset")
    private fun startContactActivity() {
        Log.d(TAG, "startContactActivity: ")
        val contactPickerIntent = Intent(Intent.ACTION_PICK)
        contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        resultLauncher.launch(contactPickerIntent)
    }


    /***
     * navigate to payment
     */
    private fun navigateToPayment() {
        // Builds the charge request from the current view model choices and sends it, wrapped in a
        // topup PaymentModelEntity, to the payment screen. It comes back as extraObject in the
        // PAYMENT_CONFIRMED result.
        Log.i(TAG, "navigateToPayment: ")
        val packageSubmitRequest = SubmitCardChargeRequest(
            viewModel.phoneNumber.value,
            viewModel.operator.value,
            viewModel.type.value,
            viewModel.amount.value,
            TransactionInfoRemoteResponse(msisdn = viewModel.phoneNumber.value),
        )
        // The payable amount is amount.value parsed as a Long, so it must hold a decimal integer
        // string at this point; the title appends the selected type's title to the buy-charge
        // text.
        val paymentModel = PaymentModelEntity(
            PaymentType.topup,
            viewModel.amount.value.toLong(),
            title = getString(R.string.buy_charge) + " " + viewModel.getTitleByType(),
            objectModel = packageSubmitRequest,
        )
        navigateToWithMaterialFadeTransition(
            TopUpFragmentDirections.actionTopUpFragmentToPaymentFragment(
                paymentModel
            )
        )
    }


    /**
     * top up history
     */
    private fun fetchNumberHistory(): List<PhoneNumbersHistoryEntity> {
        // Sorting by id descending and then taking the last four keeps the four lowest ids,
        // highest first. Example: ids 5, 3, 9, 1, 7 sort to 9, 7, 5, 3, 1 and yield 7, 5, 3, 1.
        val list = viewModel.getTopUpHistory().sortedByDescending { it.id() }.takeLast(4)
        // sortedByDescending copies the list but not its elements, so image and iconUrl are
        // written onto the entities held in viewModel.getTopUpHistory().
        list.forEach {
            it.image = viewModel.getImageUrl(viewModel.detectOperator(it.number))
            it.iconUrl = viewModel.getIconUrl(viewModel.detectOperator(it.number))
        }
        Log.d(TAG, "fetchNumberHistory: ${list.size}")
        return list
    }


    /**
     * replace a new phone number and update other step base on that (mno and type and amount)
     */
    internal fun replaceNewPhoneNumber(newNumber: String?, entity: PhoneNumbersHistoryEntity?) {
        Log.d(
            TAG,
            "replaceNewPhoneNumber: $newNumber  ,  ${entity?.number} , ${entity?.amount}"
        )
        requireActivity().hideKeyboard()
        // For a typed number the operator is detected from its digits; for a history entry the
        // entry's own mno is used.
        val mno = if (newNumber.isNullOrEmpty()) entity?.mno ?: "" else
            viewModel.detectOperator(newNumber)

        if (!newNumber.isNullOrEmpty()) {
            Log.d(TAG, "replaceNewPhoneNumber: input")
            if (mno.isNotEmpty()) {
                Log.i(TAG, "replaceNewPhoneNumber: mno is not empty $mno")
                binding.selectedNumberTv.text = newNumber.concatZeroIfNeeded()
                // Records whether the user typed a leading zero, so the custom-amount screen can
                // send the number back in the same form.
                viewModel.phoneNumberWithZero = newNumber.startsWith("0")
                viewModel.phoneNumber.value = newNumber.removeZeroIfNeeded()
                viewModel.deactivateSelection.value = true
                operatorList = setOperators()

                typeList = setChargeTypes()
                viewModel.type.value = typeList?.get(0)?.type ?: ""
                Log.d(
                    TAG,
                    "replaceNewPhoneNumber: using input type ${viewModel.type.value}"
                )
                amountList = setChargeAmounts()
                changeOperator(
                    PhoneNumbersHistoryEntity(
                        number = newNumber,
                        mno = mno,
                        rechargeType = typeList?.get(0)?.type ?: "",
                        amount = amountList?.get(0)?.amout?.toInt() ?: 0,
                        isSelected = true,
                    )
                )
            } else {
                // A typed number whose operator cannot be detected leaves all selections as they
                // were.
                showErrorMessage(getString(R.string.mobileNumberIsNotValid))
            }
        } else {
            Log.d(
                TAG,
                "replaceNewPhoneNumber: entity ${entity?.mno}, ${entity?.amount}"
            )
            viewModel.phoneNumber.value = entity!!.number.removeZeroIfNeeded()
            binding.selectedNumberTv.text = entity.number.concatZeroIfNeeded()
            viewModel.deactivateSelection.value = true
            operatorList = setOperators()
            viewModel.operator.value = mno
            typeList = setChargeTypes()
            amountList = setChargeAmounts()

            // An entry with a positive amount is applied as is, so its type and amount are
            // reselected. Otherwise the entry's type is kept and the first amount of the reloaded
            // list is used.
            if (entity.amount > 0) {
                changeOperator(
                    entity
                )
            } else {
                changeOperator(
                    PhoneNumbersHistoryEntity(
                        number = viewModel.phoneNumber.value,
                        mno = mno,
                        rechargeType = entity.rechargeType,
                        amount = amountList?.get(0)?.amout?.toInt() ?: 0,
                        isSelected = true,
                    )
                )
            }

        }

        Log.d(TAG, "replaceNewPhoneNumber: finish ${viewModel.phoneNumber.value}")
    }


    /**
     * change selected type
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun changeType(entity: PhoneNumbersHistoryEntity) {
        Log.d(TAG, "changeType: ${entity.rechargeType} , ${entity.amount}")
        var pos = NOT_FOUND
        for (i in
        typeList!!.indices) {
            if (typeList?.get(i)?.type == entity.rechargeType) {
                pos = i
                typeList!![i].isSelected = true
            } else {
                typeList!![i].isSelected = false
            }
        }

        if (pos == NOT_FOUND) {
            for (i in typeList!!.indices) {
                if (i == 0) {
                    pos = i
                    typeList!![i].isSelected = true
                } else {
                    typeList!![i].isSelected = false
                }
            }
        }

        /**
         * submit the updated type list
         */
        chargeTypeCompositeAdapter.notifyItemChanged(viewModel.typePosition.value)
        viewModel.type.value = entity.rechargeType
        viewModel.typePosition.value = pos
        chargeTypeCompositeAdapter.notifyItemChanged(viewModel.typePosition.value)
        chargeTypeCompositeAdapter.submitList(typeList)

        amountList = setChargeAmounts()
        chargeAmountCompositeAdapter.submitList(amountList)


        changeAmount(entity)
    }

    /**
     * change selected amount
     */
    private fun changeAmount(entity: PhoneNumbersHistoryEntity) {
        Log.d(TAG, "changeAmount: ${entity.amount}")
        viewModel.amount.value = entity.amount.toString()
        var pos = -1
        for (i in amountList!!.indices) {
            if (amountList?.get(i)?.amout == entity.amount.toString()) {
                pos = i
                amountList!![i].isSelected = true
            } else {
                amountList!![i].isSelected = false
            }
        }

        /**
         * no amount in the list find so select the desired amount
         */
        if (pos == -1) {
            pos = amountList!!.size - 1
            // This writes -1 onto the entity passed in, which may be an entry from the history
            // list.
            entity.amount = -1
            for (i in
            amountList!!.indices) {
                if (amountList?.get(i)?.amout == entity.amount.toString()) {
                    pos = i
                    amountList!![i].isSelected = true
                } else {
                    amountList!![i].isSelected = false
                }
            }
        }

        Log.d(
            TAG,
            "changeAmount: $pos ,mno: ${viewModel.operator.value}, type: ${viewModel.type.value} , size: ${amountList?.size}"
        )
        /**
         * submit the updated amount list
         */
        if (pos != -1) {
            chargeAmountCompositeAdapter.notifyItemChanged(viewModel.amountPosition.value)
            viewModel.amountPosition.value = pos
            chargeAmountCompositeAdapter.notifyItemChanged(viewModel.amountPosition.value)
            viewModel.isDesiredAmountSelected.value = entity.amount == -1
            chargeAmountCompositeAdapter.submitList(amountList)
            Log.d(TAG, "changeAmount: pos: $pos")
        }

    }

    /**
     * change selected operator
     */
    private fun changeOperator(entity: PhoneNumbersHistoryEntity) {
        Log.d(TAG, "changeOperator: ${entity.mno}, ${entity.amount}")
        var pos = -1
        for (i in operatorList!!.indices) {
            if (operatorList?.get(i)?.mno == entity.mno) {
                pos = i
                operatorList!![i].isSelected = true
            } else {
                operatorList!![i].isSelected = false
            }
        }
        Log.d(TAG, "changeOperator: pos $pos")
        if (pos != -1) {
            /**
             * submit list operator
             */
            operatorAdapter.notifyItemChanged(viewModel.mnoPosition.value)
            viewModel.mnoPosition.value = pos
            operatorAdapter.notifyItemChanged(viewModel.mnoPosition.value)
            operatorAdapter.submitList(operatorList)

            /**
             * submit the type list of the selected operator
             */
            typeList = setChargeTypes()
            chargeTypeCompositeAdapter.submitList(typeList)
            changeType(entity)
        } else {
            Log.d(TAG, "changeOperator: position not found")
            binding.selectedNumberTv.text = ""
        }

    }


    /**
     * Sets up the operator and amount lists and restores any selection whose position the view
     * model kept across view recreation. Item animators are removed, so notifyItemChanged redraws
     * rows without change animations.
     */
    private fun configAdapters() {
        Log.i(TAG, "configAdapters: called")
        /**
         * select operator
         */
        binding.chargeOperatorRv.itemAnimator = null

        binding.chargeOperatorRv.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)


        binding.chargeOperatorRv.adapter = operatorAdapter
        operatorList = setOperators()
        if (viewModel.mnoPosition.value != -1) {
            operatorList!![viewModel.mnoPosition.value].isSelected = true
        }
        operatorAdapter.submitList(operatorList)


        /**
         * charge amount
         */
        binding.amountRv.itemAnimator = null
        // Amounts are laid out in a three-column grid in right-to-left order.
        binding.amountRv.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.amountRv.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.amountRv.adapter = chargeAmountCompositeAdapter
        amountList = setChargeAmounts()
        if (viewModel.amountPosition.value != -1) {
            Log.d(TAG, "configAdapters: => ${viewModel.amountPosition.value}")
            // When the desired amount was selected before the view was recreated, the highlight is
            // worked out again from the history instead of reusing the stored position.
            if (viewModel.isDesiredAmountSelected.value) {
                checkDesiredAmountAvailableToShow()
            } else {
                amountList!![viewModel.amountPosition.value].isSelected = true
            }
        }
        chargeAmountCompositeAdapter.submitList(amountList)
    }


    /**
     * The last history entry's amount is looked up in amountList. If found, that item is selected;
     * if not, the final item (the desired-amount entry) is. With no history, the stored
     * amountPosition is selected again. amountPosition must be a valid index in every branch.
     */
    private fun checkDesiredAmountAvailableToShow() {
        Log.i(TAG, "checkDesiredAmountAvailableToShow: ")
        var pos = -1
        /**
         * find the amount of the last top-up in the amount list
         */
        val list = viewModel.getTopUpHistory()
        if (list.isNotEmpty()) {
            val item = list.last()
            for (i in amountList!!.indices) {
                if (amountList!![i].amout == item.amount.toString()) {
                    pos = i
                    break
                }
            }
            if (pos != -1) {
                amountList!![viewModel.amountPosition.value].isSelected = false
                viewModel.amountPosition.value = pos
                amountList!![viewModel.amountPosition.value].isSelected = true
                chargeAmountCompositeAdapter.submitList(amountList)
            } else {
                amountList!![viewModel.amountPosition.value].isSelected = false
                viewModel.amountPosition.value =
                    amountList!!.size - 1
                amountList!![viewModel.amountPosition.value].isSelected = true
                chargeAmountCompositeAdapter.submitList(amountList)
            }

        } else {
            Log.d(TAG, "checkDesiredAmountAvailableToShow: with no history")
            amountList!![viewModel.amountPosition.value].isSelected = true
            chargeAmountCompositeAdapter.submitList(amountList)
        }
        Log.d(TAG, "checkDesiredAmountAvailableToShow: pos: $pos")

    }


    /**
     * return list of amounts
     */
    private fun setChargeAmounts(): List<ChargeAmountEntity> {
        // setChargeAmounts, setOperators and setChargeTypes each return a fresh list from the view
        // model for its current operator and type choices, and replace whatever the adapters held.
        val list = viewModel.getChargeAmountList(isAutoSelectEnable)
        Log.i(TAG, "setChargeAmounts: $list")
        return list
    }

    /**
     * return list of operators
     */
    private fun setOperators(): List<ChargeOperatorEntity> {
        val list = viewModel.getOperatorList(isAutoSelectEnable)
        Log.i(TAG, "setOperators: $list")
        return list
    }

    /**
     * return list of charge types
     */
    private fun setChargeTypes(): List<ChargeTypeEntity> {
        val list = viewModel.getChargeTypeList(isAutoSelectEnable)
        Log.i(TAG, "setChargeTypes: $list")
        return list
    }

    /***
     * update ui with chosen operator
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun operatorSelected(item: ChargeOperatorEntity, pos: Int, lastItemClick: Int) {
        Log.i(TAG, "operatorSelected: ${item.mno}")
        Log.d(TAG, "operatorSelected: deactivateSelection ${viewModel.deactivateSelection.value}")
        viewModel.operator.value = item.mno
        if (pos != lastItemClick) {
            viewModel.mnoPosition.value = pos
            operatorList?.get(pos)?.isSelected = true
            operatorAdapter.notifyItemChanged(pos)

            if (lastItemClick != -1) {
                operatorList?.get(lastItemClick)?.isSelected = false
                operatorAdapter.notifyItemChanged(lastItemClick)
                lastOperatorSelectedPos = lastItemClick
            }

            operatorAdapter.submitList(operatorList)

            /**
             * reload types and amounts of the selected operator
             */
            typeList = setChargeTypes()
            Log.d(TAG, "operatorSelected: size of list ${typeList?.size ?: "null"}")
            // The first type and first amount become the choice; both reloaded lists must be
            // non-empty.
            viewModel.type.value = typeList!![0].type
            amountList = setChargeAmounts()
            viewModel.amount.value = amountList!![0].amout

            autoSelectFirstTypeAndAmount()
        }

    }

    /**
     * Resets type and amount to the first items with positions 0, clears the desired-amount flag
     * and sets the buy button title to the plain pay text.
     */
    private fun autoSelectFirstTypeAndAmount() {
        Log.i(TAG, "autoSelectFirstTypeAndAmount: called")
        amountList!![0].isSelected = true
        typeList!![0].isSelected = true
        viewModel.type.value = typeList!![0].type
        viewModel.typePosition.value = 0
        viewModel.amount.value = amountList!![0].amout
        viewModel.amountPosition.value = 0
        viewModel.isDesiredAmountSelected.value = false
        binding.buyBtn.setLbTitle(getString(R.string.pay))
        chargeTypeCompositeAdapter.submitList(typeList)
        chargeAmountCompositeAdapter.submitList(amountList)
    }

    private fun chargeTypeSelected(
        model: ChargeTypeEntity,
        pos: Int,
        lastItemClick: Int
    ) {
        Log.i(TAG, "chargeTypeSelected: ")
        // The title is updated on every tap, even a repeated tap on the selected type.
        viewModel.title.value = model.title
        if (pos != lastItemClick) {
            viewModel.type.value = model.type
            viewModel.typePosition.value = pos
            minAmount = model.minAmount
            maxAmount = model.maxAmount
            stepAmount = model.stepAmount

            // The position is checked against typeList's bounds before it is used to index the
            // list.
            val isValidItem = pos in 0 until typeList!!.size
            if (isValidItem) {
                typeList?.get(pos)?.isSelected = true
                chargeTypeCompositeAdapter.notifyItemChanged(pos)

                if (lastItemClick != -1) {
                    typeList?.get(lastItemClick)?.isSelected = false
                    chargeTypeCompositeAdapter.notifyItemChanged(lastItemClick)
                    lastTypeSelectedPos = lastItemClick
                }

                // A new type reloads the amounts and selects the first of them.
                amountList = setChargeAmounts()
                setDefaultAmountBySelectingType()
            }

        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun chargeAmountSelected(chargeAmountItem: ChargeAmountEntity, pos: Int,lastItemClick: Int) {
        Log.i(TAG, "chargeAmountSelected: ${chargeAmountItem.amout}, $pos, $lastItemClick")
        // A tap on the already selected amount does nothing. Otherwise the old row is unselected
        // and redrawn, and the new one is selected. The item with amount "-1" is the
        // desired-amount entry, and choosing it sets the flag observed in initObservers.
        if (pos != viewModel.amountPosition.value) {
            val isValidItem = pos in 0 until amountList!!.size
            if (isValidItem) {
                viewModel.amount.value = chargeAmountItem.amout
                amountList!![viewModel.amountPosition.value].isSelected = false
                chargeAmountCompositeAdapter.notifyItemChanged(viewModel.amountPosition.value)
                amountList!![pos].isSelected = true
                viewModel.amountPosition.value = pos
                chargeAmountCompositeAdapter.notifyItemChanged(pos)
                chargeAmountCompositeAdapter.submitList(amountList)
                viewModel.isDesiredAmountSelected.value = chargeAmountItem.amout == "-1"
            }
        }

    }

    /**
     * Selects the first amount with position 0 and clears the desired-amount flag, which is the
     * default after a type change.
     */
    private fun setDefaultAmountBySelectingType() {
        Log.i(TAG, "setDefaultAmountBySelectingType: ")
        amountList!![0].isSelected = true
        viewModel.amount.value = amountList!![0].amout
        viewModel.amountPosition.value = 0
        chargeAmountCompositeAdapter.submitList(amountList)
        viewModel.isDesiredAmountSelected.value = false
    }

    /**
     * show or hide loading
     */
    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show) {
            binding.loading.root.show()
        } else {
            binding.loading.root.hide()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
