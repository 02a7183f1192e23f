/*
 * Holds the sheet's callbacks in a view model so they outlive fragment recreation.
 */
package com.telnorio.hazer.ui.bottom_sheet.password

import android.util.Log
import androidx.lifecycle.ViewModel

class SecuritySettingPasswordBshVM : ViewModel() {

    var callBacks: SecuritySettingPasswordBshCallBacks? = null

    override fun onCleared() {
        Log.i(this::class.java.simpleName, "onCleared: ")
        super.onCleared()
    }
}
