/*
 * Shows one charity's banner and title and collects a donation: an amount, typed or picked from a
 * three-column grid of preset tiles, an intention category and, for city-based charities, a
 * province and a city. It then wraps these in a payment model and opens the payment screen. The
 * fragment is entered either with charityModel args for a new donation, or with paymentModel args
 * on return from payment. In the second case the stored CharitySubmitModel is read back and either
 * submitted as a participation or followed to the invoice. Click handlers and bottom-sheet
 * callbacks share the category, province, city and amount lists and the selection indexes kept
 * here, while the view model holds the amount and the per-input states. Amount checks read
 * charityConfigModel, so a config must have been collected before the first amount is validated.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.InvoiceNameType
import com.telnorio.hazer.core.data.source.entity.account.InvoiceTransactionType
import com.telnorio.hazer.core.data.source.entity.charity.CharityAmountModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityCitiesLocalModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityCityEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityConfigModel
import com.telnorio.hazer.core.data.source.entity.charity.CharitySubmitModel
import com.telnorio.hazer.core.data.source.entity.payments.PaymentModelEntity
import com.telnorio.hazer.core.data.source.entity.payments.PaymentNavigationResul
import com.telnorio.hazer.core.data.source.entity.payments.PaymentType
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq
import com.telnorio.hazer.databinding.FragmentCharityPdpBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.extension.removeMoneyFormat
import com.telnorio.hazer.extension.simpleClassName
import com.telnorio.hazer.ui.adapter.charity.CharityAmountAdapter
import com.telnorio.hazer.ui.bottom_sheet.CharityIntentionBSH
import com.telnorio.hazer.ui.bottom_sheet.charity.CharityProvincesBSH
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.image.ImageUtil
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.gson.Gson
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class CharityPDPFragment : Hilt_CharityPDPFragment(R.layout.fragment_charity_pdp) {
    internal val binding: FragmentCharityPdpBinding by viewLifecycleLazy(FragmentCharityPdpBinding::bind)
    internal val viewModel: CharityPDPFragmentVM by viewModels()

    @Inject
    lateinit var imageUtil: ImageUtil
    private val args: CharityPDPFragmentArgs by navArgs()
    lateinit var intentionModel: CharityAmountModel
    internal lateinit var charityConfigModel: CharityConfigModel
    /**
     * Assigned only by the pay button click and read back by the PAYMENT_CONFIRMED listener, so
     * that listener relies on a pay click having happened in this same instance.
     */
    private lateinit var participateModel: CharityParticipateReq
    internal val TAG: String = CharityPDPFragment::class.java.simpleName
    internal val categories = ArrayList<CharityCategoryEntity>()
    /**
     * Each of these three indexes uses -1 for "nothing chosen". provincePosition gates the city
     * picker, and cityPosition indexes the filtered city list, not cities.
     */
    internal var categoryPosition = -1
    internal var provincePosition = -1
    internal var cityPosition = -1
    /**
     * Filled by decideToShowCities or decideToShowCitiesFromPayment; each city entry keeps its
     * province id in parentId so the city picker can filter by the chosen province.
     */
    internal val provinces = ArrayList<CharityCitiesLocalModel>()
    internal val cities = ArrayList<CharityCitiesLocalModel>()
    /**
     * Preset amount tiles from the charity config; their isSelected flags are changed in place and
     * a fresh copy is submitted to the adapter each time.
     */
    internal val amountList = ArrayList<CharityAmountModel>()
    /**
     * Built lazily with a single CharityAmountAdapter delegate whose clicks go to onItemCLicked.
     */
    internal val charityAmountAdapter: MainCompositeAdapter by lazy {
        MainCompositeAdapter.Builder()
            .add(CharityAmountAdapter(::onItemCLicked))
            .build()
    }

    /**
     * Moves the selected flag from the previous tile to the clicked one, redraws both rows,
     * records the pair in the view model and writes the tile's amount into the input field. A
     * repeat click on the same tile does nothing. Example: lastPosition 0 and position 2 clear
     * tile 0, mark tile 2 and store Pair(0, 2). lastPosition is indexed directly, so it must be a
     * valid index into amountList.
     */
    internal fun onItemCLicked(
        charityAmountModel: CharityAmountModel,
        position: Int,
        lastPosition: Int
    ) {
        Log.d(TAG, "onItemCLicked: position: $position , lastPosition: $lastPosition")
        if (position != lastPosition) {
            viewModel.amount = amountList[position].amount
            amountList[lastPosition].isSelected = false
            charityAmountAdapter.notifyItemChanged(lastPosition)
            amountList[position].isSelected = true
            charityAmountAdapter.notifyItemChanged(position)
            viewModel.selectedPositions = Pair(lastPosition, position)
            binding.amountInput.textInput.setText(charityAmountModel.amount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
        fbLogScreen(CharityPDPFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the entry branch below, so the collectors exist before
        // getCharityCategory is requested.
        initObservers()
        // A charityModel arg means a fresh visit; a paymentModel arg means the payment screen
        // returned here with the submit data it was given.
        if (args.charityModel != null) {
            viewModel.getCharityCategory(
                id = args.charityModel?.id ?: ""
            )
            initView(
                title = args.charityModel?.title ?: "",
                imageUrl = args.charityModel?.bannerUrl ?: ""
            )
            decideToShowCities()
        } else if (args.paymentModel != null) {
            // Reads the payment model's objectModel back with Gson as the CharitySubmitModel that
            // the pay button packed, restoring the charity id, title, banner and cities.
            val charitySubmit = Gson().fromJson(
                args.paymentModel?.objectModel,
                CharitySubmitModel::class.java
            )
            viewModel.getCharityCategory(id = charitySubmit.charityId)
            initView(
                title = charitySubmit.title,
                imageUrl = charitySubmit.imageUrl
            )
            // charityCities is set only for city-based charities at pay time, so the province and
            // city pickers are rebuilt only in that case.
            if (charitySubmit.charityCities != null) {
                decideToShowCitiesFromPayment(
                    charityCities = charitySubmit.charityCities ?: ArrayList()
                )
            }
        }
        handleFragmentResultListener()
        handleIntentForPayments()
        // On every keyboard visibility change, whatever the flag, the pay button is passed to
        // smoothViewOverKeyboard.
        KeyboardHandler(this) { isKeyboardVisible ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isKeyboardVisible")
            smoothViewOverKeyboard(
                view = binding.payBtn
            )
        }
    }

    /**
     * When returning from payment, a successful status submits the participation with the used
     * balances and the stored submit model; any other status goes straight to the charity invoice
     * for the payment id.
     */
    private fun handleIntentForPayments() {
        Log.i(TAG, "handleIntentForPayments: ")
        if (args.paymentModel != null) {
            Log.i(
                TAG,
                "handleIntentForPayments: used balances : ${args.paymentModel?.usedBalances}"
            )
            // The navigation args outlive the view, so the payment model is handled only once.
            if (arguments?.getBoolean("paymentModelConsumed") == true) return
            // The flag is written before acting, so even if the navigation or request below
            // re-enters this fragment, the payment result is not processed a second time.
            arguments?.putBoolean("paymentModelConsumed", true)
            if (args.paymentModel?.paymentStatus == true) {
                val charitySubmit = Gson().fromJson(
                    args.paymentModel?.objectModel,
                    CharitySubmitModel::class.java
                )
                Log.i(
                    TAG,
                    "handleIntentForPayments: balances : ${args.paymentModel?.usedBalances}"
                )
                viewModel.participate(
                    usedBalances = args.paymentModel?.usedBalances ?: ArrayList(),
                    id = charitySubmit.charityId,
                    participateReq = charitySubmit.submitModel
                )
            } else {
                navigateToWithMaterialFadeTransition(
                    CharityPDPFragmentDirections.actionToInvoiceFromCharity(
                        InvoiceTransactionType.PAYMENT.toString(),
                        arrayOf(args.paymentModel?.paymentId ?: ""),
                        InvoiceNameType.CHARITY.toString()
                    )
                )
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The intention chosen through the view model's setIntention is echoed into the
            // intention field.
            viewModel.intentionFlow.collect { intention ->
                binding.intentionTv.text = intention.intention
            }
        }
        // amount.first is the raw number string and amount.second the text shown under the field.
        // Checks run in the order min, max, step. Example: with min 1000, max 1000000 and step
        // 1000, "2500" fails the step check (2500 % 1000 = 500) and "3000" becomes
        // HAS_VALUE("3000"). toLong is applied to first, so it must hold digits only.
        binding.amountInput.amountLiveData.observe(viewLifecycleOwner) { amount ->
            Log.i(TAG, "initObservers: amountLiveData")
            viewModel.amount = amount.first
            binding.amountPersianTv.text = amount.second
            if (amount.first.isNotEmpty()) {
                // charityConfigModel is lateinit and is set only by the charityConfig collector,
                // so a config must have arrived before any amount is checked here.
                if (amount.first.toLong() < charityConfigModel.minAmount) {
                    viewModel.isAmountOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
                    binding.amountInput.setError(charityConfigModel.minAmountError)
                    binding.amountPersianTv.text = ""
                } else if (amount.first.toLong() > charityConfigModel.maxAmount) {
                    viewModel.isAmountOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
                    binding.amountInput.setError(charityConfigModel.maxAmountError)
                    binding.amountPersianTv.text = ""
                } else if (amount.first.toLong() % charityConfigModel.stepAmount != 0L) {
                    viewModel.isAmountOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
                    binding.amountInput.setError(charityConfigModel.stepAmountError)
                    binding.amountPersianTv.text = ""
                } else {
                    viewModel.isAmountOk.value =
                        CharityPDPFragmentVM.InputsState.HAS_VALUE(amount.first)
                    binding.amountInput.setError("")
                    binding.amountPersianTv.text = amount.second
                }
            } else {
                // An empty field marks the amount input as IS_USED and clears every tile's
                // selection.
                viewModel.isAmountOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
                amountList.forEach { it.isSelected = false }
                charityAmountAdapter.submitList(amountList.toList())
            }

            // Keeps the tile highlight in step with the typed text by exact string match. Typing a
            // value equal to a preset's amount string highlights that tile and clears the rest,
            // and any other value clears them all.
            if (amountList.firstOrNull { it.amount == amount.first } != null) {
                amountList.find { it.amount == amount.first }?.isSelected = true
                amountList.filter { it.amount != amount.first }.forEach { it.isSelected = false }
                Log.i(TAG, "checkAmount: amount list : $amountList ")
                charityAmountAdapter.submitList(amountList.toList())
            } else {
                amountList.forEach { it.isSelected = false }
                charityAmountAdapter.submitList(amountList.toList())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.charityCategory.collect { state ->
                when (state) {
                    is ResponseState.Loading -> showLoading(true)
                    is ResponseState.Success -> {
                        showLoading(false)
                        // The category list is replaced, not appended to, because the intention
                        // sheet indexes it by categoryPosition.
                        categories.clear()
                        categories.addAll(state.data ?: emptyList())
                    }
                    is ResponseState.Error -> {
                        showLoading(false)
                        showErrorMessage(state.localException)
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The pay button follows the view model's enabled state, derived there from the input
            // states set in this fragment.
            viewModel.buttonState.collect { isEnabled ->
                binding.payBtn.isEnabled = isEnabled
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends this collection while the fragment is below STARTED, so a
            // participation result is only acted on, and navigation only happens, while the screen
            // is visible.
            whenStarted {
                viewModel.participate.collect { state ->
                    showLoading(state is ResponseState.Loading)
                    when (state) {
                        is ResponseState.Success -> navigateToWithMaterialFadeTransition(
                            CharityPDPFragmentDirections.actionToInvoiceFromCharity(
                                InvoiceTransactionType.PAYMENT.toString(),
                                arrayOf(state.data?.id ?: ""),
                                InvoiceNameType.CHARITY.toString()
                            )
                        )
                        is ResponseState.Error -> showErrorMessage(state.localException)
                        else -> {}
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each config emission replaces the limits used by amount validation and the preset
            // tiles shown in the grid.
            viewModel.charityConfig.collect { config ->
                charityConfigModel = config
                amountList.clear()
                amountList.addAll(config.charityAmountModel)
                charityAmountAdapter.submitList(amountList.toList())
            }
        }
    }

    /**
     * Sets the header and banner, then wires the amount grid and the click handlers for intention,
     * province, city and pay. All four click handlers read state held in this fragment's fields.
     */
    private fun initView(title: String, imageUrl: String) {
        Log.i(TAG, "initView: ")
        binding.header.apply {
            this.title.text = title
            backView.singleClick {
                onBackPressed()
            }
            backView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.top_header_children_color
                )
            )
        }
        Log.i(TAG, "initView: banner url : $imageUrl")
        imageUtil.loadImage(binding.bannerIv, imageUrl, binding.bannerLayout)

        setupRecycler()
        // The sheet opens with the current categoryPosition marked, and the chosen index is kept
        // for the next opening.
        binding.intentionCv.singleClick {
            val intentionBSH = CharityIntentionBSH(
                list = categories,
                categoryPosition = categoryPosition
            ) { position ->
                categoryPosition = position
                viewModel.setIntention(categories[position])
            }
            hideKeyboard()
            intentionBSH.singleShow(childFragmentManager)
        }
        binding.stateCv.singleClick {

            // Picking a province stores its id in isProvinceOk and resets the city: the text is
            // cleared, cityPosition goes back to -1 and isCityOk returns to IS_USED, so a city
            // must be chosen again.
            val provinceBSH = CharityProvincesBSH(
                list = provinces,
                enableItemPosition = provincePosition
            ) { position ->
                provincePosition = position
                binding.stateTv.text = provinces[position].title
                binding.cityTv.text = ""
                cityPosition = -1
                viewModel.isProvinceOk.value =
                    CharityPDPFragmentVM.InputsState.HAS_VALUE(provinces[position].id)
                viewModel.isCityOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
            }
            hideKeyboard()
            provinceBSH.singleShow(childFragmentManager)
        }
        binding.cityCv.singleClick {
            // Without a province there is nothing to filter cities by, so an error message is
            // shown instead of the sheet.
            if (provincePosition == -1) {
                showErrorMessage(getString(R.string.selecting_city_before_province_error))
            } else {

                // Only cities whose parentId equals the chosen province id are offered. Example:
                // cities A(p1), B(p2), C(p1) with province p1 give [A, C], and position 1 selects
                // C.
                val filteredCities =
                    cities.filter { it.parentId == viewModel.isProvinceOk.value.data }
                val cityBSH = CharityProvincesBSH(
                    list = filteredCities,
                    enableItemPosition = cityPosition
                ) { position ->
                    cityPosition = position
                    binding.cityTv.text = filteredCities[position].title
                    viewModel.isCityOk.value =
                        CharityPDPFragmentVM.InputsState.HAS_VALUE(filteredCities[position].id)
                }
                hideKeyboard()
                cityBSH.singleShow(childFragmentManager)
            }
        }
        binding.payBtn.singleClick {
            hideKeyboard()
            recordInTrackEvent(
                event = "cl_charity_pay",
                eventMap = hashMapOf(
                    "charityAmount" to viewModel.amount
                )
            )
            // Cities go into the submit model only for city-based charities, so the return path
            // can rebuild the pickers; otherwise the field stays null.
            var charityCities: ArrayList<CharityCityEntity>? = null
            if (args.charityModel?.cityBased == true) {
                charityCities = ArrayList<CharityCityEntity>()
                charityCities.addAll(args.charityModel?.cities ?: ArrayList())
            }
            // Kept in a field because the PAYMENT_CONFIRMED listener submits this same request
            // after payment.
            participateModel = viewModel.getParticipateModel()

            Log.i(TAG, "initView: charityd model :${viewModel.getParticipateModel()}")
            val charitySubmitModel = CharitySubmitModel(
                charityId = args.charityModel?.id ?: "",
                submitModel = participateModel,
                title = args.charityModel?.title ?: "",
                imageUrl = args.charityModel?.bannerUrl ?: "",
                charityCities = charityCities
            )
            // The payment amount is the current amount string with its money formatting removed,
            // parsed as a Long.
            val paymentModel = PaymentModelEntity(
                paymentType = PaymentType.charity,
                amount = viewModel.amount.removeMoneyFormat().toLong(),
                title = args.charityModel?.title ?: "",
                objectModel = charitySubmitModel
            )
            Log.i(TAG, "initView: payment model : $paymentModel")
            navigateToWithMaterialFadeTransition(
                CharityPDPFragmentDirections.acitonToPaymentFragment(paymentModel)
            )
        }
    }

    private fun setupRecycler() {
        Log.i(TAG, "setupRecycler: ")
        binding.amountRecycler.apply {
            // With no item animator, the selection changes made by notifyItemChanged redraw the
            // tiles directly, without change animations.
            this.itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = charityAmountAdapter
        }
    }

    /**
     * For city-based charities, derives a province list from the parents of the charity's cities
     * and a city list linked to it, then reveals the pickers.
     */
    private fun decideToShowCities() {
        Log.i(TAG, "decideToShowCities: ")
        val charityCities = args.charityModel?.cities
        if (args.charityModel?.cityBased!!) {
            // The first city's parent seeds the list, so provinces[0] exists before the loop below
            // compares against it.
            if (charityCities?.isNotEmpty() == true) {
                provinces.add(
                    CharityCitiesLocalModel(
                        title = charityCities[0].parentTitle,
                        id = charityCities[0].parentId ?: "",
                        parentId = charityCities[0].parentId ?: ""
                    )
                )
            }
            // A parent is added when its id differs from the first province and no province with
            // the same title is listed yet. Example: parents P1, P2, P2, P3 with P1 first give P1,
            // P2, P3.
            for (items in charityCities ?: emptyList()) {
                if (items.parentId != provinces[0].id)
                    // skip provinces that are already in the list
                    if (provinces.firstOrNull { it.title == items.parentTitle } == null)
                        provinces.add(
                            CharityCitiesLocalModel(
                                title = items.parentTitle,
                                id = items.parentId ?: "",
                                parentId = items.parentId ?: ""
                            )
                        )
            }
            // Every city is copied with its parentId, which the city picker filters on.
            for (items in charityCities ?: emptyList()) {
                cities.add(
                    CharityCitiesLocalModel(
                        title = items.title,
                        id = items.id,
                        parentId = items.parentId ?: ""
                    )
                )
            }
            // Pickers appear only when both lists have entries; both inputs then start as IS_USED,
            // and they remain hidden for charities without cities.
            if (cities.isNotEmpty() && provinces.isNotEmpty()) {
                binding.stateCv.visibility = View.VISIBLE
                binding.cityCv.visibility = View.VISIBLE
                binding.cityTitleTv.visibility = View.VISIBLE
                binding.stateTitleTv.visibility = View.VISIBLE
                viewModel.isCityOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
                viewModel.isProvinceOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
            }
            Log.i(TAG, "decideToShowCities: provinces : ${provinces.size}")
        }
    }

    /**
     * Same province and city building as decideToShowCities, but from the cities restored out of
     * the payment model's submit data.
     */
    private fun decideToShowCitiesFromPayment(charityCities: ArrayList<CharityCityEntity>) {
        Log.i(TAG, "decideToShowCities: ")

        if (charityCities.isNotEmpty()) {
            provinces.add(
                CharityCitiesLocalModel(
                    title = charityCities[0].parentTitle,
                    id = charityCities[0].parentId ?: "",
                    parentId = charityCities[0].parentId ?: ""
                )
            )
        }
        // Here every city whose parent differs from provinces[0] adds a province entry, unless a
        // province with the same title is already listed, as in decideToShowCities.
        for (items in charityCities) {
            if (items.parentId != provinces[0].id)
                if (provinces.firstOrNull { it.title == items.parentTitle } == null)
                provinces.add(
                    CharityCitiesLocalModel(
                        title = items.parentTitle,
                        id = items.parentId ?: "",
                        parentId = items.parentId ?: ""
                    )
                )
        }
        // Each restored city keeps its parentId so the city picker can filter by province.
        for (items in charityCities) {
            this.cities.add(
                CharityCitiesLocalModel(
                    title = items.title,
                    id = items.id,
                    parentId = items.parentId ?: ""
                )
            )
        }
        // Pickers are revealed and their inputs reset only when both lists were filled.
        if (this.cities.isNotEmpty() && provinces.isNotEmpty()) {
            binding.stateCv.visibility = View.VISIBLE
            binding.cityCv.visibility = View.VISIBLE
            binding.cityTitleTv.visibility = View.VISIBLE
            binding.stateTitleTv.visibility = View.VISIBLE
            viewModel.isCityOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
            viewModel.isProvinceOk.value = CharityPDPFragmentVM.InputsState.IS_USED()
        }
        Log.i(TAG, "decideToShowCities: provinces : ${provinces.size}")
    }

    /**
     * Registers two fragment-result listeners: one for the payment confirmation and one for
     * returning from payment to the config UI.
     */
    private fun handleFragmentResultListener() {
        Log.i(TAG, "handleFragmentResultListener: ")
        setFragmentResultListener("PAYMENT_CONFIRMED") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "PAYMENT_CONFIRMED",
                    PaymentNavigationResul::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("PAYMENT_CONFIRMED") as PaymentNavigationResul
            }
            // A confirmed payment submits the participation with the balances the payment used,
            // the charity id from the args and the request saved at pay time.
            if (result?.status == true) {
                Log.i(TAG, "handleFragmentResultListener: participate model : $participateModel")
                viewModel.participate(
                    usedBalances = result.usedBalances,
                    id = args.charityModel?.id ?: "",
                    participateReq = participateModel
                )
            }
            // The result is cleared after handling so the same confirmation is not delivered
            // again.
            clearFragmentResult("PAYMENT_CONFIRMED")
        }
        setFragmentResultListener("BACK_FROM_PAYMENT_TO_CONFIG_UI") { _, _ ->
            Log.i(TAG, "handleFragmentResultListener: BACK_FROM_PAYMENT_TO_CONFIG_UI")
            // Returning from payment asks for the config UI of this screen, passing this class's
            // simple name.
            changeConfigUi(CharityPDPFragment::class.simpleClassName())
        }
    }

    /**
     * Shows or hides the loading overlay; it is called by the category and participate collectors.
     */
    internal fun showLoading(show: Boolean) {
        Log.d(TAG, "showLoading: $show")
        if (show) binding.loading.root.show() else binding.loading.root.hide()
    }

}
