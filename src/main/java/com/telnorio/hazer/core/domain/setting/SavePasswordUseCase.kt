/*
 * Contract exposing the saved password, which may be null, along with password and biometric
 * status flags and their setters.
 */
package com.telnorio.hazer.core.domain.setting

interface SavePasswordUseCase {
    val savedPassword:String?
    val passwordStatus:Boolean
    val biometricStatus:Boolean
    fun savePassword(password: String)
    fun saveBiometricStatus(status: Boolean)
}
