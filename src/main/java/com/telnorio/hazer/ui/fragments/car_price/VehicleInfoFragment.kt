/*
 * Runs a five-step vehicle picker (brand, model, year, type, color) in which each step opens a
 * bottom sheet of options that VehicleInfoViewModel loads. Picking an option stores HasData with
 * its code in the view model, unlocks the next step with NextLevel, locks the later steps with
 * ShowError and asks for the next step's list. The picked titles are kept by position in
 * listOfCarInfoForAdapter. Collectors on the five step state flows redraw each card, and while any
 * step is loading every card is greyed out and cannot be tapped. checkState() copies the combined
 * states into fields that the click handlers read to decide whether a step may open.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarInfoEntityAdapter
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInfoEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.databinding.FragmentVehicleInfoBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarColorBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarManufacturerBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarModelBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarTypeBottomSheet
import com.telnorio.hazer.ui.bottom_sheet.car_price.CarYearBottomSheet
import com.telnorio.hazer.ui.fragments.car_price.VehicleInfoViewModel.VehicleInfoState
import com.telnorio.hazer.util.viewLifecycleLazy
import com.google.android.material.card.MaterialCardView

import com.telnorio.hazer.ui.fragments.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the superclass behind Hilt_VehicleInfoFragment, the Hilt
 * entry-point class this fragment extends so that Hilt can inject it; the layout id goes to that
 * class's constructor.
 */
@AndroidEntryPoint(BaseFragment::class)
class VehicleInfoFragment :
    Hilt_VehicleInfoFragment(R.layout.fragment_vehicle_info) {

    val TAG = VehicleInfoFragment::class.java.simpleName


    /**
     * Scoped to this fragment by the viewModels delegate. It holds the step state flows, the
     * loaded option lists and kilometerFlow that nearly every method here reads or writes.
     */
    internal val viewModel by viewModels<VehicleInfoViewModel>()
    internal val binding by viewLifecycleLazy(FragmentVehicleInfoBinding::bind)

    /**
     * Latest value of each step state, copied in by checkState()'s combine and null until its
     * first emission. Click handlers test these fields to gate a step and read the previous step's
     * code from them for a refetch.
     */
    var brandState: VehicleInfoState? = null
    var modelState: VehicleInfoState? = null
    var yearState: VehicleInfoState? = null
    var typeState: VehicleInfoState? = null
    var colorState: VehicleInfoState? = null

    /**
     * Cards and labels of the five steps in step order, filled by addCardViews and addTextViews.
     * They are only iterated, never indexed, by the loading helpers so that all five can be
     * restyled at once.
     */
    private val listOfCardView = ArrayList<MaterialCardView>()
    private val listOfTextView = ArrayList<TextView>()
    /**
     * Null until setListener is called; holds the consumer of the finished car selection.
     */
    internal var nextPage: ((car: CarModelInfoEntity?) -> Unit)? = null
    /**
     * One display entry per picked step, by position: 0 brand, 1 model, 2 year, 3 type, 4 color.
     * The select methods replace their own slot, and the HasData branches in initObserver read a
     * slot back to restore a card's text.
     */
    val listOfCarInfoForAdapter = ArrayList<CarInfoEntityAdapter>()


    /**
     * Builds a separate fragment with an empty arguments Bundle; it does not change this instance.
     */
    fun newInstance(): VehicleInfoFragment{
        Log.i(TAG, "newInstance: ")
        val fragment = VehicleInfoFragment()

        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    /**
     * Replaces any earlier callback; only the last one set is kept.
     */
    fun setListener(callBack: (car: CarModelInfoEntity?) -> Unit){
        nextPage = callBack
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i(TAG, "onViewCreated: ")

        super.onViewCreated(view, savedInstanceState)

        // The collectors are launched before the card and label lists are filled. Because the
        // loading helpers iterate those lists, any emission handled before addCardViews changes
        // only the step's own views.
        initObserver()
        setOnClicks()
        addCardViews()
        addTextViews()
        initInput()
        // Until checkState() sees its first combined emission, the state fields stay null, so
        // every step except the brand refuses to open.
        checkState()

        // The brand list is fetched last, after all collectors are already running.
        invokeApi()

    }


    /**
     * Every kilometer change is pushed into viewModel.kilometerFlow, which checkState() turns into
     * the car info handed to nextPage.
     */
    private fun initInput() {
        Log.i(TAG, "initInput: ")
        // Observed with viewLifecycleOwner, so the observer is removed with the view and added
        // again by the next onViewCreated.
        binding.kilometerInput.kilometerLiveData.observe(viewLifecycleOwner){
            Log.i(TAG, "initInput: amount : $it")
            viewModel.kilometerFlow.value = it
        }
    }

    private fun invokeApi() {
        Log.i(TAG, "invokeApi: ")
        viewModel.getCarBrands()
    }


    private fun setOnClicks() {
        Log.i(TAG, "setOnClicks: ")

        // The brand step is never gated. With a loaded list, a tap opens the sheet; with an empty
        // list, for example after a failed load, the tap retries getCarBrands instead.
        binding.manufacturerCv.singleClick {
            if (viewModel.carBrandsList.isNotEmpty()){
                val bottomSheet = CarManufacturerBottomSheet(){ selectedBrand ->
                    brandSelected(selectedBrand)
                }
                bottomSheet.setList(viewModel.carBrandsList)
                bottomSheet.show(childFragmentManager, "tag")
            }else{
                Log.i(TAG, "setOnClicks: get car brands again ")
                viewModel.getCarBrands()
            }

        }

        binding.modelCv.singleClick {
            Log.i(TAG, "setOnClicks: on model clicked: modelState: $modelState list is empty: ${viewModel.carModelList.isEmpty()}")

            // A step opens only when it is NextLevel (just unlocked) or HasData (already picked,
            // so it can be changed). Null, ShowError, Loading and Error all show the "select
            // previous options" message.
            if (modelState is VehicleInfoState.NextLevel || modelState is VehicleInfoState.HasData){
                if (viewModel.carModelList.isNotEmpty()){
                    val bottomSheet = CarModelBottomSheet(){ carModel ->
                        modelSelected(carModel)
                    }
                    bottomSheet.setList(viewModel.carModelList)
                    bottomSheet.show(childFragmentManager, "tag")
                }else{
                    Log.i(TAG, "setOnClicks: get car model again ")
                    // A refetch uses the brand code held in brandState, or an empty string if that
                    // state carries no data.
                    viewModel.getCarModel(brandState?.data?: "")
                }
            }else{
                showErrorMessage(getString(R.string.please_select_the_previous_options))
            }

        }

        binding.yearCv.singleClick {

            if (yearState is VehicleInfoState.NextLevel || yearState is VehicleInfoState.HasData){

                if (viewModel.carYearsList.isNotEmpty()){
                    val bottomSheet = CarYearBottomSheet(){ year ->
                        yearSelected(year)
                    }
                    bottomSheet.setList(viewModel.carYearsList)
                    bottomSheet.show(childFragmentManager, "tag")
                }else{
                    // Years depend only on the model code.
                    viewModel.getCarYears(modelState?.data?: "")
                }
            }else{
                showErrorMessage(getString(R.string.please_select_the_previous_options))
            }
        }

        binding.vehicleTypeCv.singleClick {

            if (typeState is VehicleInfoState.NextLevel || typeState is VehicleInfoState.HasData){

                if (viewModel.carTypeList.isNotEmpty()){
                    val bottomSheet = CarTypeBottomSheet(){ carType ->
                        typeSelected(carType)
                    }
                    bottomSheet.setList(viewModel.carTypeList)
                    bottomSheet.show(childFragmentManager, "tag")
                }else{
                    Log.i(TAG, "setOnClicks: get car type again ")
                    // Types need both earlier codes. For example, model HasData("M1") and year
                    // HasData("2019") lead to getCarTypes("M1", "2019").
                    viewModel.getCarTypes(modelState?.data?: "" , yearState?.data?: "")
                }

            }else{
                showErrorMessage(getString(R.string.please_select_the_previous_options))
            }

        }

        binding.vehicleColorCv.singleClick {

            Log.i(TAG, "setOnClicks: color state : ${colorState.toString()}")

            if (colorState is VehicleInfoState.NextLevel || colorState is VehicleInfoState.HasData){
                if (viewModel.carColorList.isNotEmpty()){
                    val bottomSheet = CarColorBottomSheet(){ carColor ->
                        colorSelected(carColor)
                    }
                    bottomSheet.setList(viewModel.carColorList)
                    bottomSheet.show(childFragmentManager, "tag")
                }else{
                    // Colors are fetched with the type's carCode, which typeSelected stored as the
                    // type state's data; viewModel.carTypeCode is not used here.
                    viewModel.getCarColors(typeState?.data?: "")
                }

            }else{
                showErrorMessage(getString(R.string.please_select_the_previous_options))
            }

        }

    }

    /**
     * One collector per step state flow. Error shows the message carried in the state, while
     * ShowError, a step still locked, puts the "choose" prompt back in its field (the brand is never
     * locked). Every state other than Loading ends with showLoadingFor…(false), which re-enables
     * all cards.
     */
    private fun initObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Redraws only the model card; each branch except Loading also re-enables all cards
            // through showLoadingForModel(false).
            viewModel.model.collect{ _model ->

                when(_model){
                    is VehicleInfoState.Error -> {
                        showErrorMessage(_model.message)
                        showLoadingForModel(false)
                    }

                    is VehicleInfoState.Loading -> {
                        showLoadingForModel(true)
                    }

                    is VehicleInfoState.HasData -> {
                        showLoadingForModel(false)
                        // showLoadingForModel(false) has just reset the text to the prompt, so the
                        // picked title must be written after it. If slot 1 is empty, getOrNull
                        // returns null and the prompt stays.
                        listOfCarInfoForAdapter.getOrNull(1)?.let { binding.modelTv.text = it.value }
                    }

                    is VehicleInfoState.NextLevel -> {
                        binding.modelIv.visibility = View.VISIBLE
                        binding.modelLoadingAnimation.visibility = View.GONE
                        binding.modelTv.text = getString(R.string.choose)
                        showLoadingForModel(false)

                    }

                    is VehicleInfoState.ShowError -> {
                        binding.modelTv.text = getString(R.string.choose)
                        showLoadingForModel(false)
                    }
                    else -> {
                        binding.modelIv.visibility = View.VISIBLE
                        binding.modelLoadingAnimation.visibility = View.GONE
                        binding.modelTv.text = getString(R.string.choose)
                        showLoadingForModel(false)
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Same handling for the year card, restoring its title from slot 2.
            viewModel.year.collect{ _year ->

                when(_year){
                    is VehicleInfoState.Error -> {
                        showErrorMessage(_year.message)
                        showLoadingForYear(false)
                    }

                    is VehicleInfoState.Loading -> {
                        showLoadingForYear(true)
                    }

                    is VehicleInfoState.HasData -> {
                        showLoadingForYear(false)
                        // Written after showLoadingForYear(false), which would otherwise leave the
                        // prompt in place.
                        listOfCarInfoForAdapter.getOrNull(2)?.let { binding.yearTv.text = it.value }
                    }

                    is VehicleInfoState.NextLevel -> {
                        binding.yearIv.visibility = View.VISIBLE
                        binding.yearLoadingAnimation.visibility = View.GONE
                        binding.yearTv.text = getString(R.string.choose)

                        showLoadingForYear(false)
                    }

                    is VehicleInfoState.ShowError -> {
                        binding.yearTv.text = getString(R.string.choose)
                        showLoadingForYear(false)

                    }
                    else -> {
                        showLoadingForYear(false)
                        binding.yearIv.visibility = View.VISIBLE
                        binding.yearLoadingAnimation.visibility = View.GONE
                        binding.yearTv.text = getString(R.string.choose)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same handling for the type card, restoring its title from slot 3.
            viewModel.type.collect{ _type ->

                when(_type){
                    is VehicleInfoState.Error -> {
                        showErrorMessage(_type.message)
                        showLoadingForType(false)
                    }

                    is VehicleInfoState.Loading -> {
                        showLoadingForType(true)
                    }

                    is VehicleInfoState.HasData -> {
                        showLoadingForType(false)
                        listOfCarInfoForAdapter.getOrNull(3)?.let { binding.typeTv.text = it.value }
                    }

                    is VehicleInfoState.NextLevel -> {
                        binding.typeIv.visibility = View.VISIBLE
                        binding.typeLoadingAnimation.visibility = View.GONE
                        binding.typeTv.text = getString(R.string.choose)
                        showLoadingForType(false)
                    }

                    is VehicleInfoState.ShowError -> {
                        showLoadingForType(false)
                        binding.typeTv.text = getString(R.string.choose)

                    }
                    else -> {
                        showLoadingForType(false)
                        binding.typeIv.visibility = View.VISIBLE
                        binding.typeLoadingAnimation.visibility = View.GONE
                        binding.typeTv.text = getString(R.string.choose)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same handling for the color card, restoring its title from slot 4.
            viewModel.color.collect{ _color ->
                when(_color){
                    is VehicleInfoState.Error -> {
                        showErrorMessage(_color.message)
                        showLoadingForColor(false)
                    }

                    is VehicleInfoState.Loading -> {
                        showLoadingForColor(true)
                    }

                    is VehicleInfoState.HasData -> {
                        showLoadingForColor(false)
                        listOfCarInfoForAdapter.getOrNull(4)?.let { binding.colorTv.text = it.value }
                    }

                    is VehicleInfoState.NextLevel -> {
                        binding.colorIv.visibility = View.VISIBLE
                        binding.colorLoadingAnimation.visibility = View.GONE
                        binding.colorTv.text = getString(R.string.choose)
                        showLoadingForColor(false)
                    }

                    is VehicleInfoState.ShowError -> {
                        binding.colorTv.text = getString(R.string.choose)
                        showLoadingForColor(false)

                    }
                    else -> {
                        showLoadingForColor(false)
                        binding.colorIv.visibility = View.VISIBLE
                        binding.colorLoadingAnimation.visibility = View.GONE
                        binding.colorTv.text = getString(R.string.choose)

                    }
                }

            }

        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Same handling for the brand card, restoring its title from slot 0.
            viewModel.brand.collect{ _brand ->

                when(_brand){
                    is VehicleInfoState.Error -> {
                        showErrorMessage(_brand.message)
                        showLoadingForBrand(false)
                    }

                    is VehicleInfoState.Loading -> {
                        showLoadingForBrand(true)
                    }

                    is VehicleInfoState.HasData -> {
                        showLoadingForBrand(false)
                        listOfCarInfoForAdapter.getOrNull(0)?.let { binding.brandTv.text = it.value }
                    }

                    is VehicleInfoState.NextLevel -> {
                        binding.brantIv.visibility = View.VISIBLE
                        binding.brandLoadingAnimation.visibility = View.GONE
                        binding.brandTv.text = getString(R.string.choose)
                        showLoadingForBrand(false)
                    }

                    is VehicleInfoState.ShowError -> {
                        showErrorMessage(getString(R.string.error))
                        showLoadingForBrand(false)

                    }
                    else -> {
                        showLoadingForBrand(false)
                        binding.brantIv.visibility = View.VISIBLE
                        binding.brandLoadingAnimation.visibility = View.GONE
                        binding.brandTv.text = getString(R.string.choose)
                    }
                }

            }

        }


        viewLifecycleOwner.lifecycleScope.launch {
            // For the raw brand response, only Error produces visible output here: a generic error
            // string, not the response's own message.
            viewModel.carBrands.collect{_brands ->

                when(_brands){
                    is ResponseState.Error -> {
                        showErrorMessage(getString(R.string.error))
                    }
                    ResponseState.Loading -> {

                    }
                    is ResponseState.Success -> {

                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Same generic error handling for the type list response.
            viewModel.carTypesFlow.collect{_types ->

                when(_types){
                    is ResponseState.Error -> {
                        showErrorMessage(getString(R.string.error))
                    }
                    ResponseState.Loading -> {

                    }
                    is ResponseState.Success -> {

                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Same generic error handling for the color list response.
            viewModel.carColorFlow.collect{_colors ->

                when(_colors){
                    is ResponseState.Error -> {
                        showErrorMessage(getString(R.string.error))
                    }
                    ResponseState.Loading -> {

                    }
                    is ResponseState.Success -> {

                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Same generic error handling for the model list response.
            viewModel.carModelFlow.collect{_models ->

                when(_models){
                    is ResponseState.Error -> {
                        showErrorMessage(getString(R.string.error))
                    }
                    ResponseState.Loading -> {

                    }
                    is ResponseState.Success -> {
                    }
                }

            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.carYearsFlow.collect{ _years ->


            }
        }

    }

    /**
     * Re-evaluates on every emission of any of the five step states: the states are copied to the
     * fields, and once all five hold data the CheckState collector turns each kilometer value into
     * the car info handed to nextPage. A newer state emission cancels the previous collection.
     */
    private fun checkState() {
        Log.i(TAG, "checkState: ")
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after each of the five flows has emitted at least once. After
            // that, any new value from one flow reruns the block with the latest value of all
            // five.
            combine(
                viewModel.brand,
                viewModel.model,
                viewModel.year,
                viewModel.type,
                viewModel.color
            ){ _brandState, _modelState, _yearState, _typeState, _colorState ->
                brandState = _brandState
                // The fields are written inside the transform, before its Unit result reaches
                // collectLatest. That is why the !! reads in collectLatest find them set.
                modelState = _modelState
                yearState = _yearState
                typeState = _typeState
                colorState = _colorState

                Log.i(TAG, "checkState: kilometer ${viewModel.kilometerFlow.value}")
            }
                .collectLatest { checkState(brandState!!, modelState!!, yearState!!, typeState!!, colorState!!) }
        }
    }


    /**
     * Records the picked brand and resets every later step: model becomes NextLevel; year, type
     * and color become ShowError. It then requests the models for the brand code.
     */
    fun brandSelected(brand: CarBrandInquiryEntity?) {

        Log.i(TAG, "brandSelected: brand: $brand")

        // A null brand still counts as picked. It is stored with code "", the card text is set to
        // null, and the list entry gets an empty title.
        viewModel.setNewStateForBrand(VehicleInfoState.HasData(brand?.code?: ""))

        binding.brandTv.text = brand?.title
        viewModel.setNewStateForModel(VehicleInfoState.NextLevel)
        viewModel.setNewStateForYear(VehicleInfoState.ShowError)
        viewModel.setNewStateForType(VehicleInfoState.ShowError)
        viewModel.setNewStateForColor(VehicleInfoState.ShowError)
        viewModel.getCarModel(brand?.code ?:"")

        // Remove-then-insert keeps exactly one entry at slot 0, so picking a brand again replaces
        // it instead of pushing the other entries down.
        if (listOfCarInfoForAdapter.getOrNull(0) != null){
            listOfCarInfoForAdapter.removeAt(0)
        }
        listOfCarInfoForAdapter.add(0, CarInfoEntityAdapter(getString(R.string.manufacture), brand?.title ?:""))
    }

    /**
     * Marks the model as picked, unlocks year, locks type and color, and requests the years for
     * the model code.
     */
    fun modelSelected(model: CarModelInquiryEntity) {
        Log.i(TAG, "brandSelected: model: $model")

        viewModel.setNewStateForModel(VehicleInfoState.HasData(model.code))

        binding.modelTv.text = model.title
        viewModel.setNewStateForYear(VehicleInfoState.NextLevel)
        viewModel.setNewStateForType(VehicleInfoState.ShowError)
        viewModel.setNewStateForColor(VehicleInfoState.ShowError)

        // Example: with [Brand, Model A, 2019], picking Model B removes index 1 to give [Brand,
        // 2019], then inserts at 1 to give [Brand, Model B, 2019]. add(index, …) throws if the
        // list holds fewer than index entries, so slot 0 must already be filled.
        if (listOfCarInfoForAdapter.getOrNull(1) != null){
            listOfCarInfoForAdapter.removeAt(1)
        }
        viewModel.getCarYears(model.code)

        listOfCarInfoForAdapter.add(1, CarInfoEntityAdapter(getString(R.string.model), model.title))
    }

    /**
     * Marks the year as picked, unlocks type, locks color, and requests the types.
     */
    fun yearSelected(year: CarYearsEntity) {
        Log.i(TAG, "brandSelected: brand: $year")

        viewModel.setNewStateForYear(VehicleInfoState.HasData(year.year))

        binding.yearTv.text = year.year
        viewModel.setNewStateForType(VehicleInfoState.NextLevel)
        viewModel.setNewStateForColor(VehicleInfoState.ShowError)

        if (listOfCarInfoForAdapter.getOrNull(2) != null){
            listOfCarInfoForAdapter.removeAt(2)
        }
        // Reads the model code from the view model's current model state rather than from the
        // modelState field, which changes only after the combine in checkState() runs.
        viewModel.getCarTypes(viewModel.model.value.data ?:"", year.year)

        listOfCarInfoForAdapter.add(2, CarInfoEntityAdapter(getString(R.string.year), year.year))
    }

    /**
     * Two codes come from the picked type. carCode becomes the type state's data and drives
     * getCarColors; carTypeCode is stored separately on the view model.
     */
    fun typeSelected(type: CarTypeInquiryEntity) {
        Log.i(TAG, "typeSelected: type: $type")

        viewModel.setNewStateForType(VehicleInfoState.HasData(type.carCode))
        viewModel.carTypeCode = type.carTypeCode

        binding.typeTv.text = type.title
        viewModel.setNewStateForColor(VehicleInfoState.NextLevel)

        viewModel.getCarColors(type.carCode)

        // Slot 3 needs slots 0 to 2 to be filled; otherwise add throws.
        if (listOfCarInfoForAdapter.getOrNull(3) != null){
            listOfCarInfoForAdapter.removeAt(3)
        }
        listOfCarInfoForAdapter.add(3, CarInfoEntityAdapter(getString(R.string.vehicle_type), type.title))

    }

    /**
     * Last step. It only records the color. Whether the car info reaches nextPage, and so the
     * container's confirm button, is decided by checkState() on the resulting state emission.
     */
    fun colorSelected(color: CarColorInquiryEntity) {
        Log.i(TAG, "colorSelected: color: $color")

        viewModel.setNewStateForColor(VehicleInfoState.HasData(color.code))

        binding.colorTv.text = color.title

        // The last slot, so only index 4 is replaced when a color is picked again.
        if (listOfCarInfoForAdapter.getOrNull(4) != null){
            listOfCarInfoForAdapter.removeAt(4)
        }
        listOfCarInfoForAdapter.add(4, CarInfoEntityAdapter(getString(R.string.vehicle_color), color.title))
    }

    /**
     * While loading, shows the spinner and the "getting info" text on the model card; otherwise
     * shows the icon and the prompt. In both cases all five cards and labels are restyled, so one
     * step's loading blocks taps on every card.
     */
    fun showLoadingForModel(loading: Boolean){
        Log.i(TAG, "showLoadingForModel: ")
        if (loading){
            binding.modelIv.visibility = View.GONE
            binding.modelLoadingAnimation.visibility = View.VISIBLE
            binding.modelTv.text = getString(R.string.getting_info)
        }else{
            binding.modelIv.visibility = View.VISIBLE
            binding.modelLoadingAnimation.visibility = View.GONE
            binding.modelTv.text = getString(R.string.choose)
        }

        makeCardsEnableOrDisable(loading)
        textViewsColors(loading)
    }

    /**
     * Same as showLoadingForModel, applied to the year card.
     */
    fun showLoadingForYear(loading: Boolean){
        Log.i(TAG, "showLoadingForYear: ")
        if (loading){
            binding.yearIv.visibility = View.GONE
            binding.yearLoadingAnimation.visibility = View.VISIBLE
            binding.yearTv.text = getString(R.string.getting_info)
        }else{
            binding.yearIv.visibility = View.VISIBLE
            binding.yearLoadingAnimation.visibility = View.GONE
            binding.yearTv.text = getString(R.string.choose)
        }

        textViewsColors(loading)
        makeCardsEnableOrDisable(loading)

    }

    /**
     * Same as showLoadingForModel, applied to the type card.
     */
    fun showLoadingForType(loading: Boolean){
        Log.i(TAG, "showLoadingForType: ")
        if (loading){
            binding.typeIv.visibility = View.GONE
            binding.typeLoadingAnimation.visibility = View.VISIBLE
            binding.typeTv.text = getString(R.string.getting_info)
        }else{
            binding.typeIv.visibility = View.VISIBLE
            binding.typeLoadingAnimation.visibility = View.GONE
            binding.typeTv.text = getString(R.string.choose)
        }

        makeCardsEnableOrDisable(loading)
        textViewsColors(loading)

    }

    /**
     * Same as showLoadingForModel, applied to the color card.
     */
    fun showLoadingForColor(loading: Boolean){
        Log.i(TAG, "showLoadingForColor: ")
        if (loading){
            binding.colorIv.visibility = View.GONE
            binding.colorLoadingAnimation.visibility = View.VISIBLE
            binding.colorTv.text = getString(R.string.getting_info)
        }else{
            binding.colorIv.visibility = View.VISIBLE
            binding.colorLoadingAnimation.visibility = View.GONE
            binding.colorTv.text = getString(R.string.choose)
        }

        makeCardsEnableOrDisable(loading)
        textViewsColors(loading)

    }

    /**
     * Same as showLoadingForModel, applied to the brand card.
     */
    fun showLoadingForBrand(loading: Boolean){
        Log.i(TAG, "showLoadingForBrand: ")
        if (loading){
            binding.brantIv.visibility = View.GONE
            binding.brandLoadingAnimation.visibility = View.VISIBLE
            binding.brandTv.text = getString(R.string.getting_info)
        }else{
            binding.brantIv.visibility = View.VISIBLE
            binding.brandLoadingAnimation.visibility = View.GONE
            binding.brandTv.text = getString(R.string.choose)
        }

        makeCardsEnableOrDisable(loading)
        textViewsColors(loading)

    }



    /**
     * Adds the cards in step order. Each call appends, so the list grows by five every time it
     * runs.
     */
    private fun addCardViews(){
        Log.i(TAG, "addCardViews: ")
        listOfCardView.add(binding.manufacturerCv)
        listOfCardView.add(binding.modelCv)
        listOfCardView.add(binding.yearCv)
        listOfCardView.add(binding.vehicleTypeCv)
        listOfCardView.add(binding.vehicleColorCv)
    }

    /**
     * Adds the labels in the same step order as the cards.
     */
    private fun addTextViews(){
        Log.i(TAG, "addTextViews: ")
        listOfTextView.add(binding.brandTv)
        listOfTextView.add(binding.modelTv)
        listOfTextView.add(binding.yearTv)
        listOfTextView.add(binding.typeTv)
        listOfTextView.add(binding.colorTv)
    }

    /**
     * Setting isClickable to false stops taps on all cards while loading, and the stroke color
     * marks the disabled look. requireContext() throws if the fragment is no longer attached.
     */
    private fun makeCardsEnableOrDisable(loading: Boolean){
        Log.i(TAG, "makeCardsEnableOrDisable: loading $loading")
        if (loading){
            listOfCardView.forEach {
                it.strokeColor = ContextCompat.getColor(requireContext(), R.color.shapes_BackgroundColor)
                it.isClickable = false
            }
        }else{
            listOfCardView.forEach {
                it.strokeColor = ContextCompat.getColor(requireContext(), R.color.gray_high_light)
                it.isClickable = true
            }
        }
    }

    /**
     * Greys all five labels while loading and restores the body text color afterwards. Like the
     * card helper, it needs an attached context.
     */
    private fun textViewsColors(loading: Boolean){
        Log.i(TAG, "textViewsColors: loading : $loading")
        if (loading){
            listOfTextView.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(),R.color.gray_light))
            }
        }else{
            listOfTextView.forEach {
                it.setTextColor(ContextCompat.getColor(requireContext(),R.color.body_TextColor))

            }
        }
    }


}
