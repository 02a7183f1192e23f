/*
 * Runs a three-step vehicle price inquiry inside a ViewPager: a vehicle info page, a parts status
 * page and a confirmation page. One confirm button moves forward, and both the header back view
 * and system back move backward. Every page move is written to viewModel.currentViewPagerState.
 * Its collector sets the pager item, restyles the step indicators and, on entering page 1 or 2,
 * pushes the chosen car code or the collected summary lists into the child pages. From the last
 * page the button opens a wage bottom sheet, whose pay callback builds a SubmitCarPriceRequestBody
 * and navigates to payment. Payment outcomes come back either as nav args read in onViewCreated or
 * as a "PAYMENT_CONFIRMED" fragment result, and both lead to an invoice screen.
 */
package com.telnorio.hazer.ui.fragments.car_price

import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.car_price.CarBodyInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarInfoEntityAdapter
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInfoEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.CarBodies
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceEntityPaymentObject
import com.telnorio.hazer.core.data.source.remote.apiModel.car_price.SubmitCarPriceRequestBody
import com.telnorio.hazer.databinding.FragmentVehicleInquiryContainerBinding
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.getMoneyFormat
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.vehicle_price.PriceInquiryViewPagerContainerAdapter
import com.telnorio.hazer.ui.bottom_sheet.CarWageInquiryBSH
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.OnBackPressedDelegation
import com.telnorio.hazer.util.OnBackPressedDelegationImpl
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Back-press support comes from the delegated OnBackPressedDelegationImpl. handleOnBackPressed
 * registers a callback with it that sends system back to backInViewPager.
 */
@AndroidEntryPoint(BaseFragment::class)
class VehicleInquiryContainerFragment :
    Hilt_VehicleInquiryContainerFragment(R.layout.fragment_vehicle_inquiry_container)
    , OnBackPressedDelegation by OnBackPressedDelegationImpl() {

    /**
     * Assigned in setupViewPager during onViewCreated, so it must not be read before the view
     * exists.
     */
    private lateinit var adapter: PriceInquiryViewPagerContainerAdapter

    private val TAG = VehicleInquiryContainerFragment::class.java.simpleName
    /**
     * The binding is tied to the view lifecycle through viewLifecycleLazy and binds to the
     * fragment's root view. Touch it only while a view exists.
     */
    private val binding by viewLifecycleLazy {
        FragmentVehicleInquiryContainerBinding.bind(
            it
        )
    }
    private val viewModel: VehicleInquiryContainerViewModel by viewModels()

    private val args: VehicleInquiryContainerFragmentArgs by navArgs()

    /**
     * The page order is fixed: index 0 is vehicle info, 1 is parts status and 2 is confirmation.
     * The numbered when branches in initObserver and the position == 2 check in onPageSelected
     * depend on this order. The list is cleared at the start of onViewCreated, so recreating the
     * view does not add the pages twice.
     */
    private val listOfFragments = arrayListOf<Fragment>()

    /**
     * New instances are made when the fragment is constructed. onViewCreated replaces them with
     * any instances the childFragmentManager already holds, so the pager, listeners and calls
     * below target the fragments actually attached.
     */
    private var vehicleInfoFragment = VehicleInfoFragment().newInstance()
    private var vehiclePartsStatusFragment = VehiclePartsStatusFragment().newInstance()
    private var vehicleInfoConfirmFragment = VehicleInfoConfirmFragment().newInstance()


    /**
     * Assigned from the binding in setupViewPager. backInViewPager, moveForwardInViewPager and the
     * state collector all read currentItem or set pages through it.
     */
    private lateinit var viewpager: ViewPager

    /**
     * Holds the last value reported by vehicleInfoFragment's listener, and stays null until one is
     * reported. Every field read from it falls back to "" when it is null.
     */
    private var carModelInfoEntity: CarModelInfoEntity? = null

    /**
     * Snapshots of the parts page's colored and changed lists, replaced each time page 2 is
     * selected. They feed the confirm page and both places that build a SubmitCarPriceRequestBody.
     */
    private val listOfColored:ArrayList<CarBodyInquiryEntity> = arrayListOf()
    private val listOfChanged:ArrayList<CarBodyInquiryEntity> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")
        super.onViewCreated(view, savedInstanceState)
        listOfFragments.clear()
        // After a recreation the child manager may already hold restored pages. Taking the first
        // of each type keeps these fields pointing at the attached pages rather than unattached
        // new ones.
        childFragmentManager.fragments.filterIsInstance<VehicleInfoFragment>().firstOrNull()?.let { vehicleInfoFragment = it }
        childFragmentManager.fragments.filterIsInstance<VehiclePartsStatusFragment>().firstOrNull()?.let { vehiclePartsStatusFragment = it }
        childFragmentManager.fragments.filterIsInstance<VehicleInfoConfirmFragment>().firstOrNull()?.let { vehicleInfoConfirmFragment = it }
        Log.i(TAG, "onViewCreated: ")
        listOfFragments.add(vehicleInfoFragment)
        listOfFragments.add(vehiclePartsStatusFragment)
        listOfFragments.add(vehicleInfoConfirmFragment)

        // A non-null entity enables the confirm button and null disables it, so leaving page 0
        // needs a reported vehicle. The entity is stored for the later pages and for the request
        // body.
        vehicleInfoFragment.setListener {
            Log.i(TAG, "onViewCreated: listener ")
            if (it != null) binding.confirmBtn.setLbIsEnable(true)
            else binding.confirmBtn.setLbIsEnable(false)
            carModelInfoEntity = it
        }

        // Order matters: setupViewPager assigns viewpager before initObserver's collector calls
        // setCurrentItem and before the back callback can read currentItem.
        setupViewPager()

        setUpHeader()

        initObserver()

        handleOnBackPressed()

        setClickListeners()

        // If the fragment was opened with a payment model, this navigates away to an invoice
        // screen right after setup.
        handleArgsForPayments()

        handlePaymentIntents()

    }

    private fun handleOnBackPressed() {
        this@VehicleInquiryContainerFragment.registerOnBackPressedDelegation(
            requireActivity(),
            this.lifecycle
        ) {
            backInViewPager()
        }
    }


    /**
     * From page 2, back goes to page 1, and from page 1 to page 0. On page 0 it calls
     * onBackPressed instead. Writing the state as well as currentItem lets the collector restyle
     * the indicators and rerun that page's side effects.
     */
    private fun backInViewPager() {
        Log.i(TAG, "backInViewPager: ")
        if (viewpager.currentItem != 0) {
            val p = viewpager.currentItem - 1
            viewpager.currentItem = p
            viewModel.currentViewPagerState.value = p
        } else onBackPressed()
    }

    private fun setupViewPager() {
        Log.i(TAG, "setupViewPager: ")
        viewpager = binding.viewPager
        adapter = PriceInquiryViewPagerContainerAdapter(
            childFragmentManager,
            listOfFragments
        )

        // With three pages, a limit of 3 keeps every page alive, so what the user entered on
        // earlier pages survives moving between them.
        viewpager.offscreenPageLimit = 3
        viewpager.adapter = adapter

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                Log.i(TAG, "onPageSelected : $position")
                // Page 2 is selected by a swipe or by setCurrentItem from the collector. Selecting
                // it replaces both snapshots rather than appending. For example, with 2 colored
                // and 1 changed parts reported, listOfColored ends with 2 entries and
                // listOfChanged with 1.
                if (position==2){
                    listOfColored.clear()
                    listOfChanged.clear()
                    listOfColored.addAll(vehiclePartsStatusFragment.colored)
                    listOfChanged.addAll(vehiclePartsStatusFragment.changed)

                    Log.i(TAG, "onPageSelected: list of colored : $listOfColored")
                    Log.i(TAG, "onPageSelected: list of changed : $listOfChanged")

                    // On the last page the button opens the wage sheet instead of advancing, so
                    // its label changes to the inquiry text.
                    binding.confirmBtn.setLbTitle(requireContext().getString(R.string.inquiry))
                }else{
                    binding.confirmBtn.setLbTitle(requireContext().getString(R.string.confirmAndContinue))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    private fun setUpHeader() {
        Log.i(TAG, "setUpHeader: ")
        binding.header.infoIcon.isVisible = false
        binding.header.title.text = getString(R.string.inquiry_vehicle_price)
        // The header back view takes the same path as system back, so both keep the state and the
        // indicators in step.
        binding.header.backView.singleClick {
            backInViewPager()
        }
        binding.header.title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.green_dark
            )
        )

    }

    private fun setClickListeners() {
        Log.i(TAG, "setClickListeners: ")
        binding.confirmBtn.singleClick {
            moveForwardInViewPager()
        }
    }

    private fun moveForwardInViewPager() {
        Log.i(TAG, "moveForwardInViewPager: ")
        // Example: on page 1, 1 + 1 = 2 < 3, so the state becomes 2. On page 2, 3 < 3 fails and
        // the wage sheet opens. Only the state is written here; the collector then moves the
        // pager.
        if (viewpager.currentItem + 1 < listOfFragments.size) {
            val p = viewpager.currentItem + 1
            viewModel.currentViewPagerState.value = p
        } else {
            showWageBSH()
        }
    }

    private fun initObserver() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, so the
        // UI writes below happen only on a started view. Each emitted index moves the pager and
        // restyles the indicators.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentViewPagerState.collect {
                Log.i(TAG, "currentViewPagerState : $it")
                viewpager.setCurrentItem(it)

                // The current step gets ic_circle_green, finished steps get ic_green_circle and
                // later steps keep a gray stroke. Each branch also sets 16dp layout params on the
                // two indicators that are not current.
                when (it) {
                    0 -> {
                        binding.specIv.setImageResource(R.drawable.ic_circle_green)
                        binding.vehiclePartStatusIv.setImageResource(R.drawable.ic_circle_gray_stroke)
                        binding.confirmAndPayIv.setImageResource(R.drawable.ic_circle_gray_stroke)

                        binding.specificationsTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )
                        binding.vehiclePartStatusTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_light
                            )
                        )
                        binding.confirmAndPayTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_light
                            )
                        )


                        val greyLayout = LinearLayout(requireContext())
                        val w = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        val h = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        // Both sides are 16dp converted to pixels, centered. The same params
                        // instance is assigned to two indicator views below.
                        val greyLayoutParams = LinearLayout.LayoutParams(w, h)
                        greyLayoutParams.gravity = Gravity.CENTER
                        greyLayout.layoutParams = greyLayoutParams

                        binding.confirmAndPayIv.layoutParams = greyLayoutParams
                        binding.vehiclePartStatusIv.layoutParams = greyLayoutParams
                    }
                    1 -> {
                        // Entering page 1 closes the keyboard left open by page 0's input. It then
                        // starts the parts page observing with the chosen car code, or "" if none
                        // was reported.
                        hideKeyboard()
                        val s = carModelInfoEntity?.carCode ?: ""
                        vehiclePartsStatusFragment.startObserving(s)

                        binding.specIv.setImageResource(R.drawable.ic_green_circle)
                        binding.vehiclePartStatusIv.setImageResource(R.drawable.ic_circle_green)
                        binding.confirmAndPayIv.setImageResource(R.drawable.ic_circle_gray_stroke)

                        binding.specificationsTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )
                        binding.vehiclePartStatusTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )
                        binding.confirmAndPayTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.gray_dark
                            )
                        )


                        val greyLayout = LinearLayout(requireContext())
                        val w = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        val h = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        val greyLayoutParams = LinearLayout.LayoutParams(w, h)
                        greyLayoutParams.gravity = Gravity.CENTER
                        greyLayout.layoutParams = greyLayoutParams

                        binding.confirmAndPayIv.layoutParams = greyLayoutParams
                        binding.specIv.layoutParams = greyLayoutParams

                        // Shows the header back view once the flow has reached page 1.
                        binding.header.backView.show()
                    }
                    2 -> {
                        // Adds a usage row holding the formatted kilometer value, or "" when
                        // absent, after the entity's own info rows for the confirm page.
                        val myCarInfoEntityAdapter = CarInfoEntityAdapter(
                            title = getString(R.string.vehicle_usage),
                            value = carModelInfoEntity?.kilometer?.getMoneyFormat() ?: ""
                        )

                        val newList = arrayListOf<CarInfoEntityAdapter>()
                        newList.addAll(carModelInfoEntity?.list ?: arrayListOf())
                        newList.add(myCarInfoEntityAdapter)

                        // Passes the row list and the snapshots filled in onPageSelected, so the
                        // confirm page shows the parts as they were when page 2 was entered.
                        vehicleInfoConfirmFragment.setListOfConfirm(
                            newList ,
                            listOfColored ,
                            listOfChanged
                        )

                        binding.specIv.setImageResource(R.drawable.ic_green_circle)
                        binding.vehiclePartStatusIv.setImageResource(R.drawable.ic_green_circle)
                        binding.confirmAndPayIv.setImageResource(R.drawable.ic_circle_green)

                        binding.specificationsTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )
                        binding.vehiclePartStatusTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )
                        binding.confirmAndPayTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.subTitle1_TextColor
                            )
                        )


                        val greyLayout = LinearLayout(requireContext())
                        val w = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        val h = AppUtil.pxFromDp(context = requireContext(), dp = 16.0f)
                        val greyLayoutParams = LinearLayout.LayoutParams(w, h)
                        greyLayoutParams.gravity = Gravity.CENTER
                        greyLayout.layoutParams = greyLayoutParams

                        binding.vehiclePartStatusIv.layoutParams = greyLayoutParams
                        binding.specIv.layoutParams = greyLayoutParams
                    }

                }

            }
        }
    }

    private fun handlePaymentIntents() {
        Log.i(TAG, "handlePaymentIntents: ")
            // Listens under "PAYMENT_CONFIRMED", and the same string is the bundle key that holds
            // the PaymentNavigationResul.
            setFragmentResultListener(
                "PAYMENT_CONFIRMED"
            ) { requestKey, bundle ->
                val result = if (Build.VERSION.SDK_INT >= 33)
                    bundle.getParcelable(
                        "PAYMENT_CONFIRMED",
                        PaymentNavigationResul::class.java
                    )
                else bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
                Log.i(
                    TAG,
                    "handlePaymentIntents: PAYMENT_CONFIRMED $result"
                )

                // Flattens each CarBodyInquiryEntity into parallel lists with code and title at
                // the same index. For example, two changed parts give changed = [codeA, codeB] and
                // changedValue = [titleA, titleB].
                val listChanged = arrayListOf<String>()
                val listChangedValue = arrayListOf<String>()
                val listColored = arrayListOf<String>()
                val listColoredValue = arrayListOf<String>()
                listOfChanged.forEach {
                    listChanged.add(it.code )
                    listChangedValue.add(it.title )
                }
                listOfColored.forEach {
                    listColored.add(it.code )
                    listColoredValue.add(it.title)
                }


                // Built the same way as in wageMessageBottomSheetCallBack. carYear fills both
                // carYear and manufacturingYear, and brand, carModel and color map to the code
                // fields.
                val submitObject = SubmitCarPriceRequestBody(
                    manufacturingValue = carModelInfoEntity?.manufacturingValue ?: ""  ,
                    modelValue = carModelInfoEntity?.modelValue ?: ""  ,
                    yearValue = carModelInfoEntity?.yearValue ?: ""  ,
                    typeValue = carModelInfoEntity?.typeValue ?: ""  ,
                    colorValue = carModelInfoEntity?.colorValue ?: ""  ,
                    carCode = carModelInfoEntity?.carCode ?: ""  ,
                    carBrandCode = carModelInfoEntity?.brand ?: ""  ,
                    carTypeCode = carModelInfoEntity?.carTypeCode ?: ""  ,
                    carYear = carModelInfoEntity?.carYear ?: ""  ,
                    carModelCode = carModelInfoEntity?.carModel ?: ""  ,
                    carKilometer = carModelInfoEntity?.kilometer ?: ""  ,
                    carColorCode = carModelInfoEntity?.color ?: ""  ,
                    manufacturingYear = carModelInfoEntity?.carYear ?: ""  ,
                    carBodies = CarBodies(
                        changed = listChanged ,
                        changedValue = listChangedValue ,
                        painted = listColored ,
                        paintedValue = listColoredValue
                    )
                )

                // Only a status of true navigates. A false status or a null result goes straight
                // to clearing the stored result.
                if (result?.status == true) {
                    Log.i(TAG, "handlePaymentIntents: navigate")
                    // Shows the loading overlay for 1500 ms, hides it, then opens the vehicle
                    // invoice with the body and the used balances. The coroutine is tied to the
                    // view lifecycle, so leaving the view cancels it.
                    viewLifecycleOwner.lifecycleScope.launch {
                        showLoading(true)
                        delay(1500)
                        showLoading(false)
                        navigateToWithMaterialFadeTransition(
                            VehicleInquiryContainerFragmentDirections.actionToVehicleInvoice(
                                submitObject ,
                                result.usedBalances.toTypedArray() ,
                                InvoiceNameType.CARPRICE.toString()
                            )
                        )
                    }
                }
                // Clears the stored result under this key once it has been handled, so it is not
                // delivered to this listener again later.
                clearFragmentResult("PAYMENT_CONFIRMED")
            }

        // When this result arrives, changeConfigUi is called with this class's simple name.
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { requestKey, bundle ->
            Log.i(TAG, "handlePaymentIntents: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            changeConfigUi(VehicleInquiryContainerFragment::class.simpleClassName())
        }
    }

    /**
     * With no payment model in the args, this does nothing. If paymentStatus is true, objectModel
     * is parsed as JSON of SubmitCarPriceEntityPaymentObject and its submitObject goes to the
     * vehicle invoice. Otherwise the invoice fragment opens with the PAYMENT type and a
     * single-element array holding paymentId, or "" if there is none.
     */
    private fun handleArgsForPayments() {
        Log.i(TAG, "handleArgsForPayments: ")
        if (args.paymentModel != null) {
            Log.i(TAG, "handleArgsForPayments: args : ${args.paymentModel}")
            if (args.paymentModel?.paymentStatus!!) {
                val gson = Gson()
                val carPriceObject = gson.fromJson(
                    args.paymentModel?.objectModel ,
                    SubmitCarPriceEntityPaymentObject::class.java
                )

                navigateToWithMaterialFadeTransition(
                    VehicleInquiryContainerFragmentDirections.actionToVehicleInvoice(
                        carPriceObject.submitObject ,
                        args.paymentModel?.usedBalances?.toTypedArray() ?: emptyArray() ,
                        InvoiceNameType.CARPRICE.toString()
                    )
                )
            } else {
                navigateToWithMaterialFadeTransition(
                    VehicleInquiryContainerFragmentDirections.actionToInvoiceFragment(
                        InvoiceTransactionType.PAYMENT.toString() ,
                        arrayOf(args.paymentModel?.paymentId ?: "") ,
                        InvoiceNameType.CARPRICE.toString() ,
                        false ,
                        false,
                        null
                    )
                )
            }
        }
    }


    private fun showWageBSH() {
        Log.i(TAG, "showWageBSH: ")
        // The description comes from the view model's commission hint. The pay button calls back
        // into wageMessageBottomSheetCallBack. The sheet is shown in the child manager, tagged by
        // its class name.
        CarWageInquiryBSH(
            bottomSheetTitle = getString(R.string.inquiry_vehicle_price) ,
            description = viewModel.getCommissionHintMessage() ,
            payButtonCallBack = ::wageMessageBottomSheetCallBack
        ).show(
            this@VehicleInquiryContainerFragment.childFragmentManager ,
            CarWageInquiryBSH::class.java.simpleName
        )
    }

    /**
     * Builds the request body from the current entity and snapshots, and wraps it in
     * SubmitCarPriceEntityPaymentObject. That object travels as objectModel in the
     * PaymentModelEntity handed to the payment screen. handleArgsForPayments later parses
     * args.paymentModel.objectModel as JSON of this same type.
     */
    private fun wageMessageBottomSheetCallBack(){
        Log.i(TAG, "wageMessageBottomSheetCallBack: ")
        val listChanged = arrayListOf<String>()
        val listChangedValue = arrayListOf<String>()
        val listColored = arrayListOf<String>()
        val listColoredValue = arrayListOf<String>()
        listOfChanged.forEach {
            listChanged.add(it.code )
            listChangedValue.add(it.title )
        }
        listOfColored.forEach {
            listColored.add(it.code )
            listColoredValue.add(it.title)
        }

        val submitObject = SubmitCarPriceRequestBody(
            manufacturingValue = carModelInfoEntity?.manufacturingValue ?: ""  ,
            modelValue = carModelInfoEntity?.modelValue ?: ""  ,
            yearValue = carModelInfoEntity?.yearValue ?: ""  ,
            typeValue = carModelInfoEntity?.typeValue ?: ""  ,
            colorValue = carModelInfoEntity?.colorValue ?: ""  ,
            carCode = carModelInfoEntity?.carCode ?: ""  ,
            carBrandCode = carModelInfoEntity?.brand ?: ""  ,
            carTypeCode = carModelInfoEntity?.carTypeCode ?: ""  ,
            carYear = carModelInfoEntity?.carYear ?: ""  ,
            carModelCode = carModelInfoEntity?.carModel ?: ""  ,
            carKilometer = carModelInfoEntity?.kilometer ?: ""  ,
            carColorCode = carModelInfoEntity?.color ?: ""  ,
            manufacturingYear = carModelInfoEntity?.carYear ?: ""  ,
            carBodies = CarBodies(
                changed = listChanged ,
                changedValue = listChangedValue ,
                painted = listColored ,
                paintedValue = listColoredValue
            )
        )
        // The amount comes from viewModel.getWage(). The title falls back to the inquiry string
        // when getPageTitle returns null.
        val carPriceObjectModel = SubmitCarPriceEntityPaymentObject(submitObject)
        val paymentModelEntity = PaymentModelEntity(
            paymentType = PaymentType.carPrice ,
            amount = viewModel.getWage() ,
            objectModel = carPriceObjectModel ,
            title =  viewModel.getPageTitle() ?: getString(R.string.inquiry_vehicle_price),
        )
        navigateToWithMaterialFadeTransition(
            VehicleInquiryContainerFragmentDirections.actionToPaymentFragment(
                paymentModel = paymentModelEntity
            )
        )
    }



    /**
     * Shows or hides the included loading overlay's root. The payment-confirmed handler brackets
     * its 1500 ms delay with it.
     */
    private fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show()
        else binding.loading.root.hide()
    }
}
