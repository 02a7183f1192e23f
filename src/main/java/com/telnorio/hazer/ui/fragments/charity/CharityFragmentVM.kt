/*
 * Exposes three streams to the charity screen: the charity information-dialog content read from
 * local config, the server's current time, and the charity list with favorite toggling. The
 * constructor starts the config lookup and the time request; the charity list loads only when
 * getAllCharities is called. Each use-case result is collected on the IO dispatcher and re-emitted
 * on the main dispatcher. charityList holds the latest list data and is what the favorite limit is
 * checked against.
 */
package com.telnorio.hazer.ui.fragments.charity

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.charity.AllCharitiesEntity
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.profile.CharityFavoriteEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.charity.CharityUseCase
import com.telnorio.hazer.core.domain.time.TimeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CharityFragmentVM @Inject constructor(
    private val contentSharedUseCase: ContentSharedUseCase,
    private val charityUseCase: CharityUseCase,
    private val timeUseCase: TimeUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG:String =CharityFragmentVM::class.java.simpleName
    /**
     * Starts as a default entity, so collectors get a value before the local config has been read.
     */
    private val _informationContent = MutableStateFlow(
        InformationDialogEntity(
        )
    )
    val informationContent = _informationContent.asStateFlow()

    /**
     * Stays empty until a successful time response arrives, and is set back to empty on error.
     */
    val currentDateFlow = MutableStateFlow("")

    init {
        fetchInformationContent()
        //get current time
        getCurrentTime()
    }

    //get current time
    private fun getCurrentTime() {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Loading states are only logged, so the screen keeps the previous date while a
            // request is in flight.
            timeUseCase.getTime().stateIn(viewModelScope).collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    if (it is ResponseState.Success) {
                        Log.d(TAG, "getCurrentTime: success: ${it.data.toString()}")
                        currentDateFlow.emit(it.data?.serverTime ?: "")
                    }
                    if (it is ResponseState.Error) {
                        Log.d(TAG, "getCurrentTime: error: ${it.localException}")
                        currentDateFlow.emit("")
                    }
                    if (it == ResponseState.Loading) {
                        Log.d(TAG, "getCurrentTime: loading")
                    }
                }
            }
        }
    }

    private fun fetchInformationContent() {
        Log.i(TAG, "getInfoContent: ")
        viewModelScope.launch {
            // A null entity list and a list with no charity entry both fall back to a default
            // entity.
            contentSharedUseCase.getContentFromLocal().informationDialogEntities?.let { entities ->
                val targetContent = entities.firstOrNull { it.serviceCategory == "charity" }
                Log.i(TAG, "getInfoContent -> targetContent: ${targetContent}")
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } ?: _informationContent.emit(InformationDialogEntity())
        }
    }

    //get all charities

    private val _allCharityResponse =
        MutableSharedFlow<ResponseState<ArrayList<AllCharitiesEntity>>>()
    /**
     * There is no replay, so a collector that subscribes after an emission never sees it.
     */
    val allCharities = _allCharityResponse.asSharedFlow()
    /**
     * Copy of the data from the most recent list response, written only on the main dispatcher.
     */
    var charityList = ArrayList<AllCharitiesEntity>()


    fun getAllCharities() {
        Log.i(TAG, "getAllCharities: charity use case :$charityUseCase")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            charityUseCase.getAllCharities().collect {
                withContext(coroutineDispatchers.mainDispatchers()) {
                    Log.i(TAG, "getAllCharities: $it")
                    // The list is replaced only after this emit returns, so a collector reacting
                    // to this state may still read the previous contents of charityList.
                    _allCharityResponse.emit(it)
                    charityList.clear()
                    // A state without data, such as loading or error, leaves charityList empty.
                    charityList.addAll(it.data ?: arrayListOf())
                }
            }
        }
    }

    //favorites charity
    private val _charityFavorite = MutableSharedFlow<ResponseState<Any?>>()
    val charityFavorite = _charityFavorite.asSharedFlow()

    /**
     * Toggles the charity's favorite state: a pinned charity is removed and an unpinned one is
     * added.
     */
    fun saveOrRemoteCharityFavorite(charityModel: AllCharitiesEntity) {
        Log.i(TAG, "saveOrRemoteCharityFavorite: ")
        val listOfFavorites = charityList.filter { it.isPinned }
        Log.i(TAG, "saveOrRemoteCharityFavorite: ")
        // With three charities already pinned, pinning a fourth emits an error, while unpinning
        // any charity is always allowed.
        if (listOfFavorites
                .size >= 3 && !charityModel.isPinned) {
            viewModelScope.launch {
                _charityFavorite.emit(
                    ResponseState.Error(
                        localException = LocalException(
                            errorMessage = "خیریه مورد علاقه بیشتر از سه خیریه نمیتواند باشد."
                        )
                    )
                )
            }
            // Returning here skips the use-case call, so the only result the screen receives is
            // the error above.
            return
        }

        val charityFavoriteEntity = CharityFavoriteEntity(charityModel.id)
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // Passes the opposite of the current pin state, and each state the use case emits is
            // forwarded to charityFavorite.
            charityUseCase.updateFavorites(charityFavoriteEntity, !charityModel.isPinned)
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        Log.i(TAG, "saveOrRemoteCharityFavorite: it : $it")
                        _charityFavorite.emit(it)
                    }
                }
        }
    }
}
