/*
 * Runs a driving-license inquiry screen. The user enters a national code and mobile number, then
 * confirms a wage bottom sheet that leads to the payment screen. A successful payment, reported
 * either as a "PAYMENT_CONFIRMED" fragment result or as a payment model in the navigation args,
 * triggers viewModel.submit. A successful submit triggers viewModel.confirm, and confirm's result
 * opens the report screen. The view model's national code and phone values, kept in sync with the
 * inputs, and the balances field are shared across these steps, so submit reads whatever the
 * inputs last published.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.databinding.FragmentDrivingLicenseBinding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.CarWageInquiryBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Hosts the inquiry form and relays each payment, submit and confirm result into navigation to the
 * invoice, payment or report screens.
 */
class DrivingLicenseFragment : BaseFragment(R.layout.fragment_driving_license) {
    val TAG = DrivingLicenseFragment::class.java.simpleName
    val viewModel: DrivingLicenseFragmentVM by viewModels()
    lateinit var binding: FragmentDrivingLicenseBinding
    private val args: DrivingLicenseFragmentArgs by navArgs()
    /**
     * Used balance entries from the last confirmed payment result, passed to confirm once submit
     * succeeds. When submit is started from the navigation-args path this field is not assigned,
     * so it keeps its previous value, empty at first.
     */
    var balances: ArrayList<String> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        binding = FragmentDrivingLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * observers are registered before checkIpgStatusFromArg so that the collectors are already
     * running when that method calls submit right away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        initView()
        registerObserver()
        handleNavResult()
        checkIpgStatusFromArg()
    }
    private fun handleNavResult() {
        Log.i(TAG, "handleNavResult: ")

        // The result bundle stores the PaymentNavigationResul under the same key as the request,
        // "PAYMENT_CONFIRMED".
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->

            val paymentResult = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
            } else bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul

            Log.i(TAG, "handleNavResult -> PaymentNavigationResul.status :  ${paymentResult?.status} ")

            // Only an explicit true status submits. A false status or a missing result shows the
            // failure message and leaves balances unchanged.
            if (paymentResult?.status == true) {
                balances = paymentResult.usedBalances
                viewModel.submit(
                    ShayradSubmitRequestBody(
                        viewModel.nationalCodeData.value, viewModel.phoneNumberData.value,
                        "DRIVING_LICENSE"
                    )
                )
            } else {
                showErrorMessage("پرداخت ناموفق")
            }
        }


    }
    /**
     * Handles a payment model delivered through navigation args: a successful payment refills the
     * form and submits, and a failed one opens the invoice screen for that payment.
     */
    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: called")
        // Without a payment model in the args this method does nothing, which is the normal case
        // when the screen is opened directly.
        if (args.paymentModel != null) {
            // The navigation args outlive the view, so the payment model is handled only once.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            // Setting the flag before any work means a later onViewCreated on the same fragment,
            // for example after returning from the report screen, skips this block.
            arguments?.putBoolean("paymentModelConsumed", true)
            Log.i(
                TAG,
                "checkIpgStatusFromArg: args : ${args.paymentModel}"
            )
            Log.i(
                TAG,
                "args.paymentModel.paymentStatus : ${args.paymentModel?.paymentStatus}"
            )
            if (args.paymentModel?.paymentStatus == true) {
                Log.d(TAG, "onCreate: driving license after ipg")
                showLoading(true)
                val gson = Gson()
                // objectModel is expected to be the JSON of a ShayradSubmitRequestBody. Its
                // nationalCode and mobileNumber are written back into the inputs.
                val shayradModel = gson.fromJson(
                    args.paymentModel?.objectModel,
                    ShayradSubmitRequestBody::class.java
                )
                binding.nationalCodeEt.textInput.setText(shayradModel.nationalCode)
                binding.mobileNumberEdt.textInput.setText(shayradModel.mobileNumber)
                // The request is built from the view model values rather than from shayradModel
                // directly, so it carries whatever nationalCodeData and phoneNumberData hold when
                // this line runs.
                viewModel.submit(
                    ShayradSubmitRequestBody(
                        viewModel.nationalCodeData.value, viewModel.phoneNumberData.value,
                        "DRIVING_LICENSE"
                    )
                )
            } else {
                // The invoice screen takes an array of ids, so the single paymentId is wrapped in
                // a one-element array. A null id becomes an empty string.
                val id = arrayOf(args.paymentModel?.paymentId.orEmpty())
                navigateToWithMaterialFadeTransition(
                    DrivingLicenseFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        id,InvoiceNameType.DRIVING_LICENSE.toString(),
                        false, false
                    )
                )
            }
        }
    }
    private fun registerObserver() {
        Log.i(TAG, "registerObserver: ")
        // The two input observers mirror user input into the view model, which feeds both the
        // confirm-button state and every submit request.
        binding.nationalCodeEt.editTextLiveData .observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - nationalCodeEt value is : $it")
            viewModel.nationalCodeData.value = it
        }
        binding.mobileNumberEdt.phoneNumberLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - mobileNumberEdt value is : $it")
            viewModel.phoneNumberData.value = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isConfirmBtnCombineFlow
                .collect { t ->
                    Log.i(TAG, "registerObserver - isConfirmBtnCombineFlow is $t ")
                    // The button is enabled only while the view model's combined flow reports the
                    // inputs as acceptable.
                    binding.confirmBtn.setLbIsEnable(t)

                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent
                .collect { information ->

                    binding.header.infoIcon.apply {
                        // INVISIBLE rather than GONE keeps the header layout stable. The dialog
                        // listener is attached only when there is a title to show.
                        if (information.title.isNullOrEmpty()) visibility = View.INVISIBLE
                        else {
                            visibility = View.VISIBLE
                            setOnClickListener { showInfoDialog(information) }
                        }
                    }

                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Submit is the first of two calls. On success its id is passed with the stored
            // balances to confirm, and loading stays visible because confirmAnswer hides it.
            viewModel.submitAnswer
                .collect() { answer ->
                    when (answer) {
                        is ResponseState.Success -> {

                            Log.i(
                                TAG,
                                "registerObserver - submitAnswer - ResponseState.Success -> $answer "
                            )
                            // The body's id is force-unwrapped, so a Success whose data or id is
                            // null throws here.
                            viewModel.confirm(
                                answer.data?.id!!,PaymentConfirmUsedBalances(
                                    balances

                                )
                            )
                        }

                        is ResponseState.Loading -> {
                            Log.i(
                                TAG,
                                "registerObserver - submitAnswer - ResponseState.Loading "
                            )
                            showLoading(true)
                        }

                        is ResponseState.Error -> {
                            Log.i(
                                TAG,
                                "registerObserver - submitAnswer - ResponseState.Error -> ${answer.localException?.errorMessage} "
                            )
                            showErrorMessage("${answer.localException?.errorMessage} ")
                            showLoading(false)
                        }

                        else -> {}
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both outcomes end on the report screen: Success passes the data with true, and Error
            // passes null with false after showing the message.
            viewModel.inquiryAnswer
                .collect() { answer ->
                    when (answer) {
                        is ResponseState.Success -> {
                            Log.i(
                                TAG,
                                "registerObserver - inquiryAnswer - ResponseState.Success -> $answer "
                            )
                            showLoading(false)
                            navigateToWithMaterialFadeTransition(
                                DrivingLicenseFragmentDirections.actionDrivingLicenseFragmentToDrivingLicenseReportFragment(
                                    answer.data,
                                    viewModel.nationalCodeData.value, true
                                )
                            )

                        }

                        is ResponseState.Loading -> {
                            Log.i(
                                TAG,
                                "registerObserver - inquiryAnswer - ResponseState.Loading "
                            )
                            showLoading(true)

                        }

                        is ResponseState.Error -> {

                            Log.i(
                                TAG,
                                "registerObserver - inquiryAnswer - ResponseState.Error -> ${answer.localException?.errorMessage} "
                            )
                            showErrorMessage("${answer.localException?.errorMessage} ")
                            showLoading(false)
                            navigateToWithMaterialFadeTransition(
                                DrivingLicenseFragmentDirections.actionDrivingLicenseFragmentToDrivingLicenseReportFragment(
                                    null,
                                    viewModel.nationalCodeData.value, false
                                )
                            )

                        }

                        else -> {}
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the inquiry handling. Success opens the report with the confirm data and
            // true, and Error shows the message and opens it with null and false.
            viewModel.confirmAnswer
                .collect() { answer ->
                    when (answer) {
                        is ResponseState.Success -> {
                            Log.i(
                                TAG,
                                "registerObserver - confirmAnswer - ResponseState.Success -> $answer "
                            )
                            showLoading(false)
                            navigateToWithMaterialFadeTransition(
                                DrivingLicenseFragmentDirections.actionDrivingLicenseFragmentToDrivingLicenseReportFragment(
                                    answer.data,
                                    viewModel.nationalCodeData.value, true
                                )
                            )
                        }

                        is ResponseState.Loading -> {
                            Log.i(
                                TAG,
                                "registerObserver - confirmAnswer - ResponseState.Loading "
                            )
                            showLoading(true)
                        }

                        is ResponseState.Error -> {
                            Log.i(
                                TAG,
                                "registerObserver - confirmAnswer - ResponseState.Error -> ${answer.localException?.errorMessage} "
                            )
                            showErrorMessage(answer.localException?.errorMessage.orEmpty())
                            showLoading(false)
                            navigateToWithMaterialFadeTransition(
                                DrivingLicenseFragmentDirections.actionDrivingLicenseFragmentToDrivingLicenseReportFragment(
                                    null,
                                    viewModel.nationalCodeData.value, false
                                )
                            )

                        }

                        else -> {}
                    }
                }
        }
        // On this result key the fragment passes its own simple class name to changeConfigUi.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")

            changeConfigUi(DrivingLicenseFragment::class.simpleClassName())


        }
    }
    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
         // These messages are passed to the input views for invalid national-code and phone-number
         // input.
         binding.nationalCodeEt.setWrongNationalCodeMessage(R.string.national_code_is_not_correct)
         binding.mobileNumberEdt.setWrongPhoneNumberMessage(R.string.phone_number_is_not_correct)
        // The page title comes from the view model and falls back to the certificate-inquiry
        // string when it is null. The same fallback is repeated in showWageBSH and
        // wageMessageBottomSheetCallBack.
        binding.header.title.text = viewModel.getPageTitle() ?:getString(R.string.certificateInquiry)
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        binding.header.backView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        binding.header.infoIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )

        // The app bar and the scroll view are handed to AutomatedCollapsingToolbar together. Its
        // callback only logs the value it receives.
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout)
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }
        // On each keyboard callback the confirm button is moved over the keyboard so it stays
        // reachable while typing.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            this@DrivingLicenseFragment.smoothViewOverKeyboard(binding.confirmBtn)

        }
        binding.header.backView.singleClick { onBackPressed() }
        // Confirming does not submit directly. It opens the wage sheet, whose callback leads on to
        // payment, and submit runs only after a payment succeeds.
        binding.confirmBtn.singleClick {
            hideKeyboard()
            showWageBSH() }

    }
    private fun showWageBSH() {
        Log.i(TAG, "showWageBSH: ")
        // The sheet title is the wage-title string followed by the page title, for example "<wage
        // title><page title>" with no separator added. wageMessageBottomSheetCallBack is passed by
        // reference as the sheet's continue action.
        CarWageInquiryBSH(
            getString(R.string.wage_title) + (viewModel.getPageTitle() ?: getString(R.string.certificateInquiry)),
            viewModel.getCommissionHintMessage(),
            ::wageMessageBottomSheetCallBack
        ).show(
            childFragmentManager,
            CarWageInquiryBSH::class.java.simpleName
        )
    }
    /**
     * A null title or subtitle becomes an empty string, while the footer is passed unchanged. The
     * body goes through getMessageList before reaching DialogUtil.showListDialog.
     */
    fun showInfoDialog(infoEntity: InformationDialogEntity) {
        Log.i(TAG, "showInfoDialog ->  $infoEntity ")
        DialogUtil.showListDialog(
            WeakReference(requireContext()),
            infoEntity.title ?: "",
            infoEntity.subTitle ?: "",
            infoEntity.footer,
            getMessageList(infoEntity.body)
        )
    }

    /**
     * Builds the same title as showWageBSH and opens the payment screen with the drivingLicense
     * payment type and the view model's wage.
     */
    fun wageMessageBottomSheetCallBack() {
        Log.i(TAG, "wageMessageBottomSheetCallBack: ")
        val title = getString(R.string.wage_title) + (viewModel.getPageTitle() ?: getString(R.string.certificateInquiry))
        navigateToWithMaterialFadeTransition(
            DrivingLicenseFragmentDirections.actionDrivingLicenseFragmentToPaymentFragment(
                PaymentModelEntity(PaymentType.drivingLicense, viewModel.getWage(), title = title)
            )
        )

    }

    /**
     * Toggles the shared loading overlay. Each loading state from the submit, inquiry and confirm
     * flows shows it, and each success or error path that ends the chain hides it.
     */
    fun showLoading(show: Boolean) {
        Log.i(TAG, "shoLoading: $show")
        binding.loadingContainer.root.apply {
            if (show) {
                show()
            } else {
                hide()
            }
        }

    }
}
