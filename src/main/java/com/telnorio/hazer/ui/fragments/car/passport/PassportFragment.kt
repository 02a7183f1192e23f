/*
 * Runs a passport inquiry that is paid for before it is sent. The user enters a national code and
 * mobile number, and those values flow into PassportFragmentVM. The confirm button opens a wage
 * bottom sheet, and its pay button navigates to the payment screen with the request body. The
 * payment outcome comes back either as a "PAYMENT_CONFIRMED" fragment result or as a paymentModel
 * navigation argument. A successful payment on either path calls viewModel.submit, and the
 * collected submit, confirm and inquiry flows then drive the loading overlay and the move to the
 * report or invoice screen.
 */
package com.telnorio.hazer.ui.fragments.car.passport

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.PassportInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmittedIdEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentPassportBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.bottom_sheet.CarWageInquiryBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.google.gson.Gson
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The screen's input state lives in PassportFragmentVM, so the fragment holds only the view
 * binding and the navigation arguments.
 */
class PassportFragment : BaseFragment(R.layout.fragment_passport) {
    /**
     * Used as the log tag for every Log call in this fragment.
     */
    val TAG = PassportFragment::class.java.simpleName

    private val viewModel by viewModels<PassportFragmentVM>()
    /**
     * paymentModel is non-null only when this screen is reached again after the payment gateway,
     * and checkIpgStatusFromArg acts on it.
     */
    private val args by navArgs<PassportFragmentArgs>()
    /**
     * Reassigned in onCreateView for each new view, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPassportBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Observers are registered before the two payment paths run, because both paths can call
        // viewModel.submit and its results are read only through the flows collected in
        // registerObserver.
        initView()
        registerObserver()
        handlePaymentIntents()
        checkIpgStatusFromArg()
    }

    private fun checkIpgStatusFromArg() {
        Log.d(TAG, "checkIpgStatusFromArg: called")
        // With no payment model, this is a normal first entry and there is nothing to resume.
        if (args.paymentModel == null) return
        // The navigation args outlive the view, so the payment model is handled only once.
        if (arguments?.getBoolean("paymentModelConsumed") == true) return
        // The flag is written before any parsing, so even if a later step in this method throws,
        // the model stays marked consumed.
        arguments?.putBoolean("paymentModelConsumed", true)

        Log.i(TAG, "onCreate: args : " + args.paymentModel)
        Log.i(TAG, "args.paymentModel.paymentStatus : " + args.paymentModel!!.paymentStatus)
        // A true paymentStatus means the gateway payment succeeded and the inquiry is submitted,
        // while false leads to the invoice for the failed payment.
        if (args.paymentModel!!.paymentStatus) {
            Log.d(TAG, "onCreate: buy charge after ipg")
            //update view
            showLoading(true)
            // Gson rebuilds the request body from the model's objectModel, so the same national
            // code and mobile number that were paid for are submitted.
            val bodyJson = Gson().fromJson(
                args.paymentModel?.objectModel,
                ShayradSubmitRequestBody::class.java
            )

            binding.nationalCodeEt.textInput.setText(bodyJson.nationalCode)
            binding.mobileNumberEdt.textInput.setText(bodyJson.mobileNumber)
            hideKeyboard()
            // When the model carries no used balances, an empty list is passed instead.
            viewModel.submit(bodyJson, args.paymentModel?.usedBalances ?: arrayListOf())

        } else {
            hideKeyboard()
            // The invoice is opened with the single payment ID, or with an empty string if the
            // model has none.
            navigateToWithMaterialFadeTransition(
                PassportFragmentDirections
                    .actionToInvoiceFragment(
                        invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                        transActionId = arrayOf(
                            args.paymentModel?.paymentId ?: ""
                        ),
                        invoiceTypeName = InvoiceNameType.PASSPORT.toString(),
                        isFromTransactionList = false
                    )
            )
        }
    }

    private fun handlePaymentIntents() {

        // The same key names both the result listener and the Parcelable entry read out of the
        // bundle.
        setFragmentResultListener("PAYMENT_CONFIRMED") { key, bundle ->

            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) // if we get level 33 or higher
                    // API 33 and later use the typed getParcelable overload, and older versions
                    // fall back to the deprecated untyped call followed by a cast.
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                else
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(
                        "PAYMENT_CONFIRMED"
                    ) as PaymentNavigationResul
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener: ${result}")
            result?.let {
                // A result whose status is false submits nothing, but the result is still cleared
                // below.
                if (it.status.not()) return@let

                // Unlike the navigation-argument path, the body here is rebuilt from the view
                // model's current field values, with type fixed to "PASSPORT".
                val bodyJson = ShayradSubmitRequestBody(
                    nationalCode = viewModel.nationalCodeData.value,
                    mobileNumber = viewModel.phoneNumberData.value, type = "PASSPORT"
                )
                Log.i(TAG, "handlePaymentIntents: $bodyJson")
                viewModel.submit(bodyJson, result.usedBalances)
                hideKeyboard()

            }
            // Removes any result still stored under this key once it has been handled.
            clearFragmentResult("PAYMENT_CONFIRMED")

        }
    }

    private fun registerObserver() {
        Log.i(TAG, "registerObserver: ")

        with(binding) {

            // Each edit is copied into the view model, which is the only source for the request
            // bodies built for payment and resubmission.
            nationalCodeEt.editTextLiveData.observe(viewLifecycleOwner) {
                Log.i(TAG, "registerObserver - nationalCodeEt value is : ${it}")
                viewModel.nationalCodeData.value = it
            }

            mobileNumberEdt.phoneNumberLiveData.observe(viewLifecycleOwner) {
                Log.i(TAG, "registerObserver - mobileNumberEdt value is : ${it}")
                viewModel.phoneNumberData.value = it
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Whether the inputs are valid is decided in the view model, and this collector
                // only mirrors that value onto the button's enabled state.
                viewModel.isConfirmBtnCombineFlow.collect {
                    Log.i(TAG, "registerObserver - isConfirmBtnCombineFlow is $it ")
                    confirmBtn.setLbIsEnable(it)
                }
            }

        }


        viewLifecycleOwner.lifecycleScope.launch {
            // An empty or null title hides the icon with INVISIBLE, which keeps its layout space.
            // Each new emission replaces the click listener, so the dialog always shows the latest
            // content.
            viewModel.informationContent.collect { informationContent ->
                if (informationContent.title.isNullOrEmpty())
                    binding.header.infoIcon.visibility = View.INVISIBLE
                else {
                    binding.header.infoIcon.visibility = View.VISIBLE
                    binding.header.infoIcon.setOnClickListener {
                        showInfoDialog(informationContent)
                    }
                }
            }
        }

        // launchWhenStarted pauses collection whenever the view lifecycle drops below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.passportSubmitFlow.collect { response ->
                when (response) {
                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObserver: passport submit failure: ${response.localException}" )
                        showErrorMessage(response.localException)
                        showLoading(false)
                    }
                    ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: passport submit loading" )
                        showLoading(true)
                    }
                    is ResponseState.Success<ShayradSubmittedIdEntity> -> {
                        // A successful submit only logs and leaves the loading overlay on, because
                        // only the confirm and inquiry collectors below navigate away.
                        Log.d(TAG, "registerObserver: passport submit success: ${response.data}" )
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.passportConfirmFlow.collect { response ->
                when (response) {
                    is ResponseState.Error -> {
                        // A confirm error shows the error and hides the loading view.
                        Log.e(TAG, "registerObserver: passport confirm failure: ${response.localException}" )
                        showErrorMessage(response.localException)
                        showLoading(false)
                    }
                    ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: passport confirm loading" )
                        showLoading(true)
                    }
                    is ResponseState.Success<PassportInquiryEntity> -> {
                        Log.d(TAG, "registerObserver: passport confirm success: ${response.data}" )
                        showLoading(false)
                        navigateToInvoice(response.data)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.passportInquiryFlow.collect { response ->
                when (response) {
                    is ResponseState.Error -> {
                        Log.e(TAG, "registerObserver: passport inquiry failure: ${response.localException}" )
                        // Unlike a failed submit or confirm, a failed inquiry still opens the
                        // report screen, passing null instead of showing an error.
                        navigateToInvoice(null)
                        showLoading(false)
                    }
                    ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: passport inquiry loading" )
                        showLoading(true)
                    }
                    is ResponseState.Success<PassportInquiryEntity> -> {
                        Log.d(TAG, "registerObserver: passport inquiry success: ${response.data}" )
                        showLoading(false)
                        navigateToInvoice(response.data)
                    }
                }
            }
        }


        // This listener sits here, not in handlePaymentIntents, and passes this class's simple
        // name to the base changeConfigUi when the payment screen sends this key.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey: String, result: Bundle->
            Log.i(TAG, "handlePaymentIntents: " + "BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(PassportFragment::class.simpleClassName())
        }

    }

    /**
     * The entity is null when the inquiry failed, so the report screen must accept a missing
     * result.
     */
    private fun navigateToInvoice(passportInquiryEntity: PassportInquiryEntity?) {
        Log.i(TAG, "navigateToInvoice: passportInquiryEntity: $passportInquiryEntity")
        navigateToWithMaterialFadeTransition(
            PassportFragmentDirections.actionPassportFragmentToPassportReport(
                 passportInquiryEntity
            )
        )

    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        hideKeyboard()
        //view setup
        binding.header.title.text =
            viewModel.getPageTitle() ?: getString(R.string.passportInquiry)
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_for_coloredBackground
            )
        )
        //change icon colors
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

        // These error texts are handed to the custom input views for them to show when the
        // national code or phone number is invalid.
        binding.nationalCodeEt.setWrongNationalCodeMessage(
            error = R.string.national_code_is_not_correct
        )
        binding.mobileNumberEdt.setWrongPhoneNumberMessage(
            error = R.string.phone_number_is_not_correct
        )
        //init AutomatedCollapsingToolbar

        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout)
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }

        //init KeyboardHandler
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            // On each keyboard change, the confirm button is moved so it stays visible above the
            // keyboard.
            smoothViewOverKeyboard(binding.confirmBtn)
        }
        //click events
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.confirmBtn.singleClick {
            hideKeyboard()
            // Confirm does not pay directly; payment starts only from the bottom sheet's pay
            // button.
            showWageBSH()
        }
    }

    private fun showWageBSH() {
        Log.i(TAG, "showWageBSH: ")
        // Uses the same title fallback as the header, with the view model's commission hint as the
        // description.
        CarWageInquiryBSH(
            bottomSheetTitle = viewModel.getPageTitle() ?: getString(R.string.passportInquiry),
            description = viewModel.getCommissionHintMessage(),
            payButtonCallBack = {
                wageMessageBottomSheetCallBack()

            }
        ).show(childFragmentManager, CarWageInquiryBSH::class.java.simpleName)
    }

    private fun showInfoDialog(infoEntity: InformationDialogEntity) {
        Log.i(TAG, "showInfoDialog ->  $infoEntity ")
        // A null title or subtitle becomes an empty string, and the body is turned into bullet
        // lines by the base getMessageList.
        DialogUtil.showListDialog(
            context = WeakReference(requireContext()),
            title = infoEntity.title ?: "",
            subTitle = infoEntity.subTitle ?: "",
            infoMessage = infoEntity.footer,
            bulletList = getMessageList(infoEntity.body)
        )
    }

    private fun wageMessageBottomSheetCallBack() {
        Log.i(TAG, "wageMessageBottomSheetCallBack: ")
        // The payment model carries the wage amount, a title built from the wage string and the
        // page title, and a request body taken from the current view model values. After payment,
        // checkIpgStatusFromArg reads a request body back out of the returned model's objectModel.
        navigateToWithMaterialFadeTransition(
            PassportFragmentDirections.actionPassportFragmentToPaymentFragment(
                PaymentModelEntity(
                    paymentType = PaymentType.passport,
                    amount = viewModel.getWage(),
                    title = getString(R.string.wage) + " ${viewModel.getPageTitle() ?: getString(R.string.passportInquiry)}",
                    objectModel = ShayradSubmitRequestBody(
                        nationalCode = viewModel.nationalCodeData.value,
                        mobileNumber = viewModel.phoneNumberData.value,
                        type = "PASSPORT"
                    ),

                    )
            )
        )
    }

    /**
     * Public so code outside this class can toggle the shared loading overlay through the show and
     * hide view extensions.
     */
    fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()


    }

}
