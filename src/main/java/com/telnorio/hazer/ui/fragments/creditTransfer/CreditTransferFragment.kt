/*
 * Runs a transfer form that sends part of the balance identified by args.balanceId to another
 * mobile number. The user types or picks a number, enters a national code and an amount, and each
 * field's live data is copied into the view model's state. The continue button checks the amount
 * against args.value and then asks the view model for transfer info. A Success response opens a
 * confirmation bottom sheet, and its verify action opens the OTP sheet. This fragment is that
 * sheet's callback: on confirmation it builds the submit request from the current field text, and
 * submit responses lead to the invoice screen or to an error message.
 */
package com.telnorio.hazer.ui.fragments.creditTransfer

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.R as CR
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.credit_transfer.TransferSubmitConfirmationModel
import com.telnorio.hazer.core.data.source.remote.apiModel.credit_transfer.TransferSubmitRequest
import com.telnorio.hazer.data.enums.FlowType
import com.telnorio.hazer.databinding.FragmentCreditTransferBinding
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.CreditTransferInfoBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSH
import com.telnorio.hazer.ui.bottom_sheet.GeneralVerifyOtpBSHCallBacks
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.ValidationUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CreditTransferFragment : Hilt_CreditTransferFragment(R.layout.fragment_credit_transfer),
    GeneralVerifyOtpBSHCallBacks {
    private val TAG: String = CreditTransferFragment::class.java.simpleName
    /**
     * The binding is made from the fragment's view with FragmentCreditTransferBinding::bind, so it
     * needs that view to exist. Every use below runs from onViewCreated onward or inside an
     * observer or collector started from there.
     */
    private val binding by viewLifecycleLazy(FragmentCreditTransferBinding::bind)
    private val viewModel: CreditTransferVM by viewModels()
    /**
     * args.value is the upper limit for the amount, and equal amounts are allowed. balanceId and
     * title go into the confirmation model, and balanceId also goes into the submit request.
     */
    private val args: CreditTransferFragmentArgs by navArgs()
    /**
     * Held so that a repeated Success emission does not stack a second sheet while one is showing.
     * A new sheet is built only when this is null or the old one is not visible.
     */
    private var creditTransferInfoBottomSheet: CreditTransferInfoBottomSheet? = null
    /**
     * Starts at 0, and the collector in initView ignores 0, so only a nonzero emission rewrites
     * the amount field.
     */
    private val amount = MutableStateFlow<Long>(0)


    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started. The contact picker started by startContactActivity returns
     * here.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // result.data is the returned Intent and uri?.data is its Uri; both appear only in
                // the log line.
                val uri = result.data
                Log.d(TAG, "result : " + uri?.data + " ")
                val phoneNumber = AppUtil.getStandardMobileNumber(
                    AppUtil.getPhoneNumberFromActivityResult(requireActivity(), -1, result.data)
                )
                Log.d(TAG, "phone number : $phoneNumber ")
                // The validator's return value is what gets checked and displayed, not the raw
                // number. An empty return counts as invalid and shows an error; otherwise the
                // returned string is written into the mobile field.
                if (ValidationUtil.mobileNumberValidationForCreditTransaction(phoneNumber)
                        .isEmpty()
                ) showErrorMessage(getString(R.string.mobileNumberIsNotValid))
                else binding.edtMobileNumber.textInput.setText(
                    ValidationUtil.mobileNumberValidationForCreditTransaction(
                        phoneNumber
                    )
                )

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the screen name once per fragment creation, not once per view creation.
        fbLogScreen(CreditTransferFragment::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView: ")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        // Both run on every new view, so listeners and observers are attached again with the fresh
        // viewLifecycleOwner after the view is recreated.
        initView()
        initObservers()
    }

    private fun initView() {
        Log.d(TAG, "initView: ")



        with(binding.header) {
            title.text = context?.getString(CR.string.welfare_transfer)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_medium))
            // The keyboard is hidden before navigating back so it does not stay open over the
            // previous screen.
            backView.singleClick {
                hideKeyboard()
                onBackPressed()
            }
        }

        binding.imageContacts.singleClick {
            startContactActivity()
        }

        // KeyboardHandler
        KeyboardHandler(this) { isOpen ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isOpen")
            smoothViewOverKeyboard(binding.continueBtn)
        }


        // mobile number
        binding.edtMobileNumber.phoneNumberLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "initView: edtMobileNumber $it")
            it?.let {
                viewModel.mobileNumberState.value = it
                if (it.isNotEmpty()) {
                    if (!binding.edtNationalCode.textInput.text.isNullOrEmpty()) {
                        if (!binding.amountText.textInput.text.isNullOrEmpty() && !binding.amountText.textValue.startsWith(
                                "0"
                            )
                        ) {
                            Log.d(TAG, "initView: mobile")

                        }
                    }
                }

            }
        }

        // national code
        binding.edtNationalCode.editTextLiveData.observe(viewLifecycleOwner) {
            // Mirrors each non-null national code into viewModel.nationalCodeState. The checks on
            // the other two fields, as for the mobile number, end in a log line only.
            it?.let { nationalCode ->
                viewModel.nationalCodeState.value = nationalCode
                if (nationalCode.isNotEmpty()) {
                    if (!binding.edtMobileNumber.textInput.text.isNullOrEmpty()) {
                        if (!binding.amountText.textInput.text.isNullOrEmpty() && !binding.amountText.textValue.startsWith(
                                "0"
                            )
                        ) {
                            Log.d(TAG, "initView: 8code")

                        }
                    }
                }
            }
        }

        // amount
        binding.amountText.amountLiveData.observe(viewLifecycleOwner) {
            run {
                if (it.first.startsWith("0"))
                    binding.amountText.setText("")
                binding.amountInPersian.text = it.second
                Log.i(TAG, "initObservers: amountCaptionTv ${it.first}")
                viewModel.amountState.value = it.first
            }
        }
        // Collects in the fragment's lifecycleScope, not the view's. A nonzero value is formatted
        // with getMoneyFormat, and the cursor is placed at the length of the unformatted digits;
        // for example, 15000 puts the selection at 5.
        lifecycleScope.launch {
            amount.collect{
                if(it.toString()!= "0"){
                    if (it.toString().isNotEmpty()) {
                        binding.amountText.setText(it.toString().getMoneyFormat())
                        binding.amountText.textInput.setSelection(it.toString().length)
                    }
                }
            }
        }

        // amountState is converted with toLong() and compared with args.value. With args.value
        // 50000, an amount of 60000 shows the error, while 50000 passes and requests transfer
        // info. Text that is not a plain number makes toLong throw.
        binding.continueBtn.singleClick {
            Log.i(TAG, "continueBtn.singleClick: ")
            Log.i(TAG, "amountState value : ${viewModel.amountState.value}")
            hideKeyboard()
            if (viewModel.amountState.value.toLong() > args.value) {
                showErrorMessage(getString(R.string.amount_is_more_than_value))
            }
            else {
                viewModel.getTransferInfo()
            }
        }
    }

    /**
     * ACTION_PICK with the phone content type lets the user choose one phone entry from contacts,
     * and resultLauncher handles the answer.
     */
    private fun startContactActivity() {
        Log.d(TAG, "startContactActivity: ")
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = CommonDataKinds.Phone.CONTENT_TYPE
        resultLauncher.launch(intent)
    }

    private fun callTransferApi() {
        Log.d(TAG, "callTransferApi: ")

        // The amount is stripped of its money formatting before toLong, so the comparison uses the
        // same plain number that goes into the confirmation model.
        if (args.value < binding.amountText.textValue.removeMoneyFormat().toLong()) {
            showErrorMessage(getString(R.string.amount_is_more_than_value))
        } else {
            with(binding.edtMobileNumber) {
                // Uses the same length rule as onConfirmGeneralVerifyOtpBSH: eleven characters
                // drop the first one, and ten are taken as they are.
                when {
                    textValue.length == 11 -> {
                        textValue.drop(1)
                    }
                    textValue.length == 10 -> {
                        textValue
                    }
                    else -> {}
                }
            }
        }

        viewModel.getTransferInfo()
    }

    private fun initObservers() {
        Log.d(TAG, "initObservers: ")
        // Keeps the continue button's enabled state in step with every value of
        // viewModel.buttonState while the view lifecycle is at least created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.buttonState.collect {
                binding.continueBtn.setLbIsEnable(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started. An empty or null title hides the info icon
            // with INVISIBLE, so it keeps its layout space. The title!! below cannot throw,
            // because that branch runs only for a non-empty title.
            whenStarted {
                viewModel.informationContent.collect { informationContent ->
                    informationContent.apply {
                        binding.header.infoIcon.apply {
                            if (informationContent.title.isNullOrEmpty()) visibility = View.INVISIBLE
                            else {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    DialogUtil.showListDialog(
                                        WeakReference(requireContext()),
                                        informationContent.title!!,
                                        informationContent.subTitle.orEmpty(),
                                        informationContent.footer,
                                        getMessageList(informationContent.body),
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
        // Loading shows a spinner on the continue button. Success and Error both restore the
        // button's title and remove the spinner before showing the sheet or the error.
        viewModel.transferInfoResp.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    Log.d(TAG, "initObservers: transferInfo is success")
                    Log.i(
                        TAG,
                        "initObservers: msisdn: " + viewModel.mobileNumberState.value
                    )
                    // A number of exactly 10 characters is used unchanged; any other length is cut
                    // to its first 10 characters. For example, 11 characters keep the first 10 and
                    // lose the last one.
                    val msisdn: String =
                        if (viewModel.mobileNumberState.value.length == 10) {
                            viewModel.mobileNumberState.value
                        } else {
                            viewModel.mobileNumberState.value.take(10)
                        }

                    Log.i(TAG, "initObservers: msisdn mobile $msisdn")
                    binding.continueBtn.setLbTitle(getString(R.string.continue_))
                    binding.continueBtn.showLoading(false)
                    // Without this check, every Success emission would build and show a new sheet,
                    // even while the current one is still on screen.
                    if (creditTransferInfoBottomSheet == null || creditTransferInfoBottomSheet!!.isVisible==false) {
                        // Number, national code and amount are converted from Persian to English
                        // digits before going into the model. ::onVerifyButtonClicked is passed as
                        // the sheet's action, which is how the flow moves on to the OTP step.
                        creditTransferInfoBottomSheet = CreditTransferInfoBottomSheet(
                            TransferSubmitConfirmationModel(
                                AppUtils.castPersianNumbersToEnglishNumbers(
                                    msisdn
                                ),
                                AppUtils.castPersianNumbersToEnglishNumbers(
                                    binding.edtNationalCode.textValue
                                ),
                                AppUtils.castPersianNumbersToEnglishNumbers(
                                    binding.amountText.textValue.removeMoneyFormat()
                                ),
                                args.balanceId.toString(),
                                args.title.toString(),
                                it.data?.firstName.toString(),
                                it.data?.lastName.toString()
                            )
                            , ::onVerifyButtonClicked)
                        creditTransferInfoBottomSheet?.show(
                            childFragmentManager,
                            CreditTransferInfoBottomSheet::class.java.simpleName
                        )
                    }
                }
                is ResponseState.Loading -> {
                    Log.d(TAG, "initObservers: transferInfo is loading")
                    binding.continueBtn.showLoading(true)
                }
                is ResponseState.Error -> {
                    Log.d(TAG, "initObservers: transferInfo is Error")
                    binding.continueBtn.setLbTitle(getString(R.string.continue_))
                    binding.continueBtn.showLoading(false)
                    showErrorMessage(it.localException)
                }
            }
        }
        // A Loading emission starts the button spinner, and Success or Error stops it before
        // moving on.
        viewModel.transferSubmitResp.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Loading -> {
                    Log.d(TAG, "initObservers: Loading")
                    binding.continueBtn.showLoading(true)
                }
                is ResponseState.Success -> {
                    Log.d(TAG, "initObservers: Success")
                    binding.continueBtn.showLoading(false)
                    // whenStarted holds the navigation until the view is started, so a result that
                    // arrives while the screen is in the background navigates only once the screen
                    // is visible again.
                    viewLifecycleOwner.lifecycleScope.launch {
                        whenStarted {
                            navigateToWithMaterialFadeTransition(
                                CreditTransferFragmentDirections.actionToInvoiceFragment(
                                    InvoiceTransactionType.ACCOUNT.toString(),
                                    listOf(
                                        it.data?.id
                                            ?: ""
                                    ).toTypedArray(),
                                    InvoiceNameType.WELFARE_TRANSFER.toString(),
                                    false,
                                    false,
                                    null
                                )
                            )
                        }
                    }
                }
                is ResponseState.Error -> {
                    Log.d(TAG, "initObservers: Error")
                    binding.continueBtn.showLoading(false)
                    // An Error that still carries an id navigates to the invoice screen like a
                    // Success does. Only an Error without an id shows the message.
                    if (it.data?.id.isNullOrEmpty())
                        showErrorMessage(it.localException)
                    else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            whenStarted {
                                navigateToWithMaterialFadeTransition(
                                    OtpCreditTransferFragmentDirections.actionToInvoiceFragment(
                                        InvoiceTransactionType.ACCOUNT.toString(),
                                        listOf(
                                            it.data?.id
                                                ?: ""
                                        ).toTypedArray(),
                                        InvoiceNameType.WELFARE_TRANSFER.toString(),
                                        false,
                                        false,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the OTP sheet for the CREDIT_TRANSFER flow with the view model's mobile number, and
     * passes this fragment as the callback. The OTP result comes back through
     * onConfirmGeneralVerifyOtpBSH.
     */
    private fun onVerifyButtonClicked() {
        GeneralVerifyOtpBSH(
            FlowType.CREDIT_TRANSFER,
            viewModel.getMobileNumber(),
            false,
            this
        ).show(
            childFragmentManager,
            GeneralVerifyOtpBSH::class.java.simpleName + "for CreditTransferFragment"
        )
        args.balanceId.toString()

    }

    private fun onVerifyOtp() {
        Log.d(TAG, "onVerifyOtp: ")
        onBackPressed()
        lifecycleScope.launch {
        }
    }

    private fun mobileValidation(): Boolean {
        Log.d(TAG, "mobileValidation: ")
        // Valid only when the field has text and ValidationUtil.isNotValidPhoneNumber rejects
        // nothing for it.
        return (!binding.edtMobileNumber.textInput.text.isNullOrEmpty()
                && !ValidationUtil.isNotValidPhoneNumber(binding.edtMobileNumber.textValue))
    }

    private fun nationalCodeValidation(): Boolean {
        Log.d(TAG, "nationalCodeValidation: ")
        // Valid only when the field has text and ValidationUtil.isValidNationalCode accepts it.
        return (!binding.edtNationalCode.textInput.text.isNullOrEmpty()
                && ValidationUtil.isValidNationalCode(binding.edtNationalCode.textValue))
    }

    private fun amountValidation(): Boolean {
        Log.d(TAG, "amountValidation: ")
        // The amount passes when it is at most args.value, so an amount equal to the limit is
        // valid.
        return (!binding.amountText.textInput.text.isNullOrEmpty()
                && args.value >= binding.amountText.textValue.removeMoneyFormat().toLong())
    }

    private fun allFieldsValidation() {
        Log.d(TAG, "allFieldsValidation: ")

        // The order of the checks decides which message is shown: mobile first, then national
        // code, then a literal "0" amount, then the amount limit. Only the first failing check
        // reports.
        if (mobileValidation() && nationalCodeValidation() && amountValidation()) {
            callTransferApi()
        } else if (!mobileValidation()) {
            showErrorMessage(getString(R.string.mobileNumberIsNotValid))
        } else if (!nationalCodeValidation()) {
            showErrorMessage(getString(R.string.nationalCodeIsNotValid))
        } else if (binding.amountText.textValue == "0") {
            showErrorMessage(getString(R.string.amount_is_illegal))
        } else {
            if (!amountValidation()) {
                showErrorMessage(getString(R.string.amount_is_more_than_limit))
            }
        }
    }

    /**
     * Hides the keyboard when the OTP sheet closes, so it does not stay open over this form.
     */
    override fun onDismissGeneralVerifyOtpBSH() {
        Log.i(TAG, "onDismissGeneralVerifyOtpBSH: ")
        hideKeyboard()
    }

    override fun onConfirmGeneralVerifyOtpBSH(
        status: Boolean,
        otpCode: Int,
        flowType: FlowType
    ) {
        Log.d(TAG, "onConfirmGeneralVerifyOtpBSH: ")
        // Submits only when the status is true and the flow is CREDIT_TRANSFER. The request is
        // rebuilt from the current field text, not from the view model's state. msisdn is the
        // number without its first character when it has 11 characters, as is when it has 10, and
        // "" otherwise. valueAmount uses toInt, which throws on amounts beyond 2147483647.
        if (status && flowType == FlowType.CREDIT_TRANSFER) {
            viewModel.submitTransfer(
                otpCode, TransferSubmitRequest(
                    msisdn = when {
                        binding.edtMobileNumber.textValue.length == 11 -> binding.edtMobileNumber.textValue.drop(1)
                        binding.edtMobileNumber.textValue.length == 10 -> binding.edtMobileNumber.textValue
                        else -> ""
                    },
                    nationalCode = AppUtils.castPersianNumbersToEnglishNumbers(binding.edtNationalCode.textValue),
                    valueAmount = AppUtils.castPersianNumbersToEnglishNumbers(binding.amountText.textValue.removeMoneyFormat()).toInt(),
                    walletCreditBalanceId = args.balanceId.toString()
                )
            )
        }
    }
}
