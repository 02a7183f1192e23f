/*
 * Runs an active plate inquiry: the user enters a national code and phone number, accepts a wage
 * bottom sheet, pays on a payment screen, and the inquiry is then submitted and confirmed before a
 * report screen opens. The input views push their values into the view model's nationalCodeData
 * and phoneNumberData, which drive the confirm button's enabled state and every submit body built
 * here. A payment outcome comes back either as a "PAYMENT_CONFIRMED" fragment result or as a
 * paymentModel navigation argument, and a successful outcome on either path ends in
 * viewModel.submitAndConfirm. Flows from the view model then drive the loading view, error
 * messages and navigation to the report.
 */
package com.telnorio.hazer.ui.fragments.car.active_plates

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
import com.telnorio.hazer.core.data.source.entity.car.ShayradSubmitRequestBody
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.payment.PaymentConfirmUsedBalances
import com.telnorio.hazer.databinding.FragmentActivePlateInquiryBinding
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

class ActivePlatesFragment : BaseFragment(R.layout.fragment_active_plate_inquiry) {

    /**
     * Uses the runtime class, so a subclass would log under its own name.
     */
    private val TAG = this::class.java.simpleName

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentActivePlateInquiryBinding

    /**
     * Scoped to this fragment, so form values survive configuration changes and a return from the
     * back stack.
     */
    private val viewModel: ActivePlatesFragmentVM by viewModels()

    private val args by navArgs<ActivePlatesFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Log.i(TAG, "onCreateView: ")

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentActivePlateInquiryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")

        // Views are set up before observers attach, and result and argument handling come last, so
        // their submit calls are seen by collectors that are already running.
        initView()

        registerObserver()

        handlePaymentResult()

        checkIpgStatusFromArg()
    }

    private fun handlePaymentResult() {

        // Receives the payment screen's result; the Parcelable is stored in the bundle under the
        // same key as the request.
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val paymentNavigationResul = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("PAYMENT_CONFIRMED", PaymentNavigationResul::class.java)
            else bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener: $paymentNavigationResul")

            if (paymentNavigationResul != null) {
                // A result with status false only falls through to clearing the key.
                if (paymentNavigationResul.status) {
                    Log.i(TAG, "handlePaymentResult: from payment fragment :")
                    // The body is rebuilt from the view model's current form values with the fixed
                    // type "PLATE".
                    val submitBody = ShayradSubmitRequestBody(
                        viewModel.nationalCodeData.value,
                        viewModel.phoneNumberData.value,
                        "PLATE"
                    )
                    viewModel.submitAndConfirm(submitBody, PaymentConfirmUsedBalances(paymentNavigationResul.usedBalances))
                }
            }
            // Clears any result still stored under this key so a later listener registration does
            // not receive it again.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }


        // Passes this fragment's simple class name to changeConfigUi when the user backs out of
        // payment.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(this::class.simpleClassName())

        }

    }

    private fun registerObserver() {
        Log.i(TAG, "registerObserver: ")
        binding.nationalCodeEt.editTextLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - nationalCodeEt value is : $it")

            // The !! throws if the view ever posts null.
            viewModel.nationalCodeData.value = it!!
        }

        binding.mobileNumberEdt.phoneNumberLiveData.observe(viewLifecycleOwner) {
            Log.i(TAG, "registerObserver - mobileNumberEdt value is : $it")

            viewModel.phoneNumberData.value = it!!
        }

        // Collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed but keep collecting while it is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isConfirmBtnCombineFlow.collect {
                Log.i(TAG, "registerObserver - isConfirmBtnCombineFlow is $it ")
                binding.confirmBtn.setLbIsEnable(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.informationContent.collect { data ->
                with(binding.header.infoIcon) {
                    // A null or empty title hides the icon as INVISIBLE, keeping its layout space;
                    // otherwise the click listener is replaced so it shows the latest data.
                    if (data.title.isNullOrEmpty()) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            showInfoDialog(data)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitResponse.collect {
                // Only Loading and Error are handled; a Success state leaves the loading view as
                // it is.
                if (it is ResponseState.Loading) {
                    showLoading(true)
                } else if (it is ResponseState.Error) {
                    showLoading(false)
                    showErrorMessage(it.localException)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.confirmResponse.collect { status ->
                when (status) {
                    is ResponseState.Success -> {
                        Log.i(TAG, "registerObserver: confirm  : success ")
                        navigateToWithMaterialFadeTransition(
                            ActivePlatesFragmentDirections.actionDrivingLicenseFragmentToActivePlatesReportFragment(
                                true,
                                status.data
                            )
                        )
                    }

                    is ResponseState.Error -> {
                        Log.i(TAG, "registerObserver: confirm  : error  : ${status.localException}")
                        navigateToWithMaterialFadeTransition(
                            ActivePlatesFragmentDirections.actionDrivingLicenseFragmentToActivePlatesReportFragment(
                                false,
                                status.data
                            )
                        )
                    }

                    else -> {}
                }


            }
        }

    }

    private fun initView() {
        Log.i(TAG, "initView: ")

        hideKeyboard()

        // Sets the messages the custom inputs use to report invalid values.
        binding.nationalCodeEt.setWrongNationalCodeMessage(R.string.national_code_is_not_correct)
        binding.mobileNumberEdt.setWrongPhoneNumberMessage(R.string.phone_number_is_not_correct)
        // Falls back to the default inquiry title when the view model has none.
        binding.header.title.text =
            viewModel.getPageTitle() ?: getString(R.string.activeLicensePlateInquiry)

        // The title, back icon and info icon all get the same color for the colored header.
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

        // Receives the app bar and both containers; its callback only logs.
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf<ViewGroup>(
                binding.scrollView, binding.appBarLayout
            )
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }



        // The callback runs smoothViewOverKeyboard on the confirm button each time it fires.
        KeyboardHandler(this@ActivePlatesFragment) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")
            smoothViewOverKeyboard(binding.confirmBtn)
        }

        binding.header.backView.singleClick {
            onBackPressed()
        }

        // Confirm only opens the wage sheet; payment starts from that sheet's callback.
        binding.confirmBtn.singleClick {
            hideKeyboard()
            showWageBSH()
        }
    }

    private fun showWageBSH() {
        Log.i(TAG, "showWageBSH: ")
        // The strings are joined with no separator, e.g. wage_title followed directly by the page
        // title.
        val wageTitle = getString(R.string.wage_title) +
            (viewModel.getPageTitle() ?: getString(R.string.activeLicensePlateInquiry))
        val carWageInquiryBSH = CarWageInquiryBSH(
            wageTitle,
            viewModel.getCommissionHintMessage()
        ) {
            wageMessageBottomSheetCallBack()
        }
        // Shown on the child fragment manager, so the sheet is bound to this fragment, tagged with
        // its class name.
        carWageInquiryBSH.show(childFragmentManager, CarWageInquiryBSH::class.java.simpleName)
    }

    private fun showInfoDialog(infoEntity: InformationDialogEntity) {
        Log.i(TAG, "showInfoDialog ->  $infoEntity ")

        // The dialog helper receives the context inside a WeakReference.
        val ref = WeakReference(requireContext())
        // A null title or subtitle becomes an empty string; the body is converted to a list by
        // getMessageList.
        DialogUtil.showListDialog(
            ref,
            infoEntity.title ?: "",
            infoEntity.subTitle ?: "",
            infoEntity.footer,
            getMessageList(infoEntity.body)
        )

    }

    private fun wageMessageBottomSheetCallBack() {
        Log.i(TAG, "wageMessageBottomSheetCallBack: ")
        // Captures the form values at the moment the user accepts the wage.
        val submitBody = ShayradSubmitRequestBody(
            viewModel.nationalCodeData.value,
            viewModel.phoneNumberData.value,
            "PLATE"
        )
        val wageTitle = getString(R.string.wage_title) +
            (viewModel.getPageTitle() ?: getString(R.string.activeLicensePlateInquiry))

        // Payment type, wage from the view model, a null third value, the joined title and the
        // submit body go to the payment screen.
        val paymentModel = PaymentModelEntity(
            PaymentType.activePlates,
            viewModel.getWage(),
            null,
            wageTitle,
            submitBody
        )

        Log.i(TAG, "wageMessageBottomSheetCallBack: submit body :$submitBody")

        // The outcome returns through the fragment result listener or through this fragment's
        // paymentModel argument.
        navigateToWithMaterialFadeTransition(
            ActivePlatesFragmentDirections.actionActivePlatesFragmentToPaymentFragment(
                paymentModel
            )
        )
    }

    private fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show)
            binding.loading.root.show()
        else
            binding.loading.root.hide()
    }

    private fun checkIpgStatusFromArg() {

        Log.d(TAG, "checkIpgStatusFromArg: called")

        // Runs only when the fragment was opened with a paymentModel argument.
        args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "onCreate: args : $paymentModel")

            Log.i(TAG, "args.paymentModel.paymentStatus : ${paymentModel.paymentStatus}")

            // The flag lives in the arguments bundle, which is kept across view recreation, so the
            // argument is handled once and does not resubmit or navigate again.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            arguments?.putBoolean("paymentModelConsumed", true)
            // A successful payment submits right away; a failed one opens the invoice screen.
            if (paymentModel.paymentStatus) {

                Log.d(TAG, "onCreate: buy charge after ipg")

                // Loading is shown here because the submit collector may not have emitted Loading
                // yet.
                showLoading(true)

                // objectModel holds the submit body as JSON, so Gson parses it back into a
                // ShayradSubmitRequestBody.
                val gson = Gson()
                val submitBody =
                    gson.fromJson(paymentModel.objectModel, ShayradSubmitRequestBody::class.java)

                // A null balance list becomes empty, so confirm always gets a list.
                val usedBalances = paymentModel.usedBalances ?: arrayListOf()


                viewModel.submitAndConfirm(
                    submitBody,
                    PaymentConfirmUsedBalances(usedBalances)
                )

            } else
                navigateToWithMaterialFadeTransition(
                    ActivePlatesFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(paymentModel.paymentId ?: ""),
                        InvoiceNameType.ACTIVE_PLATES.toString(),
                        isFromTransactionList = false
                    )
                )
        }
    }





}
