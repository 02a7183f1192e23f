/*
 * Drives a step-by-step vehicle picker by fetching brands, models, years, types and colors through
 * CarPriceUseCase and republishing each response on its own SharedFlow. It also keeps the last
 * successful list in a public field for later lookup. Separate StateFlows of VehicleInfoState
 * carry each step's UI status, which callers change through the setNewStateFor methods. Each fetch
 * launches its own coroutine in viewModelScope that collects the use case flow, so repeated calls
 * run concurrently and each cached list holds whichever Success arrived last.
 */
package com.telnorio.hazer.ui.fragments.car_price

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.car_price.CarBrandInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarColorInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarModelInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarTypeInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car_price.CarYearsEntity
import com.telnorio.hazer.core.domain.car_price.CarPriceUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VehicleInfoViewModel @Inject constructor(private val carPriceUseCase: CarPriceUseCase) : ViewModel() {
	private val TAG = VehicleInfoViewModel::class.simpleName


	/**
	 * Created with no replay and no buffer, so an emission made while nobody is subscribed is
	 * lost, and a collector that subscribes after getCarBrands emits never sees that result; the
	 * UI must be collecting first.
	 */
	private val _carBrands = MutableSharedFlow<ResponseState<ArrayList<CarBrandInquiryEntity>>>()
	val carBrands: SharedFlow<ResponseState<ArrayList<CarBrandInquiryEntity>>> =
		_carBrands.asSharedFlow()

	/**
	 * Brand starts at NextLevel while the model, year, type and color steps start at ShowError.
	 */
	private val _brand = MutableStateFlow<VehicleInfoState>(VehicleInfoState.NextLevel)
	val brand: StateFlow<VehicleInfoState> = _brand.asStateFlow()

	/**
	 * carBrandsList and carYearsList are refilled in place, so references to them stay current;
	 * the type, color and model lists are replaced by new objects on each success.
	 */
	val carBrandsList = ArrayList<CarBrandInquiryEntity>()
	var carTypeList = ArrayList<CarTypeInquiryEntity>()
	var carColorList = mutableListOf<CarColorInquiryEntity>()
	var carYearsList = arrayListOf<CarYearsEntity>()
	var carModelList = mutableListOf<CarModelInquiryEntity>()

	private val _model = MutableStateFlow<VehicleInfoState>(VehicleInfoState.ShowError)
	val model: StateFlow<VehicleInfoState> = _model.asStateFlow()


	private val _year = MutableStateFlow<VehicleInfoState>(VehicleInfoState.ShowError)
	val year: StateFlow<VehicleInfoState> = _year.asStateFlow()

	private val _type = MutableStateFlow<VehicleInfoState>(VehicleInfoState.ShowError)
	val type: StateFlow<VehicleInfoState> = _type.asStateFlow()

	private val _color = MutableStateFlow<VehicleInfoState>(VehicleInfoState.ShowError)
	val color: StateFlow<VehicleInfoState> = _color.asStateFlow()

	/**
	 * Holds text entered for the distance, starting empty; nothing here reads it.
	 */
	var kilometerFlow = MutableStateFlow("")


	var carTypeCode = ""


	/**
	 * Only HasData sets data; every other state leaves it null, and Error keeps its text in
	 * message instead.
	 */
	sealed class VehicleInfoState(val data: String? = null) {
		object NextLevel : VehicleInfoState()
		object ShowError : VehicleInfoState()
		object Loading : VehicleInfoState()
		class Error(val message: String) : VehicleInfoState()
		class HasData(data: String) : VehicleInfoState(data)
	}

	/**
	 * StateFlow drops a value equal to the current one, so setting the same object twice, such as
	 * Loading, causes no new emission; HasData and Error are plain classes compared by identity,
	 * so each new instance is delivered.
	 */
	fun setNewStateForBrand(state: VehicleInfoState) {
		viewModelScope.launch {
			_brand.emit(state)
		}
	}

	fun setNewStateForModel(state: VehicleInfoState) {
		viewModelScope.launch {
			_model.emit(state)
		}
	}

	fun setNewStateForYear(state: VehicleInfoState) {
		viewModelScope.launch {
			_year.emit(state)
		}
	}

	fun setNewStateForType(state: VehicleInfoState) {
		viewModelScope.launch {
			_type.emit(state)
		}
	}

	fun setNewStateForColor(state: VehicleInfoState) {
		viewModelScope.launch {
			_color.emit(state)
		}
	}

	fun getCarBrands() {
		viewModelScope.launch {
			// Every state is forwarded, but only a Success with non-null data replaces the cache;
			// a Success with null data leaves the previous list untouched.
			carPriceUseCase.getCardBrands().collect {
				if (it is ResponseState.Success) {
					it.data?.let {
						carBrandsList.clear()
						carBrandsList.addAll(it)

					}
				}
				_carBrands.emit(it)
			}
		}
	}


	/**-------------
	 *  Car Types
	 * ------------**/
	private val _carTypesFlow = MutableSharedFlow<ResponseState<ArrayList<CarTypeInquiryEntity>>>()
	val carTypesFlow: SharedFlow<ResponseState<ArrayList<CarTypeInquiryEntity>>> = _carTypesFlow.asSharedFlow()

	fun getCarTypes(modelCode: String, year: String) {
		Log.i(TAG, "getCarTypes: modelCode: $modelCode year: $year")
		viewModelScope.launch {
			carPriceUseCase.getCarTypes(modelCode, year).collect {
				if (it is ResponseState.Success) {
					it.data?.let {
						// The old list is emptied before the field points to the response list, so
						// any caller still holding the old object now sees it empty.
						carTypeList.clear()
						carTypeList = it
					}
				}
				_carTypesFlow.emit(it)
			}
		}
	}
	/**------------
	 * End Car Types.
	 * ----------**/



	/**-------------
	 *  Car Colors
	 * ------------**/
	private val _carColorFlow = MutableSharedFlow<ResponseState<List<CarColorInquiryEntity>>>()
	val carColorFlow: SharedFlow<ResponseState<List<CarColorInquiryEntity>>> = _carColorFlow.asSharedFlow()

	fun getCarColors(carCode: String) {
		Log.i(TAG, "getCarTypes: carCode: $carCode")
		viewModelScope.launch {
			carPriceUseCase.getCarColor(carCode).collect {
				if (it is ResponseState.Success) {
					it.data?.let {
						carColorList.clear()
						// toMutableList copies the response, so later edits to carColorList do not
						// change the emitted data.
						carColorList = it.toMutableList()
					}
				}
				_carColorFlow.emit(it)
			}
		}
	}
	/**------------
	 * End Car Colors.
	 * ----------**/


	/**-------------
	 *  Car Model
	 * ------------**/
	private val _carModelFlow = MutableSharedFlow<ResponseState<List<CarModelInquiryEntity>>>()
	val carModelFlow: SharedFlow<ResponseState<List<CarModelInquiryEntity>>> = _carModelFlow.asSharedFlow()

	fun getCarModel(carCode: String) {
		Log.i(TAG, "getCarModel: carCode: $carCode")
		viewModelScope.launch {
			carPriceUseCase.getCarModel(carCode).collect {
				if (it is ResponseState.Success) {
					it.data?.let {
						carModelList.clear()
						// Same pattern as colors: the old list is cleared, then replaced by a
						// mutable copy of the response.
						carModelList = it.toMutableList()
					}
				}
				_carModelFlow.emit(it)
			}
		}
	}
	/**------------
	 * End Car Model.
	 * ----------**/


	/**-------------
	 *  Car Year
	 * ------------**/
	private val _carYears = MutableSharedFlow<ResponseState<ArrayList<CarYearsEntity>>>()
	val carYearsFlow: SharedFlow<ResponseState<ArrayList<CarYearsEntity>>> = _carYears.asSharedFlow()

	fun getCarYears(carModel: String) {
		viewModelScope.launch {
			carPriceUseCase.getCarYears(carModel).collect {
				if (it is ResponseState.Success) {
					it.data?.let {
						carYearsList.clear()
						// Cleared and refilled rather than reassigned, so the same list object
						// keeps serving earlier readers.
						carYearsList.addAll(it)
					}
				}
				_carYears.emit(it)
			}
		}
	}
	/**------------
	 * End Year.
	 * ----------**/

}
