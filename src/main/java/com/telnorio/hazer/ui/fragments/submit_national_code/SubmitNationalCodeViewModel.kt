/*
 * Sends a national code to the profile update use case and republishes every resulting
 * ResponseState through a replaying shared flow for the screen to observe. Only on Success is the
 * code also passed to profileDataCheckUseCase, before the state is emitted.
 */
package com.telnorio.hazer.ui.fragments.submit_national_code

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SubmitNationalCodeViewModel @Inject constructor(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    val profileDataCheckUseCase: ProfileDataCheckUseCase
) : ViewModel() {

    val TAG = SubmitNationalCodeViewModel::class.java.simpleName

    /**
     * With replay = 1, a collector that subscribes after the result arrives still receives the
     * latest state.
     */
    private val _saveNationalCode = MutableSharedFlow<ResponseState<Any>>(replay = 1)
    val saveNationalCode: SharedFlow<ResponseState<Any>> = _saveNationalCode.asSharedFlow()

    fun saveNationalCode(nationalCode: String) {
        Log.d(TAG, "saveNationalCode: ")
        val requestModel = mutableMapOf<String, Any>()
        requestModel["nationalCode"] = nationalCode
        // Each call starts a new collection in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            profileUpdateUseCase.updateProfileAttributes(requestModel)
                .onEach {
                    if (it is ResponseState.Success) {
                        // This runs before the emit, so it has finished by the time observers
                        // receive Success.
                        profileDataCheckUseCase.setNationalCode(nationalCode)
                        _saveNationalCode.emit(it)
                        Log.i(TAG, "saveNationalCode: ResponseState.Success")
                    } else {
                        Log.i(TAG, "saveNationalCode: $it")
                        // Any other state is forwarded unchanged.
                        _saveNationalCode.emit(it)
                    }
                }.launchIn(viewModelScope)
        }
    }

}
