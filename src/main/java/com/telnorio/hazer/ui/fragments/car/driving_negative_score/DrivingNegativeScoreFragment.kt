/*
 * Runs an inquiry for the negative points on a driving licence, with payment taken before the
 * inquiry is sent. The national code, phone number and certificate number are mirrored into the
 * view model; the confirm button opens a fee bottom sheet, whose pay action goes to the payment
 * screen carrying the request body. A payment comes back either as navigation args or as a
 * "PAYMENT_CONFIRMED" fragment result, and both paths call submit. A successful submit triggers
 * confirm with the returned submit id and the used balances, and a failed confirm falls back to an
 * inquiry by that stored id. Every outcome of confirm or inquiry, except a failed confirm, ends on
 * the report screen.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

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
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreObjectModel
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody
import com.telnorio.hazer.databinding.FragmentDrivingNegativeScoreBinding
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
import java.util.ArrayList
import kotlinx.coroutines.launch

class DrivingNegativeScoreFragment : BaseFragment(R.layout.fragment_driving_negative_score) {
    /**
     * Assigned in onCreateView, so it is valid only from then until the view is destroyed.
     */
    lateinit var binding: FragmentDrivingNegativeScoreBinding
    private val args: DrivingNegativeScoreFragmentArgs by navArgs()

    val TAG = DrivingNegativeScoreFragment::class.java.simpleName

    /**
     * Scoped to this fragment, so the submit id, balances and input values it holds survive
     * navigation round trips while the fragment stays on the back stack.
     */
    val viewModel: DrivingNegativeScoreFragmentVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the generated binding itself rather than using the layout passed to
        // BaseFragment, so every view access goes through this binding.
        binding = FragmentDrivingNegativeScoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // Observers are launched before the two payment handlers, so the submit, confirm and
        // inquiry collectors already exist when a returning payment immediately calls submit.
        initView()
        registerObserver()
        handleArgsForPayments()
        handlePaymentIntents()
    }

    private fun registerObserver() {
        Log.i(TAG, "registerObserver: ")
        // These three observers copy the custom inputs' values into the view model, where the
        // request bodies are built later from the stored values.
        binding.nationalCodeEt.editTextLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - nationalCodeEt value is : ${it}")
            viewModel.nationalCodeData.value = it
        }
        binding.mobileNumberEdt.phoneNumberLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - mobileNumberEdt value is : ${it}")
            viewModel.phoneNumberData.value = it
        }
        binding.certificateNumberET.editTextLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - certificateNumberET value is : ${it}")
            viewModel.certificateNumberData.value = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isConfirmBtnCombineFlow.collect {
                Log.i(TAG, "registerObserver - isConfirmBtnCombineFlow is ${it} ")
                // The view model combines the input flows into this single enabled state.
                binding.confirmBtn.setLbIsEnable(it)
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect { infoEntity ->
                val infoIcon = binding.header.infoIcon
                // INVISIBLE rather than GONE keeps the icon's space in the header; each emission
                // with a title replaces the click listener, so the dialog always shows the latest
                // entity.
                if (infoEntity.title.isNullOrEmpty()) {
                    infoIcon.visibility = View.INVISIBLE
                } else {
                    infoIcon.visibility = View.VISIBLE
                    infoIcon.setOnClickListener {
                        showInfoDialog(infoEntity)
                    }
                }

            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitDrivingNegativeScore.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObserver: submitDrivingNegativeScore Success: $it")
                        showLoading(false)
                        // Keeps the submit id, or an empty string when it is absent, because the
                        // inquiry fallback after a failed confirm needs it later.
                        viewModel.submitId.value = it.data?.submitId ?: ""
                        // Confirm is chained directly on submit success, sending the balances that
                        // were recorded when the payment result arrived.
                        viewModel.confirmDriverNegativeScore(
                            it.data?.submitId.orEmpty(),
                            viewModel.phoneNumberData.value,
                            ConfirmNegativeScoreRequestBody(viewModel.balances)
                        )
                    }


                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "registerObserver: submitDrivingNegativeScore Error",
                            it.localException
                        )
                        showLoading(false)
                        showErrorMessage(it.localException)
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: submitDrivingNegativeScore Loading")
                        showLoading(true)
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmDrivingNegativeScore.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObserver: confirmDrivingNegativeScore Success: $it")
                        showLoading(false)
                        // Navigates to the report screen, passing an empty string when
                        // isDrivingAllowed is missing.
                        navigateToWithMaterialFadeTransition(
                            DrivingNegativeScoreFragmentDirections.actionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(
                                isDrivingAllowed = it.data?.isDrivingAllowed ?: "",
                                negativePoint = it.data?.negativePoint.let {
                                    // A point value of "0" and a null value both become the same
                                    // fixed label; "12", for example, passes through unchanged.
                                    if (it == "0") "ندارد"
                                    else it ?: "ندارد"
                                },

                                )
                        )

                    }


                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "registerObserver: confirmDrivingNegativeScore Error",
                            it.localException
                        )
                        showLoading(false)
                        // A failed confirm does not end the flow: it queries the result again
                        // using the stored submit id and phone number.
                        viewModel.inquiryDriverNegativeScore(
                            viewModel.submitId.value,
                            viewModel.phoneNumberData.value,
                        )
                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: confirmDrivingNegativeScore Loading")
                        showLoading(true)
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inquiryDrivingNegativeScore.collect {
                when (it) {
                    is ResponseState.Success -> {
                        Log.d(TAG, "registerObserver: inquiryDrivingNegativeScore Success: $it")
                        showLoading(false)
                        navigateToWithMaterialFadeTransition(
                            DrivingNegativeScoreFragmentDirections.actionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(
                                isDrivingAllowed = it.data?.isDrivingAllowed ?: "",
                                negativePoint = it.data?.negativePoint.orEmpty(),
                            )
                        )

                    }


                    is ResponseState.Error -> {
                        Log.e(
                            TAG,
                            "registerObserver: inquiryDrivingNegativeScore Error",
                            it.localException
                        )
                        showLoading(false)

                        // The report screen is still shown, with both values null and hasError
                        // set, so the user sees a failure state instead of staying on the form.
                        navigateToWithMaterialFadeTransition(
                            DrivingNegativeScoreFragmentDirections.actionDrivingNegativeScoreFragmentToDrivingNegativeScoreReportFragment(
                               isDrivingAllowed = null,
                               negativePoint = null,
                               hasError = true
                            )
                        )

                    }

                    is ResponseState.Loading -> {
                        Log.d(TAG, "registerObserver: inquiryDrivingNegativeScore Loading")
                        showLoading(true)
                    }

                }
            }
        }

        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // The callback passes this fragment's simple class name to changeConfigUi.
            changeConfigUi(DrivingNegativeScoreFragment::class.simpleClassName())
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // Any keyboard left open from the previous screen is dismissed when the view is built.
        hideKeyboard()
        binding.nationalCodeEt.setWrongNationalCodeMessage(R.string.national_code_is_not_correct)
        binding.mobileNumberEdt.setWrongPhoneNumberMessage(R.string.phone_number_is_not_correct)
        binding.header.title.text =
            viewModel.getPageTitle() ?: getString(R.string.negativeScoreOfCertificateInquiry)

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
        // Ties the app bar's collapsing to the scroll view; the callback only logs the state.
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout)
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: ${it}")


        }
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: ${it}")
            // On each keyboard change, the confirm button is moved so it stays visible above the
            // keyboard.
            smoothViewOverKeyboard(binding.confirmBtn)

        }
        binding.header.backView.singleClick { onBackPressed() }


        // Nothing is sent to the server here: the fee sheet comes first, and the request is
        // submitted only after payment succeeds.
        binding.confirmBtn.singleClick {
            hideKeyboard()
            showWageBSH()
        }
    }

    /**
     * Handles the navigation-args return path from an external payment gateway, where the request
     * body comes back as JSON inside the payment model.
     */
    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        //for IPG
        args.paymentModel?.let {
            Log.i(TAG, "onCreate: args : $it")
            // The navigation args outlive the view, so the payment result is handled only once.
            if (arguments?.getBoolean("PAYMENT_ARGS_HANDLED") == true) return
            arguments?.putBoolean("PAYMENT_ARGS_HANDLED", true)
            if (it.paymentStatus!!) {
                // Parses the same SubmitNegativeScoreObjectModel that
                // wageMessageBottomSheetCallBack serialised into the payment model.
                val paymentObjectModel = Gson().fromJson(
                    args.paymentModel?.objectModel,
                    SubmitNegativeScoreObjectModel::class.java
                )
                // Replaces the balances list, or clears it when none were sent, before submit so
                // the later confirm call sends exactly these.
                viewModel.balances = it.usedBalances ?: ArrayList()
                // Restores the phone number from the paid request, because the confirm and inquiry
                // calls read phoneNumberData rather than the submit object.
                viewModel.phoneNumberData.value = paymentObjectModel.submitObject.msisdn
                viewModel.submitDriverNegativeScore(paymentObjectModel.submitObject)
            } else {
               Log.d(TAG, "handleArgsForPayments: IPG ERROR")
                    // A failed gateway payment goes to the invoice screen for this payment id
                    // (empty if missing), tagged as a PAYMENT transaction of the
                    // DRIVING_NEGATIVE_SCORE kind.
                    navigateToWithMaterialFadeTransition(
                        DrivingNegativeScoreFragmentDirections.actionToInvoiceFragment(
                            InvoiceTransactionType.PAYMENT.toString(),
                            arrayOf(args.paymentModel?.paymentId ?: ""),
                            InvoiceNameType.DRIVING_NEGATIVE_SCORE.toString(),
                            false
                        )
                    )
            }
        }
    }

    /**
     * Handles the in-app payment return path, where the result arrives as a fragment result
     * instead of navigation args.
     */
    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
                else bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.i(TAG, "handlePaymentIntents: PAYMENT_CONFIRMED $result")
            // The request body is rebuilt from the view model's current input values, because this
            // result carries only the payment status and balances.
            val subModel = SubmitNegativeScoreRequestBody(
                nationalCode = viewModel.nationalCodeData.value,
                msisdn = viewModel.phoneNumberData.value,
                drivingLicenseCode = viewModel.certificateNumberData.value,
            )

            //checking payment status
            if (result?.status == true) {
                // Loading is shown before submit starts so there is no gap before the submit flow
                // emits its own Loading state.
                showLoading(true)
                // Appends instead of replacing, so balances already in the list are kept when this
                // result arrives.
                viewModel.balances.addAll(result.usedBalances)
                viewModel.submitDriverNegativeScore(subModel)
            }
            // Clears the stored result under this key after it is handled, whether or not the
            // payment succeeded.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(DrivingNegativeScoreFragment::class.simpleClassName())
        }
    }

    private fun showWageBSH() {
        Log.i(TAG, "showWageBSH: ")
        // The sheet uses the same title fallback as the header and shows the view model's
        // commission hint; its pay button runs wageMessageBottomSheetCallBack.
        CarWageInquiryBSH(
            bottomSheetTitle = viewModel.getPageTitle()
                ?: getString(R.string.negativeScoreOfCertificateInquiry),
            description = viewModel.getCommissionHintMessage(),
            payButtonCallBack = this::wageMessageBottomSheetCallBack
        ).show(childFragmentManager, CarWageInquiryBSH::class.java.simpleName)
    }

    /**
     * Missing title and subtitle become empty strings, and the body is turned into bullet items by
     * getMessageList; the context is held only through a weak reference.
     */
    fun showInfoDialog(infoEntity: InformationDialogEntity) {
        Log.i(TAG, "showInfoDialog ->  $infoEntity ")
        DialogUtil.showListDialog(
            context = WeakReference(requireContext()),
            title = infoEntity.title.orEmpty(),
            subTitle = infoEntity.subTitle.orEmpty(),
            infoMessage = infoEntity.footer,
            bulletList = getMessageList(infoEntity.body)
        )
    }

    fun wageMessageBottomSheetCallBack() {
        Log.i(TAG, "wageMessageBottomSheetCallBack: ")
        // The body uses the values current when pay is pressed, and it is wrapped as the object
        // model so it can come back through the gateway return path.
        val subModel = SubmitNegativeScoreRequestBody(
            msisdn = viewModel.phoneNumberData.value,
            drivingLicenseCode = viewModel.certificateNumberData.value,
            nationalCode = viewModel.nationalCodeData.value
        )
        // The amount comes from the view model's fee, and the same title fallback is reused so the
        // payment screen matches this page.
        navigateToWithMaterialFadeTransition(
            DrivingNegativeScoreFragmentDirections.actionDrivingNegativeScoreFragmentToPaymentFragment(
                PaymentModelEntity
                    (
                    paymentType = PaymentType.drivingNegativeScore,
                    amount = viewModel.getWage(),
                    objectModel = SubmitNegativeScoreObjectModel(
                        submitObject =
                        subModel
                    ),
                    title = viewModel.getPageTitle()
                        ?: getString(R.string.negativeScoreOfCertificateInquiry)
                )
            )
        )
    }

    fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        // Shows or hides the loading overlay in the included layout; every submit, confirm and
        // inquiry state change passes through here.
        binding.loading.root.apply { if (show) this.show() else this.hide() }
    }
}
