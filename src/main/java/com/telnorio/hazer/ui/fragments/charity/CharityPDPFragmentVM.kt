/*
 * Backs a charity donation screen: it loads step amounts once at creation, loads categories on
 * request, tracks whether each input is usable and builds the participation request. Each remote
 * call through CharityUseCase is collected on the IO dispatcher and each result is re-emitted on
 * the main dispatcher into a shared flow that the screen collects. The four InputsState flows feed
 * buttonState, which decides whether submitting is allowed. setIntention fills the category state,
 * and getParticipateModel reads the HAS_VALUE data of all four states into a
 * CharityParticipateReq.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.charity.CharityCategoryEntity
import com.telnorio.hazer.core.data.source.entity.charity.CharityConfigModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityIntentionModel
import com.telnorio.hazer.core.data.source.entity.charity.CharityParticipateEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.charity.CharityParticipateReq
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.charity.CharityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CharityPDPFragmentVM @Inject constructor(
    private val charityUseCase: CharityUseCase,
    private val configSharedUseCase: ConfigSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = CharityPDPFragmentVM::class.java.simpleName
    /**
     * Without replay, a category result emitted while nothing collects is lost, so the screen must
     * be collecting before getCharityCategory delivers.
     */
    private val _charityCategory = MutableSharedFlow<ResponseState<List<CharityCategoryEntity>>>()
    val charityCategory: SharedFlow<ResponseState<List<CharityCategoryEntity>>> =
        _charityCategory.asSharedFlow()


    // region Configs
    private val _charityConfig = MutableSharedFlow<CharityConfigModel>(replay = 1)
    /**
     * With replay of 1, a collector that starts after loading still gets the latest config, for
     * example after the view is recreated.
     */
    val charityConfig: SharedFlow<CharityConfigModel> = _charityConfig.asSharedFlow()

    val amountFlow = MutableStateFlow("")
    /**
     * Each assignment also pushes the text into amountFlow from a new coroutine. Because
     * amountFlow is a StateFlow, an equal string set twice reaches its collectors only once.
     */
    var amount = ""
        set(value) {
            field = value
            viewModelScope.launch {
                amountFlow.emit(value)
            }
        }

    /**
     * Only HAS_VALUE carries data. In buttonState an IS_USED input turns the result off, and a
     * NOT_USED input never changes it.
     */
    sealed class InputsState private constructor(val data: String?) {
        class IS_USED : InputsState(null)
        class NOT_USED : InputsState(null)
        class HAS_VALUE(data: String) : InputsState(data)
    }

    var charityProvinceTitle = ""
    var charityCityTitle = ""

    lateinit var intention: CharityIntentionModel
    var selectedPositions = Pair(0, 0)


    /**
     * The amount starts as IS_USED, so the button stays off until the amount gets a HAS_VALUE. The
     * other three inputs start as NOT_USED and do not block it.
     */
    val isAmountOk = MutableStateFlow<InputsState>(InputsState.IS_USED())
    val isIntentionOk = MutableStateFlow<InputsState>(InputsState.NOT_USED())
    val isProvinceOk = MutableStateFlow<InputsState>(InputsState.NOT_USED())
    val isCityOk = MutableStateFlow<InputsState>(InputsState.NOT_USED())
    val intentionFlow = MutableSharedFlow<CharityIntentionModel>()


    // Later inputs refine the state decided by the earlier ones
    val buttonState: Flow<Boolean> =
        combine(isAmountOk, isIntentionOk, isProvinceOk, isCityOk)
        { amount, category, province, city ->
            var finalState: Boolean
            // With amount HAS_VALUE("100") and the other three NOT_USED, the result is true. If
            // the category is HAS_VALUE, the province HAS_VALUE and the city IS_USED, the city
            // step sets the result to false.
            if (amount is InputsState.HAS_VALUE) {
                when (category) {
                    is InputsState.NOT_USED -> {
                        Log.i(TAG, "category is not used : ")
                        finalState = true
                    }
                    is InputsState.HAS_VALUE -> {
                        finalState = true
                    }
                    is InputsState.IS_USED -> {
                        Log.i(TAG, "category is used: ")
                        finalState = false
                    }
                }
                // An IS_USED province turns the result off. A HAS_VALUE province gives true only
                // when the category is not left empty.
                when (province) {
                    is InputsState.NOT_USED -> {
                        Log.i(TAG, "province is not used : ")
                        if (category != InputsState.IS_USED()) {
                            if (city == InputsState.IS_USED()) {

                            }
                        }
                    }

                    is InputsState.IS_USED -> {

                        finalState = false

                    }
                    is InputsState.HAS_VALUE -> {
                        finalState = category !is InputsState.IS_USED

                    }
                }
                // City is checked last. An IS_USED city turns the result off, and a HAS_VALUE
                // city gives true only when category and province are not left empty. A NOT_USED
                // city keeps the earlier result.
                when (city) {
                    is InputsState.NOT_USED -> {
                        if (category != InputsState.IS_USED()) {
                            if (province == InputsState.IS_USED()) {

                            }
                        }
                    }
                    is InputsState.IS_USED -> {

                        finalState = false

                    }
                    is InputsState.HAS_VALUE -> {
                        finalState = category !is InputsState.IS_USED &&
                                province !is InputsState.IS_USED

                    }
                }
            } else {
                // Any amount state other than HAS_VALUE makes the result false, whatever the other
                // inputs hold.
                finalState = false
            }

            Log.i(TAG, "final state : ${finalState} ")
            finalState
        }
    /**
     * No replay here either, so a participation result reaches only the collectors that are active
     * when it is emitted.
     */
    private val _participate = MutableSharedFlow<ResponseState<CharityParticipateEntity>>()
    val participate: SharedFlow<ResponseState<CharityParticipateEntity>> =
        _participate.asSharedFlow()

    /**
     * Each call starts a new collection, so several calls can each emit their own results into
     * charityCategory.
     */
    fun getCharityCategory(id: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            charityUseCase.getCharityCategory(id).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _charityCategory.emit(it)
                }
            }
        }
    }
    /**
     * The response states from the use case, which may be several per call, are forwarded in order
     * to participate.
     */
    fun participate(
        usedBalances: ArrayList<String>,
        id: String,
        participateReq: CharityParticipateReq
    ) {
        Log.i(TAG, "participate: used balances : $usedBalances")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            charityUseCase.participate(id, participateReq, usedBalances).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    Log.i(TAG, "participate: ${it}")
                    _participate.emit(it)
                }
            }
        }
    }


    /**
     * The chosen category's id goes into the request as its category, and its title is shown as
     * the intention.
     */
    fun setIntention(category: CharityCategoryEntity) {
        // intention is lateinit, so reading it before the first call to this method throws.
        intention = CharityIntentionModel(category.title)
        isIntentionOk.value = InputsState.HAS_VALUE(category.id)
        viewModelScope.launch { intentionFlow.emit(intention) }
    }

    /**
     * Each call starts four collectors in viewModelScope that keep running until the ViewModel is
     * cleared. Any input that is not HAS_VALUE leaves its request field null.
     */
    fun getParticipateModel(): CharityParticipateReq {
        Log.i(TAG, "getParticipateModel: ")
        var amount: String? = null
        var category: String? = null
        var province: String? = null
        var city: String? = null
        // Each state flow hands over its current value as soon as collection starts
        viewModelScope.launch {
            isAmountOk.collect {
                if (it is InputsState.HAS_VALUE)
                    amount = it.data ?: ""
            }
        }
        viewModelScope.launch {
            isIntentionOk.collect {
                if (it is InputsState.HAS_VALUE)
                    category = it.data
            }
        }
        viewModelScope.launch {
            isProvinceOk.collect {
                if (it is InputsState.HAS_VALUE)
                    province = it.data
            }
        }
        viewModelScope.launch {
            isCityOk.collect {
                if (it is InputsState.HAS_VALUE)
                    city = it.data
            }
        }
        Log.i(TAG, "getParticipateModel: participate model : $amount" )

        // A missing amount becomes 0, and an amount of "250" becomes 250. toInt throws on text
        // that is not a whole number.
        val participateReq =
            CharityParticipateReq(amount?.toInt()?:0, category, province, city)
        return participateReq
    }

    init {
        // The step amounts are requested once for each ViewModel instance, so they are not fetched
        // again when the view is recreated.
        getCharityAmounts()
    }

    private fun getCharityAmounts() {
        Log.i(TAG, "getCharityAmounts: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            charityUseCase.getCharityStepAmounts().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _charityConfig.emit(it)
                }
            }
        }
    }

}
