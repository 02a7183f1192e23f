/*
 * Exposes the stored profile's full name and phone number as LiveData for the order details
 * screen. getProfile launches a coroutine on the IO dispatcher that collects the local profile
 * flow. For each emitted profile it switches to the main dispatcher to set both fields. Observers
 * see nothing until getProfile is called, and each call starts another collector.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StoreOrderDetailsVM @Inject constructor(
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG = StoreOrderDetailsVM::class.java.simpleName
    var profile: ProfileEntity? = null
    var fullname = MutableLiveData<String>()
    var phoneNumber = MutableLiveData<String>()

    fun getProfile() {
        // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared, so
        // each later emission refreshes both fields.
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            profileSharedUseCase.getProfileFromLocalFlow().collect {
                // LiveData values must be set on the main thread
                withContext(coroutineDispatchers.mainDispatchers()) {
                    // Joins the names with a single space, for example "Ana" and "Lee" become "Ana
                    // Lee".
                    fullname.value = it.firstName + " " + it.lastName
                    phoneNumber.value = it.attributes.msisdn
                    Log.d(TAG, "getProfile: $fullname")
                }

            }
        }
    }
}
