/*
 * Shows a vehicle's violations in a selectable list, sends the selected ones to payment and
 * restores the screen when payment returns. Navigation args pick the path: without a payment
 * model, fresh violation details are fetched. With a successful payment model, the plate and
 * in-payment ids are decoded from nested JSON and the latest violations are reloaded. Otherwise
 * the payment invoice is opened, only once. Adapter callbacks route into this fragment, which
 * updates the view model's violationsDetailsList and redraws rows. Collector objects fed by
 * view-model flows update the rest of the UI, and fragment results from the payment screen switch
 * it into the post-payment layout.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.LatestInquiryPaymentModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentViolationDetailsBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.car.NewViolationDetailsAdapter
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.ui.fragments.car.last_inquiry.LastInquiryViolationDetailsFragmentDirections
import com.telnorio.hazer.util.AppUtils
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Back presses come through OnBackPressedDelegationImpl, and the handler registered in initView
 * chooses between going home and a normal back.
 */
class CarViolationPLPFragment : BaseFragment(R.layout.fragment_violation_details) ,OnBackPressedDelegation by OnBackPressedDelegationImpl(){

    val TAG = CarViolationPLPFragment::class.simpleName
    /**
     * Created from the inflated fragment_violation_details root with
     * FragmentViolationDetailsBinding::bind.
     */
    internal val binding by viewLifecycleLazy(FragmentViolationDetailsBinding::bind)


    internal val viewModel: CarViolationPLPVM by viewModels()

    internal val args : CarViolationPLPFragmentArgs by navArgs()
    /**
     * Filled from the payment model's usedBalances after a successful payment, or with an empty
     * list when that is null.
     */
    var balancesId = ArrayList<String>()

    /**
     * Built lazily, so the fragment keeps one adapter while views come and go; setupViolationsList
     * attaches it to each new list. Its check, click and extra-information callbacks go straight
     * to the fragment methods of the same names.
     */
    internal val newViolationDetailsAdapter by lazy {
        NewViolationDetailsAdapter(
            type = ViolationPaymentStatus.SUBMITTED,
            itemCheckStateChanged = {  model,position->
                itemCheckStateChanged(model,position)
            },
            onItemClick = { model ,position->
                onItemClicked(model,position)
            },
            showExtraInformation = { showInvoice,invoiceId,latestViolationEntity ->
                showExtraInformation(showInvoice,invoiceId,latestViolationEntity)
            }
        )
    }


    /**
     * The order is needed: initView sets plateItem before anything reads it, the adapter is
     * attached before the observers can notify it, and the two loading calls run on opposite tests
     * of args.paymentModel, so exactly one of them acts.
     */
    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupViolationsList()
        observers()
        callFreshViolationFirstTime()
        handlePaymentIntents()
        checkIpgStatusFromArg()
    }

    /**
     * Does nothing without a payment model. With paymentStatus true it restores the payment
     * context; with any other status it opens the invoice for paymentId.
     */
    private fun checkIpgStatusFromArg() {
        Log.i(TAG, "checkIpgStatusFromArg: paymentModel: "+ args.paymentModel)
        if (args.paymentModel!=null ) {
            Log.d(TAG, "checkIpgStatusFromArg: payment model is not null")


                if (args.paymentModel?.paymentStatus == true){
                    // Two Gson passes mirror goToPaymentFragment, which stores the
                    // LatestInquiryPaymentModel as JSON inside the ViolationPaymentObject's
                    // objectModel. Malformed JSON makes Gson throw here.
                    val paymentModelEntity : ViolationPaymentObject = Gson().fromJson(args.paymentModel?.objectModel,ViolationPaymentObject::class.java)
                    val objectModelPaymentModelEntity : LatestInquiryPaymentModel = Gson().fromJson(paymentModelEntity.objectModel,LatestInquiryPaymentModel::class.java)
                    Log.i(TAG, "checkIpgStatusFromArg: objectModelPaymentModelEntity: "+objectModelPaymentModelEntity)
                    // Replaces the plate that initView took from args.plateItem, then redraws the
                    // plate and vehicle name with it.
                    viewModel.plateItem = objectModelPaymentModelEntity.plateItem
                    binding.plateView.fillPlate(viewModel.plateItem?.plate)
                    binding.vehicleNameTv.text = viewModel.plateItem?.vehicleName ?: ""
                    balancesId = args.paymentModel?.usedBalances ?: arrayListOf()
                    // Kept in the view model so a later payment result can rebuild
                    // LatestInquiryPaymentModel from the same ids.
                    viewModel.inPaymentItemsId = objectModelPaymentModelEntity.purchasedItemsId.toMutableList()
                    viewModel.getLatestViolations()
                } else if (arguments?.getBoolean("paymentModelConsumed") != true) {
                    // The navigation args outlive the view, so the invoice is opened only once.
                    arguments?.putBoolean("paymentModelConsumed", true)
                    navigateToWithMaterialFadeTransition(
                        CarViolationPLPFragmentDirections.actionToInvoiceFragment(
                            invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                            transActionId = arrayOf(args.paymentModel?.paymentId ?: "") ,
                            invoiceTypeName = InvoiceNameType.CAR_VIOLATION.toString(),
                            isFromTransactionList = false
                        )
                    )
                }

        }


    }

    /**
     * Both listeners are keyed by request key, so each fragment result from the payment flow
     * reaches only its own handler.
     */
    private fun handlePaymentIntents(){
        Log.i(TAG, "handlePaymentIntents: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { requestKey,bundle ->
            Log.i(TAG, "handlePaymentIntents: setFragmentResultListener")
            // API 33 and newer use the typed getParcelable. Older versions use the untyped call
            // and a safe cast, so a value of another type gives null rather than an exception.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as? PaymentNavigationResul
            }
            Log.i(TAG, "handlePaymentIntents: result: "+result)

            // Runs for every PAYMENT_CONFIRMED result, even a null or failed one, so the list
            // always switches to the in-payment layout.
            changeViolationItemToInPaymentType()
            if (result != null) {

                if (result.status) {
                    // Only a successful result pays, using the returned usedBalances and a model
                    // rebuilt from the current plate and in-payment ids.
                    viewModel.payViolations(result.usedBalances, LatestInquiryPaymentModel(viewModel.plateItem, viewModel.inPaymentItemsId))
                }
            }
        }
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey,bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(CarViolationPLPFragment::class.simpleClassName())
        }
    }
    /**
     * Flags every violation as in payment progress, resets the finished flag and swaps the
     * selection controls for the back-to-home layout.
     */
    fun changeViolationItemToInPaymentType(){
        Log.i(TAG, "changeViolationItemToInPaymentType: ")
        viewModel.updateList { violation -> violation.inPaymentProgress = true }
        // emit suspends, so it runs in a coroutine tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPayViolationFinished.emit(false)
        }

        binding.wageMessageTv.text = getString(R.string.unsuccessful_payment)
        binding.wageMessageTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_middle))
        binding.successfulHint.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_lightest))
        binding.img1.setImageResource(R.drawable.ic_footer_info)

        // A full refresh, because updateList changed every item, not one row.
        newViolationDetailsAdapter.notifyDataSetChanged()

        binding.purchaseContainer.hide()
        // While this container is visible, the back handler in initView goes home instead of
        // popping back.
        binding.backToHomeContainer.show()
        binding.sumOfFreewayTollsTv.show()
        binding.sumOfViolationsValue.show()
        binding.withoutDeptTv.hide()
        binding.selectAllCheckbox.hide()
        binding.selectedItemRangeContainer.hide()

        Log.i(TAG, "initView: set margin")
        // The cast requires the list's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException. The margins become 12dp on the left, top and right and 0 at the
        // bottom, each truncated to whole pixels by toInt.
        val params = binding.list.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(AppUtils.convertDpToPixel(12F, requireContext()).toInt(), AppUtils.convertDpToPixel(12F, requireContext()).toInt(), AppUtils.convertDpToPixel(12F, requireContext()).toInt(), 0)
        binding.list.layoutParams = params
    }

    /**
     * Skipped when a payment model is present, since checkIpgStatusFromArg then does the loading.
     * A null violationsList is passed on as null.
     */
    private fun callFreshViolationFirstTime(){
        Log.i(TAG, "callFreshViolationFirstTime: paymentModel: "+args.paymentModel)
        if (args.paymentModel == null ) {
            viewModel.getViolationDetails(violationList = args.violationsList?.toList())
        }
    }

    private fun initView() {
        viewModel.plateItem = args.plateItem
        binding.header.title.text = getString(R.string.violation_details_title)

        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.plateView.addSupportFragmentManager(childFragmentManager)
        binding.plateView.fillPlate(viewModel.plateItem?.plate)
        binding.vehicleNameTv.text = viewModel.plateItem?.vehicleName ?: ""
        // isPressed is true only while the user touches the checkbox, so setting the checked state
        // from code does not select or clear all items.
        binding.selectAllCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.i(TAG, "initView: isChecked: "+isChecked+" by user: "+buttonView.isPressed)
            if (buttonView.isPressed){
                viewModel.selectAllItems(isChecked)
                newViolationDetailsAdapter.notifyDataSetChanged()
            }
        }
        binding.payButton.setClickListener {
            goToPaymentFragment()
        }
        binding.backToHomeButton.setClickListener {  backToHome() }
        // After a payment attempt the back-to-home container is shown, so back goes home
        registerOnBackPressedDelegation(requireActivity(), lifecycle) {
            if (binding.backToHomeContainer.isVisible)
                backToHome()
            else
                this@CarViolationPLPFragment.onBackPressed()
        }
    }

    /**
     * Used both by the back-to-home button and by back presses after a payment attempt.
     */
    private fun backToHome() = navigateToWithMaterialFadeTransition(CarViolationPLPFragmentDirections.actionToHome())
    private fun setupViolationsList(){
        binding.list.layoutManager =  LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.list.adapter = newViolationDetailsAdapter


    }
    /**
     * The flows started with launch collect for the whole view lifecycle. The two started with
     * launchWhenStarted suspend while the view is below STARTED and resume afterwards.
     */
    private fun observers(){
        viewLifecycleOwner.lifecycleScope.launch { viewModel.freshViolationsFlow.collect(ViolationsFlowCollector(this@CarViolationPLPFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.latestViolationsFlow.collect(LatestViolationsFlowCollector(this@CarViolationPLPFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each value is the adapter position of a violation whose payment state changed, so
            // only that row is redrawn. Received, not consumed: the view is destroyed while
            // checkout shows, and consuming would cancel the channel with it.
            viewModel.payViolationChannel.receiveAsFlow().collect {position->
                Log.i(TAG, "observers: payViolationChannel: position: $position")
                // Redraws only the row whose payment state changed; a full refresh here would
                // rebind every row.
                newViolationDetailsAdapter.notifyItemChanged(position)
            }
        }

        // Observe the button state and the pay violation finished flow
        viewLifecycleOwner.lifecycleScope.launch { viewModel.buttonState.collect(PayButtonStateCollector(this@CarViolationPLPFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.isPayViolationFinished.collect(PayFinishedCollector(this@CarViolationPLPFragment)) }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.successfulSelectedCountAndAmount.collect(SelectedItemsCollector(this@CarViolationPLPFragment)) }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.violationImage.collect(ViolationImageCollector(this@CarViolationPLPFragment)) }


    }


    /**
     * Saves the selected ids in the view model before navigating, because the view may be
     * destroyed during checkout and the PAYMENT_CONFIRMED handler reads them back. The amount is
     * the current value of successfulSelectedCountAndAmount, converted with toLong.
     */
    private fun goToPaymentFragment(){
        Log.i(TAG, "goToPaymentFragment: ")
        viewModel.inPaymentItemsId = viewModel.getInPaymentItemsIds().toMutableList()
        Log.i(TAG, "goToPaymentFragment: in payment ids: "+viewModel.inPaymentItemsId)
        // The ids are computed again from getInPaymentItemsIds, not read from inPaymentItemsId.
        val paymentModel = LatestInquiryPaymentModel(viewModel.plateItem,viewModel.getInPaymentItemsIds())
        navigateToWithMaterialFadeTransition(LastInquiryViolationDetailsFragmentDirections.actionToPayment(
            PaymentModelEntity(
               paymentType = PaymentType.carViolation,
                amount = viewModel.successfulSelectedCountAndAmount.value.amount.toLong(),
                title = getString(R.string.vehicle_violation),
                objectModel = ViolationPaymentObject(PaymentType.VIOLATION_DETAILS, Gson().toJson(paymentModel,LatestInquiryPaymentModel::class.java))

            )))
    }

    /**
     * Opens the payment invoice for invoiceId when showInvoice is true; otherwise it asks the view
     * model for the image of the given violation, passing both its id and the entity.
     */
    fun showExtraInformation(showInvoice: Boolean, invoiceId: String, violationDetailsItem: ViolationAllDetailsEntity) {
        Log.i(TAG, "onShowPhotoClicked: showInvoice: $showInvoice invoiceId: $invoiceId")
        if (showInvoice)
            navigateToWithMaterialFadeTransition(CarViolationPLPFragmentDirections.actionToInvoiceFragment(
                invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                transActionId = arrayOf(invoiceId) ,
                invoiceTypeName = InvoiceNameType.CAR_VIOLATION.toString()
            ))
        else
            viewModel.getViolationImage(violationDetailsItem.id, violationDetailsItem)
    }

    /**
     * Positions outside the list, such as -1 or one past the end, are ignored, so a stale adapter
     * position cannot index past violationsDetailsList.
     */
    fun itemCheckStateChanged(model: ViolationAllDetailsEntity, position: Int) {
        Log.i(TAG, "itemCheckStateChanged: model: $model position: $position")
        if (position in 0 until viewModel.violationsDetailsList.size)
            viewModel.changeSelectionStatus(model, position)
    }

    /**
     * Toggles isShow on the model in every case, but copies it into the list and redraws only for
     * a valid position. For example, position 3 in a list of 5 updates entry 3 and rebinds row 3.
     */
    fun onItemClicked(model: ViolationAllDetailsEntity, position: Int) {

        Log.i(TAG, "onItemClicked: model: $model position: $position")
        model.isShow = !model.isShow
        if (position in 0 until viewModel.violationsDetailsList.size) {
            viewModel.violationsDetailsList[position].isShow = model.isShow
            newViolationDetailsAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Shows or hides the root of the included loading container.
     */
    fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show")
        if (show)
            binding.loadingContainer.root.show()
        else
            binding.loadingContainer.root.hide()
    }

}
