/*
 * Holds the new password and its confirmation as state flows, and derives from them whether the
 * submit button may be enabled.
 */
package com.telnorio.hazer.ui.bottom_sheet.password

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class PasswordSettingRenewBSHVM @Inject constructor() : ViewModel() {

    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    val passValidation = MutableStateFlow(false)
    /**
     * Emits true only when the two strings are equal and each is 4 to 8 characters long, so "1234"
     * with "1234" gives true and "123" with "123" gives false.
     */
    val btnState = combine(password, confirmPassword) { pass, confirmPass ->
        val not0 = pass.isNotEmpty() and confirmPass.isNotEmpty()
        val from4to8 = (pass.length in 4..8) and (confirmPass.length in 4..8)
        val equalValues = (pass == confirmPass)
        (not0 and from4to8 and equalValues)
    }

}
