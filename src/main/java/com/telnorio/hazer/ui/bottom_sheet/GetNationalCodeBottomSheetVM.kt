/*
 * Saves a national code to the profile and exposes each result as LiveData. The code is sent to
 * the update use case in a one-entry map under "nationalCode". Every ResponseState the returned
 * flow emits is posted to saveNationalCode, and on Success the code is also passed to the
 * data-check use case.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.domain.profile.ProfileDataCheckUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class GetNationalCodeBottomSheetVM @Inject constructor(
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileDataCheckUseCase: ProfileDataCheckUseCase,
) : ViewModel() {

    private val TAG = GetNationalCodeBottomSheetVM::class.java.simpleName
    private val _saveNationalCode = MutableLiveData<ResponseState<Any?>>()
    val saveNationalCode: LiveData<ResponseState<Any?>> = _saveNationalCode

    fun saveNationalCode(nationalCode: String) {
        Log.d(TAG, "saveNationalCode:")
        val requestModel = mutableMapOf<String, Any>()
        requestModel.put("nationalCode", nationalCode)
        viewModelScope.launch {
            profileUpdateUseCase.updateProfileAttributes(requestModel).onEach {
                if (it is ResponseState.Success) {
                    profileDataCheckUseCase.setNationalCode(nationalCode)
                    // Posted after setNationalCode, so observers see Success only once that call
                    // has returned.
                    _saveNationalCode.value = it
                    Log.i(TAG, "saveNationalCode: ResponseState.Success")
                } else {
                    Log.i(TAG, "saveNationalCode: $it")
                    _saveNationalCode.value = it
                }
            }.launchIn(viewModelScope)
        }
    }
}
