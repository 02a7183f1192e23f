/*
 * Collects a card delivery address (province, city, title, plaque, unit, postal code and free
 * text) and passes it as an AddressDetailsEntity to the card reissue screen. Each input's text
 * listener copies its value into fields of AddressRecordVM, and the record button builds the
 * entity from those fields. An optional address in the navigation arguments seeds the form: its
 * full address is split on "،", the first piece is matched to a province, the second to a city,
 * and the rest becomes the free text. Matching is chained: invokeNeededData loads the lists, each
 * statesAndCitiesFlow emission triggers province matching, and a non-null selectedState triggers
 * city matching. One bottom sheet at a time lets the user pick a province or a city.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record

import android.os.Bundle
import com.telnorio.hazer.ui.fragments.base.BaseFragment
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StateAndCitiesEntity
import com.telnorio.hazer.databinding.FragmentRecordAddressBinding
import com.telnorio.hazer.extension.afterTextChanged
import com.telnorio.hazer.extension.findSimilarity
import com.telnorio.hazer.extension.hideKeyboard
import com.telnorio.hazer.ui.bottom_sheet.StatesAndCitiesBottomSheet
import com.telnorio.hazer.util.AppUtil
import com.telnorio.hazer.util.DialogUtil
import com.telnorio.hazer.util.KeyboardHandler
import com.telnorio.hazer.util.viewLifecycleLazy
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The constructor entity takes priority over the view model's copy in getData. Whether it ends up
 * null decides if the header reads as a new address or an update.
 */
@AndroidEntryPoint(BaseFragment::class)
class CardManageAddressRecordFragment(
    private  var addressDetailsEntity: AddressDetailsEntity?=null
) : Hilt_CardManageAddressRecordFragment(R.layout.fragment_record_address) {


    val TAG = CardManageAddressRecordFragment::class.java.simpleName!!

    private val binding by viewLifecycleLazy(FragmentRecordAddressBinding::bind)

    private val viewModel by viewModels<AddressRecordVM>()

    private val args by navArgs<CardManageAddressRecordFragmentArgs>()


    /**
     * Holds the single open picker, used for both provinces and cities. Each click dismisses and
     * clears the old one first, and the sheet's dismiss callback sets this back to null.
     */
    var citiesBottomSheet : StatesAndCitiesBottomSheet? = null

    var stateFromArg : String = ""
    var cityFromArg : String = ""
    /**
     * Built up by getAddressArgumentAndSetOnUi from the argument's address pieces after the first
     * two. Because it is a field, it keeps its value between calls.
     */
    var finalAddress: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fbLogScreen(CardManageAddressRecordFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "onViewCreated: ")
        // getData must run before setData so the resolved entity is written back to the view
        // model. initView reads it for the title. invokeNeededData runs last so the collectors are
        // already listening when the lists arrive.
        getData();
        setData();
        getFromArgs()
        initView()
        registerObservers()
        inputsListener()
        invokeNeededData()

    }

    /**
     * A fragment rebuilt by the system uses the default constructor, so the entity is null. In
     * that case the view model, which outlives configuration changes, supplies the value kept from
     * the first run.
     */
    fun getData(){
        Log.i(TAG, "getData: ")
        addressDetailsEntity = addressDetailsEntity?:  viewModel.addressDetailsEntity
    }

    fun setData(){
        Log.i(TAG, "setData: ")
        viewModel.addressDetailsEntity = addressDetailsEntity
    }

    private fun getFromArgs(){
        Log.i(TAG, "getFromArgs: ")

        stateFromArg = args.newAddress?.state?:""
        cityFromArg = args.newAddress?.city?:""
    }

    private fun invokeNeededData(){
        Log.i(TAG, "invokeNeededData: ")
        viewModel.getStateAndCities()

    }

    private fun inputsListener() {
        Log.i(TAG, "inputsListener: ")
        // Province, city, title, plaque and unit are stored trimmed. The full address below is
        // stored exactly as typed.
        binding.stateEt.afterTextChanged { state ->
            viewModel.stateData = state.trim().toString()
        }

        binding.cityEt.afterTextChanged { city ->
            viewModel.cityData = city.trim().toString()
        }

        binding.addressTitleEt.textInput.afterTextChanged { addressTitle ->
            viewModel.optionalLocationTitleData = addressTitle.trim().toString()
        }

        binding.PlaqueEt.textInput.afterTextChanged { plaque ->
            viewModel.plaqueData = plaque.trim().toString()
        }

        binding.unitEt.textInput.afterTextChanged { unit ->
            viewModel.unitData = unit.trim().toString()
        }

        binding.fullAddressEt.afterTextChanged { fullAddress ->
            viewModel.fullAddressData = fullAddress
        }

        binding.postalCodeEt.textInput.afterTextChanged { postalCode ->
            Log.d(TAG, "postalCodeEt data is -> $postalCode  by  ${postalCode.length}")
            // Only a valid code is kept. Anything else clears postalCodeData to "", so a partial
            // code never reaches the entity. The error text is set only on focus loss, further
            // down, but it is cleared here as soon as the code becomes valid.
            if (AppUtil.isValidPostalCode(postalCode)){
                viewModel.postalCodeData = postalCode
                binding.postalCodeEt.inputLayout.error = null
            }else{
                viewModel.postalCodeData = ""
            }
        }

    }

    private fun prepareFullAddressByDetails(){
        Log.i(TAG, "prepareFullAddressByDetails: ")
        // Overwrites fullAddressData with a composed line built from the text field, not from the
        // stored value. For example, province A, city B, text C, plaque 5 and unit 2 give "
        // <province> A ، <city> B ،C  <plaque> 5  ،  <unit> 2".
        viewModel.fullAddressData =  " ${getString(R.string.province_string).plus(" ")}" +
                viewModel.stateData + " ، ${getString(R.string.city_title).plus(" ")}" +
               viewModel.cityData + " ،${binding.fullAddressEt.text}" +
                "  ${getString(R.string.plaque)}"+" "+ viewModel.plaqueData +
                "  ،  ${getString(R.string.unit)}"+" "+ viewModel.unitData

    }

    private fun registerObservers() {
        hideKeyboard()
        Log.i(TAG, "registerObservers: ")
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showWaiting.collect { show ->
                showLoading(show)
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every non-null selection, including one made in the picker, runs city matching again
            // against the argument's second piece.
            viewModel.selectedState.collect { state ->
                if (state != null) {
                    fetchDefaultCityFromArgAddress()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isButtonEnabled.collect { enabled ->
                binding.recordAddressBtn.isEnabled = enabled
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showMessage.collect { message ->
                showErrorMessage(message)
            }

        }
        viewLifecycleOwner.lifecycleScope.launch {

            // The emitted value is ignored. Matching reads viewModel.statesList instead.
            viewModel.statesAndCitiesFlow.collect {
                fetchDefaultStateFromArgAddress()
            }
        }
    }

    private fun initView() {
        Log.i(TAG, "initView: ")
        // Moves the record button whenever the keyboard shows or hides, so it stays reachable.
        KeyboardHandler(this) { isVisible ->
            Log.i(TAG, "onViewCreated: KeyboardHandler: $isVisible")
            smoothViewOverKeyboard(binding.recordAddressBtn)
        }
        binding.header.title.text =
            getString(
                if (addressDetailsEntity == null) R.string.record_new_address
                else  R.string.update_recorded_address
            )
        binding.header.backView.singleClick {
            onBackPressed()
        }
        binding.header.cancelBtn.singleClick {
            // The screen closes only when the dialog callback reports false. Any other result
            // leaves the user in the form.
            DialogUtil.showInfoDialog(
                WeakReference(requireContext()),
                title = getString(R.string.cancel),
                message = getString(R.string.cancel_address_flow),
                cancelBtnTitle = getString(R.string.yes_cancel),
                okBtnTitle = getString(R.string.no_continue),
                isSingleBtn = false,
                callback = { if (!it) onBackPressed() },
            )
        }
        // The composed address must be prepared first so the entity gets the full line and not
        // just the free text. Values go in by position in the constructor's order, with false as
        // the last flag.
        binding.recordAddressBtn.setClickListener {
            prepareFullAddressByDetails()
            val addressInformationData = AddressDetailsEntity(
                viewModel.cityId,
                viewModel.optionalLocationTitleData,
                viewModel.fullAddressData, // full address
                viewModel.postalCodeData,
                viewModel.latData,
                viewModel.lngData,
                viewModel.stateData,
                viewModel.cityData,
                viewModel.plaqueData,
                viewModel.unitData,
                false,
            )
            // Navigate to the ReissueFragment
            navigateToWithMaterialFadeTransition(
                CardManageAddressRecordFragmentDirections.actionToCreditCardReissueFragment(addressInformationData)
            )
        }

        // With no provinces loaded, a tap triggers the load again instead of opening an empty
        // picker.
        binding.stateEt.singleClick {
            Log.i(TAG, "stateEt.singleClick: ")
            // Select State and Show the list and let user Select
            if (viewModel.statesList.isNotEmpty()) {
                // Dismiss the previous
                citiesBottomSheet?.let {
                    if (it.dialog?.isShowing == true) {
                        it.dismiss()
                    }
                    citiesBottomSheet = null
                }

                Log.i(TAG, "viewModel.statesList.isNotEmpty() :  ${viewModel.statesList.isNotEmpty()}")
                citiesBottomSheet = StatesAndCitiesBottomSheet(
                    viewModel.statesList,
                    getString(R.string.province_title),
                    binding.stateEt.text.toString(),
                    { selectedStateCallBack(it) },
                    { citiesBottomSheet = null }
                )
                citiesBottomSheet?.show(
                    childFragmentManager,
                    StatesAndCitiesBottomSheet::class.java.simpleName
                )
            } else {
                // here we have to fetch States and Cities again!
                invokeNeededData()
            }
        }

        // A city tap without a selected province only shows an error. Otherwise, any open sheet is
        // closed and the cities from getCitiesOfState are shown. Note that the guard checks
        // statesList, not the city list.
        binding.cityEt.singleClick {
            Log.i(TAG, "cityEt.singleClick: ")
            // Select City and Should know candidate Selected the state
            if (viewModel.selectedState.value == null) {
                // Warning be user must state first
                showErrorMessage(getString(R.string.selecting_city_before_province_error))
            } else {
                // candidate Selected the state
                // Dismiss the previous
                citiesBottomSheet?.let {
                    if (it.dialog?.isShowing == true) {
                        it.dismiss()
                    }
                    citiesBottomSheet = null
                }
            }
            // Show City and Select by Candidate

            if (viewModel.selectedState.value != null) {
                if (viewModel.statesList.isNotEmpty()) {
                    Log.i(TAG, "viewModel.statesList.isNotEmpty() :  ${viewModel.statesList.isNotEmpty()}")

                    citiesBottomSheet = StatesAndCitiesBottomSheet(
                        viewModel.getCitiesOfState(),
                        getString(R.string.city_title),
                        binding.cityEt.text.toString(),
                        { selectedCityCallBack(it) },
                        { citiesBottomSheet = null }
                    )
                    citiesBottomSheet?.show(
                        childFragmentManager,
                        StatesAndCitiesBottomSheet::class.java.simpleName
                    )
                }
            }
        }

        // Validation trims the text, but the stored value is untrimmed. An invalid code is flagged
        // only when focus leaves the field, so no error appears while the user is still typing.
        binding.postalCodeEt.textInput.setOnFocusChangeListener { v, hasFocus ->
            if (AppUtil.isValidPostalCode(binding.postalCodeEt.textValue.trim().toString())){
                viewModel.postalCodeData = binding.postalCodeEt.textValue
                binding.postalCodeEt.inputLayout.error = null
            }else if (!hasFocus && !AppUtil.isValidPostalCode(binding.postalCodeEt.textValue.trim().toString())){
                binding.postalCodeEt.inputLayout.error = getString(R.string.postal_code_error_message2)
            }
        }

        getAddressArgumentAndSetOnUi()

    }

    /**
     * Runs only when the argument's full address contains "،". Otherwise finalAddress keeps its
     * earlier value, which is empty on first use.
     */
    private fun getAddressArgumentAndSetOnUi() {

        Log.i(TAG, "getAddressArgumentAndSetOnUi: ${!args.newAddress?.fullAddress.isNullOrEmpty() && args.newAddress?.fullAddress?.contains("،") == true}")
        Log.i(TAG, "getAddressArgumentAndSetOnUi: ${args.newAddress?.fullAddress?.split("،")?.size}")

        if (
            !args.newAddress?.fullAddress.isNullOrEmpty() &&
            args.newAddress?.fullAddress?.contains("،")==true
        ) {
            // Pieces 0 and 1 are the province and city, which are handled by the matching methods.
            // Each later piece is appended with a trailing "،", and the result is trimmed each
            // time. For example, "P،C،Street 5،No 2" gives "Street 5،" and then "Street 5،No 2،".
            // More than 50 pieces leave the text empty.
            if(args.newAddress?.fullAddress?.split("،")?.size in 2..50){
                args.newAddress?.fullAddress?.split("،")?.forEachIndexed { index, word ->
                    Log.i(TAG, "getAddressArgumentAndSetOnUi : forIndex  ->  index : $index , word : $word")
                    if (index != 0 && index !=1){
                        finalAddress = (finalAddress + word + "،").trim();
                        Log.d(TAG, "getAddressArgumentAndSetOnUi  ->  in  if Condition by index:$index is $finalAddress ")
                    }
                    Log.i(TAG, "getAddressArgumentAndSetOnUi ->  final finalAddress: $finalAddress")

                }
            }else if (args.newAddress?.fullAddress?.split("،")?.size == 1){
                finalAddress = args.newAddress?.fullAddress.toString().trim()
            }else{
                finalAddress = ""
            }


        }
        binding.fullAddressEt.setText(finalAddress)
        viewModel.fullAddressData = finalAddress
        // Coordinates come only from the argument and default to "" when it or they are missing.
        viewModel.latData = args.newAddress?.latitude?:""
        viewModel.lngData = args.newAddress?.longitude?:""
    }

    internal fun showLoading(show: Boolean) {
        Log.i(TAG, "showLoading: $show ")
        binding.loadingBar.root.isVisible = show
    }

    internal fun fetchDefaultStateFromArgAddress(){
        Log.i(TAG, "fetchDefaultStateFromArgAddress: ")
        // Only the first piece is compared. The stateData.isEmpty guard means the first matching
        // province wins and later matches are skipped. setText also fires the text listener, which
        // writes stateData again.
        if (!args.newAddress?.fullAddress.isNullOrEmpty() &&
            args.newAddress?.fullAddress?.contains("،") == true) {
            if(args.newAddress?.fullAddress?.split("،")?.size in 1..50){
                viewModel.statesList.forEach {
                    if (findSimilarity(args.newAddress?.fullAddress?.split("،")!![0] , it.title) &&
                        viewModel.stateData.isEmpty()
                    ) {
                        viewModel.stateData = it.title
                        viewModel.selectedState.value = it
                        binding.stateEt.setText(it.title)
                    }
                }
            }else {
                // More than 50 pieces clear the province from the view model and the field.
                viewModel.selectedState.value = null
                viewModel.stateData = ""
                binding.stateEt.setText("")
           }
        }
    }
    internal fun fetchDefaultCityFromArgAddress(){
        Log.i(TAG, "fetchDefaultCityFromArgAddress: ")
        // Compares the second piece with every city, using findSimilarity. There is no empty-value
        // guard, so the last matching city wins. Matching also needs a selected province, because
        // this runs from that flow's collector.
        if (!args.newAddress?.fullAddress.isNullOrEmpty() &&
            args.newAddress?.fullAddress?.contains("،") == true) {
            if(args.newAddress?.fullAddress?.split("،")?.size in 2..50){
                viewModel.citiesList.forEach {
                    if (findSimilarity(args.newAddress?.fullAddress?.split("،")!![1] ,  it.title) &&
                        viewModel.selectedState.value!=null
                    ) {
                        viewModel.cityData = it.title
                        viewModel.cityId = it.id
                        binding.cityEt.setText(it.title)
                    }
                }
            }else{
                // This branch clears the selected province as well as the city.
                viewModel.selectedState.value = null
                viewModel.cityData = ""
                binding.cityEt.setText("")

            }
        }

    }

    /**
     * The city is cleared because the old choice belongs to the previous province. Setting
     * selectedState also starts city matching from the argument address.
     */
    internal fun selectedStateCallBack(entity: StateAndCitiesEntity) {
        Log.i(TAG, "selectedStateCallBack: ${entity.title}")
        binding.stateEt.setText(entity.title)
        viewModel.selectedState.value = entity
        viewModel.stateData = entity.title
        // reset city after select new state!
        viewModel.cityData = ""
        binding.cityEt.setText("")
    }

    /**
     * The chosen city's id is stored for the entity built by the record button.
     */
    internal fun selectedCityCallBack(entity: StateAndCitiesEntity) {
        Log.i(TAG, "selectedCityCallBack: ${entity.title}")
        binding.cityEt.setText(entity.title)
        viewModel.cityData = entity.title
        viewModel.cityId = entity.id
        // The city is appended to the free text only when the text contains no "،" yet. For
        // example, "Street 5" becomes "Street 5 ،Mashhad", and later picks no longer append
        // anything.
        if(!binding.fullAddressEt.text.toString().contains("،")){
            Log.d(TAG, "selectedCityCallBack: add city")
            binding.fullAddressEt.setText(binding.fullAddressEt.text.toString()+" "+"،${entity.title}")
            cityFromArg = entity.title
        }
    }
}
