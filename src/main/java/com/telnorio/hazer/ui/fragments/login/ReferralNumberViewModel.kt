/*
 * Keeps the latest locally stored profile and, on request, writes a referral value into its
 * attributes and sends them through the update use case, relaying each resulting state to
 * observers. The init block starts collecting the local profile, so a save only takes effect after
 * the first profile has arrived.
 */
package com.telnorio.hazer.ui.fragments.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ReferralNumberViewModel @Inject constructor(
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val TAG = ReferralNumberViewModel::class.java.simpleName
    /**
     * Updated on every local-flow emission and read by saveIdentifierCode; it is null until the
     * first emission.
     */
    private val _profile = MutableLiveData<ProfileEntity>()
     var mobileNumber= MutableStateFlow("")
    init {
        Log.d(TAG, "init view model: ")
        getProfile()
    }

    /**
     * This flow has no replay, so states emitted while nobody collects are dropped, and emit
     * suspends until current subscribers take each value.
     */
    private val _saveIdentifierCode = MutableSharedFlow<ResponseState<Any>>()
    private val saveIdentifierCode = _saveIdentifierCode.asSharedFlow()
    fun getSaveIdentifierCode(): SharedFlow<ResponseState<Any>> = saveIdentifierCode

    private fun getProfile() {
        Log.d(TAG, "getProfile: ")
        viewModelScope.launch {
            profileSharedUseCase.getProfileFromLocalFlow().collect {
                // Assigning value directly works here because viewModelScope launches on the main
                // dispatcher by default.
                _profile.value = it
            }
        }
    }

    fun saveIdentifierCode(referralId: String = "") {
        Log.d(TAG, "saveIdentifierCode: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // If no profile has loaded yet, this block is skipped and nothing is emitted;
            // otherwise the referral is written into the held profile object itself, on the IO
            // dispatcher.
            _profile.value?.apply {
                attributes.referralUser = referralId
                @Suppress("UNCHECKED_CAST")
                profileUpdateUseCase.updateProfileAttributes(getProfileAttributes() as Map<String, Any>)
                    .collect {
                        // results are published on the main dispatcher
                        withContext(coroutineDispatchers.mainDispatchers()) {
                            _saveIdentifierCode.emit(it)
                        }
                    }
            }
        }
    }


}
