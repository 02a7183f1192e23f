/*
 * Saves and reads the login password and the biometric-login flag through DataStoreHelper, and
 * turns missing stored values into false for the two status properties.
 */
package com.telnorio.hazer.data.usecase.setting

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase

import javax.inject.Inject

class SavePasswordUseCaseImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
): SavePasswordUseCase{
    override fun savePassword(password:String){
        dataStoreHelper.saveLoginPassword(password)
    }

    override fun saveBiometricStatus(status: Boolean) {
        dataStoreHelper.saveEnableBiometricLogin(status)

    }

    /**
     * A missing and an empty stored password both count as not set, so this is false in either
     * case.
     */
    override val passwordStatus: Boolean
        get() {
            val pass = dataStoreHelper.getLoginPassword() ?: ""
            return pass.isNotEmpty()
        }

    /**
     * False until a flag has been stored.
     */
    override val biometricStatus: Boolean
        get() = dataStoreHelper.getEnableBiometricLogin() ?: false

    /**
     * Null when no password has been stored, unlike passwordStatus which folds that into false.
     */
    override val savedPassword: String?
        get() = dataStoreHelper.getLoginPassword()
}
