/*
 * Receives the outcome of the password sheet: a password, an empty string, or a cancel.
 */
package com.telnorio.hazer.ui.bottom_sheet.password

interface SecuritySettingPasswordBshCallBacks {

    fun onConfirmSecuritySettingPasswordBsh(pass: String)
    fun onCancelSecuritySettingPasswordBsh()

}
