/*
 * A settings screen's view model keeps the biometric toggle, the password and its confirmation,
 * and a validation flag in mutable state flows that the screen writes and reads. Its save and
 * remove methods read the current values and hand them to SavePasswordUseCase. The status getters
 * pass that use case's values straight through.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PasswordSettingFragmentVM @Inject constructor(
    private val savePasswordUseCase: SavePasswordUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "PasswordSettingVM"
    }



    /**
     * Starts false, so saveBiometricStatus sends false unless the screen has set it first.
     */
    val biometricState = MutableStateFlow(false)
    val passwordState = MutableStateFlow("")
    val confirmPasswordState = MutableStateFlow("")

    /**
     * Only buttonState reads this, so it must be set from outside this class.
     */
    val passValidation = MutableStateFlow(false)


    /**
     * This is a cold combined flow, not a state flow. Each collector gets true only while both
     * inputs are true. For example, biometric true and validation false gives false.
     */
    val buttonState = combine(
        biometricState,
        passValidation
    ) { biometricState , passValidation ->
        biometricState && passValidation
    }

    fun savePassword() {
        Log.i(TAG, "savePassword: called")
        savePasswordUseCase.savePassword(passwordState.value)

    }

    fun saveBiometricStatus() {
        Log.d(TAG, "saveBiometricStatus: biometricState ${biometricState.value}")
        savePasswordUseCase.saveBiometricStatus(biometricState.value)
    }


    /**
     * Returns the same passwordStatus as isPasswordEnable.
     */
    fun hasPassword() = savePasswordUseCase.passwordStatus
    fun isBiometricEnable() = savePasswordUseCase.biometricStatus
    fun isPasswordEnable() = savePasswordUseCase.passwordStatus


    /**
     * Clears by saving an empty password and a false biometric flag. It does not reset the state
     * flows above, so they keep their last values.
     */
    fun removePasswordAndBiometric() {
        savePasswordUseCase.savePassword("")
        savePasswordUseCase.saveBiometricStatus(false)
    }


}
