/*
 * Lets the user enter or edit an address, with province, city, title, plaque, unit, postal code
 * and street text, and saves it to the profile through AddressRecordVM. onViewCreated restores the
 * entity, reads the navigation arguments, wires the views, starts the flow observers and then
 * requests the states and cities. An address passed in through args.newAddress is split on the
 * Arabic comma: its first part selects a province, its second a city, and the rest fills the
 * street field. Every input is mirrored into view model fields, which the submit button reads to
 * pick one of two update calls.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.databinding.FragmentRecordAddressBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.extension.findSimilarity
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.bottom_sheet.StatesAndCitiesBottomSheet
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_CreditAddressRecordFragment base, which extends
 * BaseFragment and inflates fragment_record_address.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditAddressRecordFragment() : Hilt_CreditAddressRecordFragment(R.layout.fragment_record_address) {


    /**
     * Bound with FragmentRecordAddressBinding.bind to the view's lifecycle, so it may only be read
     * between onViewCreated and the view's destruction.
     */
    private val binding: FragmentRecordAddressBinding by viewLifecycleLazy(FragmentRecordAddressBinding::bind)
    internal val TAG = CreditAddressRecordFragment::class.java.simpleName

    internal val viewModel: AddressRecordVM by viewModels()

    /**
     * Both argument classes read the same fragment arguments: this one supplies newAddress, and
     * argsForCardIssuance supplies the isFromCreditActivation flag.
     */
    private val args: CardManageAddressRecordFragmentArgs by navArgs()

    private val argsForCardIssuance: CreditAddressRecordFragmentArgs by navArgs()


    /**
     * Holds the one open province or city picker, so each tap can dismiss the previous sheet
     * before showing a new one.
     */
    var citiesBottomSheet: StatesAndCitiesBottomSheet? = null

    /**
     * Set only by the secondary constructor; when it is non-null the header shows the update title
     * instead of the new-address title.
     */
    private var addressDetailsEntity: AddressDetailsEntity? = null

    /**
     * A fragment recreated by the system goes through the no-argument constructor, so this value
     * is lost then; getData and setData keep a copy in the view model to survive that.
     */
    constructor(addressDetailsEntity: AddressDetailsEntity) : this() {
        this.addressDetailsEntity = addressDetailsEntity;
    }


    /**
     * Prefers the constructor value and falls back to the copy kept in the view model; it must run
     * before setData, or setData would overwrite the kept copy with null.
     */
    fun getData() {
        Log.i(TAG, "getData: ")
        addressDetailsEntity = addressDetailsEntity ?: viewModel.addressDetailsEntity
    }

    /**
     * Writes the value back into the view model, so a later recreation can restore it in getData.
     */
    fun setData() {
        Log.i(TAG, "setData: ")
        viewModel.addressDetailsEntity = addressDetailsEntity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        fbLogScreen(CreditAddressRecordFragment::class.java.simpleName )
    }

    /**
     * The order matters: the entity must be restored before initView picks the header title, and
     * the observers are registered before the states request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        getData();
        setData()
        getFromArgs()
        initView()
        registerObservers()
        inputsListener()
        invokeNeededData()
    }

    private fun invokeNeededData() {
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getStateAndCities()
    }

    var stateFromArg: String = ""
    var cityFromArg: String = ""
    /**
     * Each value becomes an empty string when no newAddress argument was passed.
     */
    private fun getFromArgs() {
        Log.i(TAG, "getFromArgs: ")
        stateFromArg = args.newAddress?.state ?: ""
        cityFromArg = args.newAddress?.city ?: ""
    }

    /**
     * Each field writes its text into a view model property on every change; most values are
     * trimmed, but the full address and postal code are stored as typed.
     */
    private fun inputsListener() {
        Log.i(TAG, "inputsListener: ")
        binding.stateEt.afterTextChanged {
            viewModel.stateData = it.trim()
        }
        binding.cityEt.afterTextChanged {
            viewModel.cityData = it.trim()
        }
        binding.addressTitleEt.textInput.afterTextChanged {
            viewModel.optionalLocationTitleData = it.trim()
        }
        binding.PlaqueEt.textInput.afterTextChanged {
            viewModel.plaqueData = it.trim()
        }
        binding.unitEt.textInput.afterTextChanged {
            viewModel.unitData = it.trim()
        }
        binding.fullAddressEt.afterTextChanged {
            viewModel.fullAddressData = it ;
        }
        binding.postalCodeEt.textInput.afterTextChanged {
            viewModel.postalCodeData = it;
            // An invalid postal code is first stored and then reset to an empty string, so the
            // view model only ever keeps a code that AppUtil accepts; the error text is cleared
            // only on a valid code.
            if (AppUtil.isValidPostalCode(it)) binding.postalCodeEt.inputLayout.error = null else viewModel.postalCodeData = ""
        }
    }

    /**
     * Builds the address that is sent: province, city, the street text currently in the field,
     * plaque and unit. For state "A", city "B", street "C", plaque "5" and unit "2" it gives "
     * <province> A ، <city> B ،C  <plaque> 5  ،  <unit> 2". It replaces any earlier
     * fullAddressData, so the submit handler calls it right before sending.
     */
    private fun prepareFullAddressByDetails() {
        Log.i(TAG, "prepareFullAddressByDetails: ")
        viewModel.fullAddressData = " ${getString(R.string.province_string)} ${viewModel.stateData} ، ${getString(
            R.string.city_title)} ${viewModel.cityData} ،" +
                "${binding.fullAddressEt.text}  ${getString(R.string.plaque)} ${viewModel.plaqueData}  ،  ${getString(R.string.unit)} ${viewModel.unitData}"
    }

    private fun registerObservers() {
        hideKeyboard()
        Log.i(TAG, "registerObservers: ")
        // Each collector runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showWaiting.collect {
                showLoading(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {

            // A null selection clears the province, the city and the cityId; a non-null one fills
            // the province field. The city field is editable only while a province is selected.
            viewModel.selectedState.collect {
                when(it != null) {
                    true -> {
                        binding.stateEt.setText(it.title)
                        viewModel.stateData = it.title
                    }
                    false -> {
                        viewModel.cityId = ""
                        viewModel.stateData = ""
                        viewModel.stateData = ""
                        binding.stateEt.setText("")
                        binding.cityEt.setText("")

                    }
                }
                binding.cityEt.isEnabled = it != null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnabled.collect {
                binding.recordAddressBtn.setLbIsEnable(it);
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showMessage.collect {
                // Empty messages are skipped, and the error is shown only while the fragment is
                // still attached.
                if (it.isNotEmpty()) {
                    if (isAdded) showErrorMessage(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateProfile.collect {

                when(it is ResponseState.Success) {
                    true -> {
                        // A success with null data goes back at once; otherwise the message and
                        // the navigation wait 2000 ms and then another 500 ms. That coroutine uses
                        // the fragment's own scope, so it outlives the view but not the fragment.
                        if(it.data == null)
                            findNavController().navigateUp()
                        else {
                            lifecycleScope.launch {
                                delay(2000)
                                showMessage(getString(R.string.profile_updated))
                                delay(500)
                                findNavController().navigateUp()
                            }
                        }

                    }
                    false -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
                viewModel.updateDeliveryAddressOnProfile.collect {

                    when(it is ResponseState.Success) {
                        true -> {

                            // Runs in the fragment scope and waits 1500 ms, then another 500 ms
                            // after the message, before it navigates.
                            lifecycleScope.launch {
                                delay(1500)
                                showMessage(getString(R.string.profile_updated))
                                delay(500)
                                // The delivery address is saved: back to the card registration
                                // container, opened on its address step.
                                findNavController().navigate(
                                    CreditAddressRecordFragmentDirections.actionToCardRegistrationContainerFragment(
                                        viewModel.ewanoCardIssuanceTitle(),
                                        showAddressesStep = true
                                    )
                                )
                            }

                        }
                        false -> {}
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends collection while the lifecycle is below STARTED. Unlike the
            // collector above, a null value here changes only the city field's enabled state.
            whenStarted {
                viewModel.selectedState.collect {
                    when(it != null) {
                        true -> {
                            binding.stateEt.setText(it.title)
                            viewModel.stateData = it.title
                        }
                        false -> {
                        }
                    }
                    binding.cityEt.isEnabled = it != null
                }
            }

        }





        viewLifecycleOwner.lifecycleScope.launch {


                // The collector receives this fragment, so it can call the fragment's internal
                // members such as showLoading and the fetchDefault helpers.
                viewModel.statesAndCitiesFlow.collect(AddressRecordStateCollector<Any>(this@CreditAddressRecordFragment))

        }
    }

    private fun initView() {

        Log.i(TAG, "initView: ")

        // On each keyboard change the handler calls smoothViewOverKeyboard with the submit button.
        KeyboardHandler(this) {
            Log.i(TAG, "onViewCreated: KeyboardHandler: $it")

            smoothViewOverKeyboard(binding.recordAddressBtn)

        }

        binding.apply {
            // The header title depends only on whether an AddressDetailsEntity was restored in
            // getData.
            header.title.setText(getString(if (addressDetailsEntity == null) R.string.record_new_address else R.string.update_recorded_address))
            header.backView.singleClick {
               onBackPressed()
            }
            header.cancelBtn.singleClick {
                DialogUtil.showInfoDialog(
                    context = WeakReference(requireContext()),
                    title = getString(R.string.cancel),
                    message = getString(R.string.cancel_address_flow),
                    cancelBtnTitle = getString(R.string.yes_cancel),
                    okBtnTitle = getString(R.string.no_continue),
                    callback = { if (!it) findNavController().navigateUp() }
                )
            }
            binding.recordAddressBtn.setClickListener {
                Log.i(TAG, "binding.recordAddressBtn.setClickListener: ")
                Log.i(TAG, "argsForCardIssuance.isFromCreditActivation : ${argsForCardIssuance.isFromCreditActivation} ")
                // The full address is rebuilt before either call, so the request carries the
                // composed string and not just the raw street text.
                prepareFullAddressByDetails()
                // The flag picks the update method; both receive the same cityId, postal code,
                // address, coordinates as strings and optional title.
                if(argsForCardIssuance.isFromCreditActivation) {
                    viewModel.updateProfileAttr(viewModel.cityId,
                        viewModel.postalCodeData,
                        viewModel.fullAddressData,
                        viewModel.latData.toString(),
                        viewModel.lngData.toString(),
                        viewModel.optionalLocationTitleData);
                }
                else {
                    viewModel.updateProfileAttrAddressDeliveryFiled(viewModel.cityId,
                        viewModel.postalCodeData,
                        viewModel.fullAddressData,
                        viewModel.latData.toString(),
                        viewModel.lngData.toString(),
                        viewModel.optionalLocationTitleData);
                }
            }


            stateEt.singleClick {
                Log.i(TAG, "stateEt.singleClick: ")
                // When no states are loaded yet, a tap requests them again instead of opening an
                // empty picker.
                when (viewModel.statesList.isNotEmpty()) {
                    true -> {
                        when(citiesBottomSheet != null) {
                            true -> {
                                citiesBottomSheet?.dismiss()
                                citiesBottomSheet = null;
                            }
                            false -> {
                            }
                        }
                        Log.i(TAG, "viewModel.statesList.isNotEmpty() :  ${viewModel.statesList.isNotEmpty()}")
                        citiesBottomSheet = StatesAndCitiesBottomSheet(
                            viewModel.statesList,
                            getString(R.string.province_title),
                            binding.stateEt.text.toString(),
                            selectedState = { selectedStateCallBack(it) },
                            selectedCity = { selectedStateCallBack(it) }
                        )
                        citiesBottomSheet?.show(
                            childFragmentManager,
                            StatesAndCitiesBottomSheet::class.java.simpleName
                        )
                    }
                    false -> {
                        invokeNeededData()
                    }
                }


            }


            cityEt.singleClick {
                Log.i(TAG, "cityEt.singleClick: ")
                // Without a selected province the user gets an error, and the second check below
                // then skips opening the city picker.
                when(viewModel.selectedState.value == null) {
                    true -> {
                        showErrorMessage(getString(R.string.selecting_city_before_province_error))
                    }
                    false -> {
                        when(citiesBottomSheet != null) {
                            true -> {
                                citiesBottomSheet?.dismiss();
                                citiesBottomSheet = null;
                            }
                            false -> {
                            }
                        }
                    }
                }
                when(viewModel.selectedState.value != null &&
                        viewModel.statesList.isNotEmpty()) {
                    true -> {
                        Log.i(TAG, "viewModel.statesList.isNotEmpty() :  ${viewModel.statesList.isNotEmpty()}")
                        citiesBottomSheet = StatesAndCitiesBottomSheet(
                            viewModel.getCitiesOfState(),
                            getString(R.string.city_title),
                            binding.cityEt.text.toString(),
                            selectedState = { selectedCityCallBack(it) },
                            selectedCity = { selectedCityCallBack(it) }
                        )
                        citiesBottomSheet?.show(
                            childFragmentManager,
                            StatesAndCitiesBottomSheet::class.java.simpleName
                        )
                    }
                    false -> {
                    }
                }


            }



            // A postal code of exactly 10 trimmed characters is stored and clears the error on any
            // focus change; any other length shows the error only when the field loses focus.
            binding.postalCodeEt.textInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when (binding.postalCodeEt.textValue.trim().length == 10) {
                    true -> {
                        viewModel.postalCodeData = binding.postalCodeEt.textValue
                        binding.postalCodeEt.inputLayout.error = null
                    }
                    false -> if (!hasFocus && binding.postalCodeEt.textValue.trim().length != 10 ) {
                        binding.postalCodeEt.inputLayout.error = (getString(R.string.postal_code_error_message2))
                    }
                }
            }
            getAddressArgumentAndSetOnUi()
        }
    }

    /**
     * Keeps the street part taken from the argument address; it is written to the field and the
     * view model at the end of getAddressArgumentAndSetOnUi.
     */
    var finalAddress = ""


    /**
     * Fills the street field from args.newAddress. When the address is empty or has no Arabic
     * comma, finalAddress keeps its current value, but the field, fullAddressData and the
     * coordinates are still set, with missing coordinates becoming empty strings.
     */
    private fun getAddressArgumentAndSetOnUi () {
        Log.i(TAG, "getAddressArgumentAndSetOnUi: ${args.newAddress?.fullAddress?.isNullOrEmpty()?.not() ?: false && args.newAddress?.fullAddress?.contains("،") ?: false}")
        Log.i(TAG, "getAddressArgumentAndSetOnUi: ${args.newAddress?.fullAddress?.split("،")?.size}" )
                val fullAddress =  args.newAddress?.fullAddress;
        // Once the text contains the separator, splitting gives at least two parts. Past 50 parts
        // the street text is cleared.
        when (!fullAddress.isNullOrEmpty() && fullAddress.contains("،")) {
            true -> {
                when (fullAddress.split("،").size) {
                    in 2..50 -> {
                        // The first two parts are the province and the city; the rest is kept as the street address.
                        finalAddress = ""
                        // For "P، C، S1، S2" the parts are "P", " C", " S1" and " S2". Indexes 0
                        // and 1 are skipped, and the loop builds "S1،" and then "S1، S2،",
                        // trimming after each append.
                        fullAddress.split("،").forEachIndexed { index, word ->
                            Log.i(TAG, "getAddressArgumentAndSetOnUi : forIndex  ->  index : ${index} , word : ${word}")
                            when (index) {
                                0 , 1-> {

                                }
                                else -> {
                                    // finalAddress is cleared before this loop, so each part is
                                    // appended only to the text built so far in this call.
                                    finalAddress += "$word،"
                                    finalAddress = finalAddress.trim()
                                    Log.d(TAG, "getAddressArgumentAndSetOnUi  ->  in  if Condition by index:$index is " +
                                            "$finalAddress ")

                                }
                            }
                            Log.i(TAG,"getAddressArgumentAndSetOnUi ->  final finalAddress: ${finalAddress}")
                        }

                    }
                    1 -> {
                        finalAddress =  args.newAddress?.fullAddress.toString().trim()
                    }
                    else -> {

                        finalAddress = ""

                    }
                }
            }
            false -> {

            }
        }
                binding.fullAddressEt.setText(finalAddress)
                viewModel.fullAddressData = finalAddress;
                viewModel.latData = args.newAddress?.latitude ?: "";
                viewModel.lngData = args.newAddress?.longitude ?: "";

    }

    /**
     * Shows or hides the loading overlay that the showWaiting flow drives.
     */
    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show ")
        binding.loadingBar.root.isVisible = show
    }

    /**
     * Matches the first comma part of the argument address against each loaded state title with
     * findSimilarity. The stateData.isEmpty() check lets only the first match win, and it leaves a
     * province already chosen or typed untouched.
     */
    internal fun fetchDefaultStateFromArgAddress() {
        Log.i(TAG, "fetchDefaultStateFromArgAddress: ")
        val fullAddress =  args.newAddress?.fullAddress;
        when (!fullAddress.isNullOrEmpty() && fullAddress.contains("،")) {
            true -> {
                when (fullAddress.split("،").size) {
                    in 1..50 -> {
                        // This needs statesList to be loaded already; with an empty list nothing
                        // is selected.
                        viewModel.statesList.forEach { stateEntity ->
                            when (
                                findSimilarity(fullAddress.split("،" )[0], stateEntity.title) &&
                                viewModel.stateData.isEmpty())
                                 {
                                true -> {
                                      viewModel.stateData = stateEntity.title
                                      viewModel.selectedState.value = stateEntity
                                      binding.stateEt.setText(stateEntity.title)
                                }
                                false  -> {

                                }
                            }
                        }
                    }
                    else -> {
                        // Reached only when the address has more than 50 parts; it clears the
                        // province selection and its field.
                        viewModel.selectedState.value = null
                        viewModel.stateData = ""
                        binding.stateEt.setText("")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Matches the second comma part against citiesList, but only while a province is selected.
     * Every matching city overwrites the previous one, so the last match in the list wins and sets
     * the cityId that is sent.
     */
    internal fun fetchDefaultCityFromArgAddress() {
        Log.i(TAG, "fetchDefaultCityFromArgAddress: ")
        val fullAddress =  args.newAddress?.fullAddress;
        when (!fullAddress.isNullOrEmpty() && fullAddress.contains("،")) {
            true -> {
                when (fullAddress.split("،").size) {
                    in 2..50 -> {
                        viewModel.citiesList.forEach { stateEntity ->
                            when (findSimilarity(fullAddress.split("،" )[1], stateEntity.title)  &&
                            viewModel.selectedState.value != null) {
                                true -> {
                                    viewModel.cityData = stateEntity.title
                                    viewModel.cityId = stateEntity.id
                                    binding.cityEt.setText(stateEntity.title)
                                }
                                false -> {

                                }                            }
                        }
                    }
                    else -> {
                        // For addresses with more than 50 parts this clears the province selection
                        // as well as the city.
                        viewModel.selectedState.value = null
                        viewModel.cityData = ""
                        binding.cityEt.setText("")                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Selecting a province updates selectedState, which the observers also react to, and clears
     * the city text and cityData so a city from the previous province is no longer shown.
     */
    internal fun selectedStateCallBack(entity: StateAndCitiesEntity) {
        Log.i(TAG, "selectedStateCallBack: ${entity.title}")
        binding.stateEt.setText(entity.title )
        viewModel.selectedState.value = entity;
        viewModel.stateData = entity.title;
        viewModel.cityData = ""
        binding.cityEt.setText("")
    }

    /**
     * Stores both the city's title and its id; cityId is what the submit handler sends to the
     * profile update.
     */
    internal fun selectedCityCallBack(entity: StateAndCitiesEntity) {
        Log.i(TAG, "selectedCityCallBack: ${entity.title}")
        binding.cityEt.setText(entity.title)
        viewModel.cityData = entity.title
        viewModel.cityId = entity.id;
    }


}
