/*
 * Lets the user enter a custom top-up amount for a phone number, checks it, and passes it to the
 * payment screen. It then sends a confirmed payment back to the screen that opened this one.
 * Navigation arguments fill the fields in loadArgs. The amount input feeds viewModel.amount
 * through a LiveData observer, and a flow collector copies that value into inputAmount and the pay
 * button's enabled state. The pay button validates through the view model and navigates with a
 * PaymentModelEntity. The PAYMENT_CONFIRMED result builds a SubmitCardChargeRequest, forwards it
 * under DESIRED_TOPUP_PAY_CONFIRMED and goes back.
 */
package com.telnorio.hazer.ui.fragments.topup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.entity.profile.TopUpHistoryEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.bill.TransactionInfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.topUp.SubmitCardChargeRequest
import com.telnorio.hazer.core.util.concatZeroIfNeeded
import com.telnorio.hazer.databinding.FragmentTopupCustomPdpAmountBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.showKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.util.DateTimeUtils
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class TopUpCustomPDPAmountFragment : Hilt_TopUpCustomPDPAmountFragment(R.layout.fragment_topup_custom_pdp_amount) {
    /**
     * Tag used by every log call in this class.
     */
    val TAG = TopUpCustomPDPAmountFragment::class.java.simpleName
    /**
     * In this class the binding is only read from onViewCreated onward and in later view callbacks
     * such as onPause.
     */
    private val binding by viewLifecycleLazy(FragmentTopupCustomPdpAmountBinding::bind)
    internal val viewModel by viewModels<TopUpCustomPDPAmountFragmentVM>()
    private val args by navArgs<TopUpCustomPDPAmountFragmentArgs>()

    /**
     * Copy of viewModel.amount kept by the collector in initObservers; the pay button and the
     * history entries read it.
     */
    var inputAmount : String = ""
    var phoneNumber : String = ""
    private var imageUrl : String = ""
    var mno : String = ""
    var rechargeType : String = ""
    private var historyAmount : String = ""
    /**
     * These limits are copied from args.validAmount in loadArgs; the check on the pay button goes
     * through viewModel.calculateAmountValidation with mno instead.
     */
    private var minAmount: Long = 0.toLong()
    private var maxAmount: Long = 0.toLong()
    private var stepAmount: Long = 0.toLong()
    /**
     * Assigned only when buyChargeFlow emits Success; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyEntity: TopUpHistoryEntity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        val className: String = TopUpCustomPDPAmountFragment::class.java.simpleName
        fbLogScreen(className)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // loadArgs must run first, because initViews reads imageUrl, historyAmount and mno, and
        // the payment listener reads phoneNumber and mno.
        loadArgs()
        initObservers()
        initViews()
        handlePaymentIntent()
    }

    /**
     * Registers two fragment-result listeners: one for the payment outcome and one for returning
     * from the payment screen to the config UI.
     */
    private fun handlePaymentIntent() {

        /**
         * Handle the payment result
         */
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            Log.i(TAG, "handlePaymentIntent: ")
            // API 33 and later use the typed getParcelable overload; older versions use the
            // untyped one and cast the value.
            val result: PaymentNavigationResul? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            } else {
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }

            Log.i(TAG, "handlePaymentIntent: setFragmentResultListener PAYMENT_CONFIRMED result: $result")
            // A result is forwarded only when it is non-null and its status is true; in every case
            // the stored result is cleared below.
            if (result != null && result.status) {
                Log.d(TAG, "handlePaymentIntent: amount: ${viewModel.amount.value}")
                // Overwrites the rechargeType taken from args when payment is confirmed: mno
                // exactly "MCI" gives "DYNAMIC", and any other value gives "NORMAL".
                rechargeType = if (mno == "MCI") "DYNAMIC" else "NORMAL"
                val packageSubmitRequest = SubmitCardChargeRequest(
                    mobileNumber = phoneNumber,
                    operatorId = mno,
                    rechargeType = rechargeType,
                    amount = viewModel.amount.value,
                    transactionInfoResp = TransactionInfoRemoteResponse(phoneNumber)
                )
                // Attaches the charge request to the payment result, so the listener for
                // DESIRED_TOPUP_PAY_CONFIRMED gets both under the single PAYMENT_CONFIRMED key.
                result.extraObject = packageSubmitRequest
                setFragmentResult("DESIRED_TOPUP_PAY_CONFIRMED", bundleOf("PAYMENT_CONFIRMED" to result))
                showLoading(true)
                requireContext().hideKeyboard(binding.root)
                // After publishing the result, this screen closes and the previous screen carries
                // out the charge.
                onBackPressed()
            }
            // Removes anything still stored under PAYMENT_CONFIRMED, whether or not it was
            // forwarded.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }


        /**
         * if back from payment fragment to config ui
         */
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Restores the config UI, identified by this fragment's simple class name.
            changeConfigUi(TopUpCustomPDPAmountFragment::class.simpleClassName())
        }
    }

    private fun loadArgs() {
        Log.i(TAG, "getArgs: ")
        minAmount = args.validAmount.minAmount
        maxAmount = args.validAmount.maxAmount
        stepAmount = args.validAmount.stepAmount
        phoneNumber = args.phoneNumber
        mno = args.operator
        rechargeType = args.chargeType
        // A null image or history amount becomes an empty string.
        imageUrl = args.mnoImage.orEmpty()
        historyAmount = args.historyAmount.orEmpty()
    }

    private fun initViews() {
        Log.i(TAG, "initViews: ")
        binding.run {
            header.run {
                title.text = getString(R.string.charge_desired_amount_title)
                title.setTextColor(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
                backView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.top_header_children_color))
                backView.singleClick {
                    requireContext().hideKeyboard(binding.root)
                    onBackPressed()
                }
            }

            Glide.with(this@TopUpCustomPDPAmountFragment).load(imageUrl).into(imageIv)

            // Any value other than "-1" is put into the field, including the empty string that a
            // null argument becomes.
            if (historyAmount != "-1")
                amountEt.setText(historyAmount)

            if (args.phoneNumber.isNotEmpty())
                // The number is shown only when present and goes through concatZeroIfNeeded first.
                phoneNumberTv.text = args.phoneNumber.concatZeroIfNeeded()

            payBtn.setClickListener {
                // Empty input counts as 0, so validation reports its own error instead of parsing
                // an empty string; for example, "" becomes 0L.
                val amount = inputAmount.ifEmpty { "0" }.toLong()
                val amountError: String
                val amountValidationResult = viewModel.calculateAmountValidation(amount, mno)
                // An empty error string means the amount passed validation for this mno; anything
                // else is shown as the error.
                amountError = viewModel.getAmountError(mno, amountValidationResult)
                if (amountError.isEmpty()) {
                    Log.d(TAG, "initViews: navigate to pay")
                    navigateToBuyCharge()
                } else
                    showErrorMessage(amountError)
            }

            // Opens the keyboard on the amount field, and on each keyboard change moves payBtn so
            // it stays above the keyboard.
            requireContext().showKeyboard(binding.root)
            binding.amountEt.textInput.requestFocus()
            KeyboardHandler(this@TopUpCustomPDPAmountFragment) {
                Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
                smoothViewOverKeyboard(binding.payBtn)
            }
        }
    }

    /**
     * Builds the charge request without a rechargeType, so the constructor default applies here;
     * the confirmed-payment listener sets it later.
     */
    private fun navigateToBuyCharge() {
        val packageSubmitRequest = SubmitCardChargeRequest(
            mobileNumber = phoneNumber,
            operatorId = mno,
            amount = viewModel.amount.value,
            transactionInfoResp = TransactionInfoRemoteResponse(phoneNumber)
        )
        val paymentModelEntity = PaymentModelEntity(
            paymentType = PaymentType.topup,
            amount = viewModel.amount.value.toLong(),
            title = getString(R.string.buy_charge),
            objectModel = packageSubmitRequest
        )
        navigateToWithMaterialFadeTransition(
            TopUpCustomPDPAmountFragmentDirections.actionTopUpCustomPDPAmountFragmentToPaymentFragment(
                paymentModelEntity
            )
        )
    }

    private fun initObservers() {
        Log.i(TAG, "initObservers: ")
        binding.run {
            // Each emission pairs the amount text (first) with its caption (second).
            amountEt.amountLiveData.observe(viewLifecycleOwner) {
                // reset edit text for starting with 0 texts
                if (it.first.startsWith("0"))
                    amountEt.setText("")
                amountCaptionTv.text = it.second
                Log.i(TAG, "initObservers: amountCaptionTv ${it.first}")
                // Writing here drives the amount collector below, which updates the button and
                // inputAmount.
                viewModel.amount.value = it.first
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest on the view lifecycle scope clears the field error, enables the
                // pay button only for a non-empty amount, and stores the amount in inputAmount.
                viewModel.amount.collectLatest { amount ->
                    amountEt.setError("")
                    payBtn.setLbIsEnable(amount.isNotEmpty())
                    inputAmount = amount
                    Log.i(TAG, "initObservers: $inputAmount")
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.buyChargeFlow.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "initObservers: buyCharge Success")

                        // On a successful charge, a history entry is built from the current fields
                        // and the current timestamp and passed to savePhoneNumber. The loading
                        // overlay stays visible; the updateHistory collector hides it.
                        historyEntity = TopUpHistoryEntity(
                            mno = mno,
                            amount = inputAmount.toInt(),
                            rechargeType = rechargeType,
                            msisdn = phoneNumber,
                            ts = DateTimeUtils(requireContext()).getCurrentDateJavaFormat()
                        )
                        viewModel.savePhoneNumber(historyEntity)
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObservers: buyCharge Loading")
                        showLoading(true)
                    }

                    is ResponseState.Error -> {
                        // The error message comes from localException; if it is missing, an empty
                        // string is shown.
                        Log.e(TAG, "initObservers: buyCharge Error ", it.localException)
                        showLoading(false)
                        showErrorMessage(it.localException?.errorMessage.orEmpty())
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateHistory.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "initObservers: updateHistory Success")
                        // A successful history update hides the overlay and shows the success
                        // message.
                        showLoading(false)
                        showMessage(getString(R.string.buy_charge_successfully))
                        TopUpHistoryEntity(
                            mno = mno,
                            amount = inputAmount.toInt(),
                            rechargeType = rechargeType,
                            msisdn = phoneNumber,
                            ts = DateTimeUtils(requireContext()).getCurrentDateJavaFormat()
                        )
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "initObservers: updateHistory Loading")
                        showLoading(true)
                    }

                    is ResponseState.Error -> {
                        // A failed history update only hides the overlay; no message is shown.
                        Log.e(TAG, "initObservers: buyCharge Error")
                        showLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the loading overlay container from the binding.
     */
    internal fun showLoading(showLoading: Boolean) {
        Log.d(TAG, "showLoading: $showLoading")
        if (showLoading)
            binding.loadingContainer.root.show()
        else
            binding.loadingContainer.root.hide()
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause: ")
        // Hides the keyboard whenever the fragment pauses, so it does not stay open after the user
        // leaves the screen.
        requireContext().hideKeyboard(binding.root)
    }

    override fun onBackPressed() {
        Log.i(TAG, "onBackPressed: ")
        // Hides the keyboard before the base class handles back navigation; the header back view
        // and the payment listener both come through here.
        requireContext().hideKeyboard(binding.root)
        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
