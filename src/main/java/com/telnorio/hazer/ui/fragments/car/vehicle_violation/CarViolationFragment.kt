/*
 * Shows the user's saved vehicle plates and starts violation inquiries, bill payment and paid
 * inquiries for a chosen plate. When the view is created, the plate list is set up, the view
 * model's flows are collected, and the plates are requested. Tapping a plate stores it in the view
 * model and opens a bottom sheet. Depending on the choice, a second sheet, a navigation or a
 * view-model call follows. Paid options build a payment model for the payment screen, and a
 * payment model that arrives in the navigation arguments makes onStart redirect once to the
 * matching child screen, guarded by a flag kept in the saved instance state.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationFeeObjectModel
import com.telnorio.hazer.core.data.source.entity.car.ViolationPaymentObject
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.databinding.FragmentCarService2Binding
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.navigateSafe
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.ui.adapter.car.PlateAdapter
import com.telnorio.hazer.ui.bottom_sheet.AggregateInquiryBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.VehicleViolationBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.VehicleViolationInquiryBSH
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.util.view.AutomatedCollapsingToolbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_CarViolationFragment as the real superclass; it extends BaseFragment and
 * performs injection, which the viewModels() delegate below relies on.
 */
@AndroidEntryPoint(BaseFragment::class)
class CarViolationFragment :
    Hilt_CarViolationFragment(R.layout.fragment_car_service2) {

    val TAG = CarViolationFragment::class.simpleName
    /**
     * Built from the fragment's view by viewLifecycleLazy, so it is read only from view-time code
     * such as initView and the click handlers.
     */
    internal val binding: FragmentCarService2Binding by viewLifecycleLazy(FragmentCarService2Binding::bind)
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and configuration
     * changes; selectedPlate, violationWage and the flows collected in observers all live here.
     */
    internal val viewModel: CarServiceVM by viewModels()
    internal val args: CarViolationFragmentArgs by navArgs()
    /**
     * Set the first time onStart runs, so the payment-result redirect in
     * checkGoToChildServiceIfNeeded happens at most once per saved state.
     */
    private var childServiceChecked = false

    /**
     * Created on first access, and requireContext throws if that happens while detached;
     * setupPlateList is the first access, from onViewCreated. The instance belongs to the
     * fragment, so it is reused when the view is recreated.
     */
    internal val platesAdapter: PlateAdapter by lazy {
        PlateAdapter(
            requireContext(),
            ::onPlateClicked,
            ::onEditPlateClicked,
            ::onRemovePlateClicked
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the redirect flag under the same key onSaveInstanceState writes, so a recreated
        // fragment does not redirect again; with no saved state it starts false.
        childServiceChecked = savedInstanceState?.getBoolean("childServiceChecked") ?: false
        fbLogScreen(CarViolationFragment::class.java.simpleName)
        // Called in onCreate rather than onViewCreated, so the content is requested once per
        // fragment instance; the result is collected from informationContent in observers.
        viewModel.getInformationContent("carViolation")
    }

    fun onRemovePlateClicked(pLateItem: PlateItem, position: Int) {
        Log.i(TAG, "onRemovePlateClicked: position: $position")
        // While the RecyclerView is animating, positions may be changing, so no dialog is shown
        // and no position is handed to removePlate.
        if (binding.list.isAnimating) {
            Log.d(TAG, "onRemovePlateClicked: list is animating then do not show dialog")
            return
        }
        // The buttons are swapped. "No" is the primary button and "yes, remove" the secondary
        // one, so the removal runs only when the callback gets false.
        DialogUtil.showInfoDialog(
            context = WeakReference(context),
            title = getString(R.string.delete_vehicle_title),
            message = getString(R.string.delete_vehicle_question),
            okBtnTitle = getString(R.string.no_),
            cancelBtnTitle = getString(R.string.yes_remove_vehicle),
            isTouchOutsideEnable = false,
            callback = { isYes ->
                Log.i(TAG, "onRemovePlateClicked: $isYes")
                if (!isYes)
                    viewModel.removePlate(pLateItem.plate.id ?: "", position)
            }
        )
    }

    fun onEditPlateClicked(pLateItem: PlateItem) {
        // Opens the add-plate destination with true and the plate, while the submit button in
        // initView opens the same destination with no arguments.
        findNavController().navigateSafe(
            CarViolationFragmentDirections.actionCarServiceFragmentToAddPlateFragment(
                true,
                pLateItem
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // The order matters: initView attaches the adapter before observers start collecting
        // platesFlow, and getPlates shows the loading view before the request starts.
        getNationalCodeIfNeeded()
        initView()
        observers()
        getPlates()
        // Both payment handlers run on every view creation, unlike the onStart redirect, which is
        // guarded by childServiceChecked.
        handlePayment()
        handlePaymentIntents()
    }

    /**
     * Redirecting from onStart rather than onViewCreated means the child destination is chosen
     * only once the fragment is visible. It runs only on the first start, so returning to this
     * screen does not redirect again.
     */
    override fun onStart() {
        super.onStart()
        if (!childServiceChecked) {
            childServiceChecked = true
            checkGoToChildServiceIfNeeded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must use the key read back in onCreate.
        outState.putBoolean("childServiceChecked", childServiceChecked)
    }

    private fun checkGoToChildServiceIfNeeded() {
        Log.i(TAG, "checkGoToChildServiceIfNeeded: ")

        // Does nothing when no payment model came in the arguments. Otherwise objectModel is
        // parsed from JSON, and its type picks the destination; the same callback model is
        // forwarded unchanged.
        args.paymentModel?.let { ipgCallBackModel ->
            val paymentObject = Gson().fromJson(ipgCallBackModel.objectModel, ViolationPaymentObject::class.java)

            when (paymentObject.type) {
                PaymentType.VIOLATION_DETAILS -> {
                    Log.d(TAG, "checkGoToChildServiceIfNeeded: type is VIOLATION_DETAILS")
                    navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.actionCarServiceFragmentToViolationDetailsFragment(
                            paymentModel = ipgCallBackModel
                        )
                    )
                }
                PaymentType.ALL_INQUIRY -> {
                    Log.d(TAG, "checkGoToChildServiceIfNeeded: type is ALL_INQUIRY")
                    navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.actionCarServiceFragmentToAllInquiryFragment(
                            paymentModel = ipgCallBackModel
                        )
                    )
                }
                PaymentType.LATEST_VIOLATION_DETAILS_INQUIRY -> {
                    Log.d(TAG, "checkGoToChildServiceIfNeeded: type is LATEST_VIOLATION_DETAILS_INQUIRY")
                    navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.toLastInquiryContainer(
                            paymentModel = ipgCallBackModel
                        )
                    )
                }
                PaymentType.payViolationBill -> {
                    Log.d(TAG, "checkGoToChildServiceIfNeeded: type is payViolationBill")
                    navigateToWithMaterialFadeTransition(
                        CarViolationFragmentDirections.actionCarServiceFragmentToPayViolationBillFragment(
                            ipgCallBackModel
                        )
                    )
                }
                else -> {}
            }
        }
    }


    private fun getPlates() {
        Log.i(TAG, "getPlates: ")
        // The loading view is expected to be hidden by whatever handles the plates result, since
        // nothing here hides it.
        showLoading(true)
        viewModel.getPlates()
    }

    private fun handlePayment() {
        args.paymentModel?.let { paymentModel ->
            Log.i(TAG, "handlePayment: $paymentModel")
            // Runs on the view lifecycle scope, so it is cancelled when the view is destroyed and
            // starts only once that lifecycle reaches CREATED.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated { handlePaymentResult(paymentModel) }
        }
    }

    private fun handlePaymentIntents() {
        // Fragment result listeners are keyed by string, and registering again with the same key
        // replaces the earlier listener. Handling is deferred until the view lifecycle is STARTED.
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                handlePaymentIntentsResult(bundle)
            }
        }

        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Passes this class's simple name to changeConfigUi.
            changeConfigUi(CarViolationFragment::class.simpleClassName())
        }
    }

    fun navigateToInvoicePage(invoiceId: String) {
        Log.i(TAG, "navigateToInvoicePage: id: $invoiceId")
        findNavController().navigateSafe(
            CarViolationFragmentDirections.actionToInvoiceFragment(
                invoiceType = InvoiceTransactionType.PAYMENT.toString(),
                transActionId = arrayOf(invoiceId),
                invoiceTypeName = InvoiceNameType.CAR_VIOLATION.toString(),
                isFromTransactionList = false
            )
        )
    }

    private fun navigateToViolationDetails(
        plateItem: PlateItem,
        usedBalances: ArrayList<String>,
        violationList: List<ViolationAllDetailsEntity>
    ) {
        Log.i(TAG, "navigateToViolationDetails: plate: $plateItem usedBalances: ${usedBalances.joinToString()}")
        // The navigation arguments take arrays, so both lists are converted before navigating.
        navigateToWithMaterialFadeTransition(CarViolationFragmentDirections.actionCarServiceFragmentToViolationDetailsFragment(
            plateItem = plateItem,
            usedBalances = usedBalances.toTypedArray(),
            violationsList = violationList.toTypedArray()
        ))
    }

    private fun navigateToAllInquiry(plateItem: PlateItem, usedBalances: ArrayList<String>) {
        Log.i(TAG, "navigateToAllInquiry: plate: $plateItem usedBalances: ${usedBalances.joinToString()}")
        findNavController().navigateSafe(CarViolationFragmentDirections.actionCarServiceFragmentToAllInquiryFragment(plateItem = plateItem))
    }

    private fun observers() {
        // informationContent is collected once the view lifecycle reaches CREATED; each collector
        // below is constructed with this fragment instance.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.informationContent.collect(CarViolationInformationCollector(this@CarViolationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted uses the fragment's own lifecycle, so these collections pause while the
            // fragment is below STARTED but are cancelled with the view lifecycle scope.
            this@CarViolationFragment.whenStarted {
                observeRemovePlateFlow()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            this@CarViolationFragment.whenStarted {
                collectLastInquiry()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.platesFlow.collect(PlatesCollector(this@CarViolationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.freshViolationsFlow.collect(ViolationDetailsCollector(this@CarViolationFragment))
        }
    }

    fun setPlateListTitle(listIsEmpty: Boolean) {
        Log.i(TAG, "setPlateListTitle: listIsEmpty: $listIsEmpty")
        // An empty list shows the my-vehicles title, and a non-empty one shows the choose-plate
        // title.
        binding.titleTv.text = getString(if (listIsEmpty) R.string.my_vehicles else R.string.choose_plate)
    }

    private fun initView() {
        hideKeyboard()

        // The seven leading spaces visually indent the first line of the footer text.
        binding.footerDescription.text = "       ${viewModel.footerDescription}"

        setupPlateList()

        binding.submitPlateButton.setClickListener {
            findNavController().navigateSafe(
                CarViolationFragmentDirections.actionCarServiceFragmentToAddPlateFragment()
            )
        }

        // Built only for its side effects and not stored; it is given the app bar and the three
        // views, and its callback only logs.
        AutomatedCollapsingToolbar(
            binding.appBarLayout,
            listOf(binding.scrollView, binding.appBarLayout, binding.list)
        ) {
            Log.i(TAG, "onViewCreated: automatedCollapsingToolbar: $it")
        }
    }

    private fun setupPlateList() {
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = platesAdapter
    }

    fun onPlateClicked(model: PlateItem, position: Int) {
        Log.i(TAG, "onPlateClicked: model: $model position: $position")
        // Stored before any sheet opens, because navigateToPayment reads selectedPlate with !! and
        // throws if it was never set.
        viewModel.selectedPlate = model

        // The lambda has no receiver, so this inside it is the fragment, which the payment-action
        // callbacks get.
        VehicleViolationBottomSheet { type: VehicleViolationBottomSheet.Type ->
            Log.i(TAG, "onPlateClicked: type: ${type.name}")
            when (type) {
                VehicleViolationBottomSheet.Type.VIOLATION_DETAILS -> {
                    VehicleViolationInquiryBSH(
                        description = viewModel.commissionBottomSheetContent,
                        callBack = ViolationDetailsPaymentAction(this)
                    ).show(childFragmentManager, null)
                }

                VehicleViolationBottomSheet.Type.ALL_INQUIRY -> {
                    AggregateInquiryBottomSheet(
                        commissionContent = viewModel.commissionBottomSheetContent,
                        buyStuffContract = AllInquiryPaymentAction(this)
                    ).show(childFragmentManager, null)
                }

                VehicleViolationBottomSheet.Type.PAY_BILL -> {
                    findNavController().navigateSafe(
                        CarViolationFragmentDirections.actionCarServiceFragmentToPayViolationBillFragment()
                    )
                }

                VehicleViolationBottomSheet.Type.LATEST_INQUIRY -> {
                    // Only asks the view model; the result comes back through the last-inquiry
                    // collection started in observers.
                    viewModel.getLastInquiryAndSave()
                }
            }
        }.show(childFragmentManager, "")
    }

    fun navigateToPayment(paymentType: PaymentType) {
        Log.i(TAG, "navigateToPayment: ")
        // Remembers which paid service was chosen before leaving for the payment screen.
        viewModel.violationType = paymentType.name

        // add an object to payment model to determine caller object so we can trigger next destination
        // in returning out of payment page
        val objectModel = Gson().toJson(
            ViolationFeeObjectModel(
                pLateItem = viewModel.selectedPlate!!,
                type = paymentType,
                amount = viewModel.violationWage.toString()
            ),
            ViolationFeeObjectModel::class.java
        )

        // Its type is the field checkGoToChildServiceIfNeeded switches on when a payment model
        // later arrives in this fragment's arguments.
        val payObject = ViolationPaymentObject(
            type = paymentType,
            objectModel = objectModel
        )

        val paymentModel = PaymentModelEntity(
            paymentType = PaymentType.carViolation,
            amount = viewModel.violationWage,
            title = getString(R.string.violation_fee_title),
            objectModel = payObject
        )

        Log.i(TAG, "navigateToPayment: payment model: $paymentModel")
        findNavController().navigate(
            CarViolationFragmentDirections.actionCarServiceFragmentToPaymentFragment(
                paymentModel
            )
        )
    }

    fun showLoading(it: Boolean) {
        Log.i(TAG, "showLoading: $it")
        // true shows the loading view's root, and false hides it.
        if (it) binding.loadingView.root.show() else binding.loadingView.root.hide()
    }
}
