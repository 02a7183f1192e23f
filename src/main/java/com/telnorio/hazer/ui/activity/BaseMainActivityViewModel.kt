/*
 * Produces the encrypted msisdn that BaseMainActivity attaches to its screen events. The view
 * model has no injected dependencies. On each call, getEncryptedMsisdn gets UserAttrUseCase
 * through a Hilt entry point from the application context and passes the user's phone number and
 * the context to KDFGenerator.generate.
 */
package com.telnorio.hazer.ui.activity

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.profile.UserAttrUseCase
import com.telnorio.hazer.di.EntryPoint
import com.telnorio.hazer.util.security.KDFGenerator
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BaseMainActivityViewModel @Inject constructor(

) : ViewModel() {
    companion object {
        private const val TAG = "BaseMainActivityVM"
    }

    /**
     * Returns the generator's output unchanged, null included; the activity keeps only non-null
     * results, so a null result causes another lookup on its next screen log.
     */
    fun getEncryptedMsisdn(context: Context): String? {
        Log.i(TAG, "getEncryptedMsisdn: called")
        val provider =
            EntryPointAccessors.fromApplication(context, EntryPoint.Provider::class.java)
        val userAttrUseCase: UserAttrUseCase = provider.userAttrUseCase
        val encodedStr = KDFGenerator.generate(userAttrUseCase.getUserPhoneNumber(), context)
        if (encodedStr != null) {
            Log.d(
                TAG,
                "getEncryptedMsisdn: encodedStr--> ${encodedStr}"
            )
            return encodedStr
        } else {
            Log.d(
                TAG,
                "getEncryptedMsisdn: null"
            )
            return null
        }

    }

}
