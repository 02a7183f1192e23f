/*
 * Holds the locally stored profile for the card info screen and exposes it as a read-only
 * StateFlow. Calling getProfile starts a collector on the IO dispatcher that copies each profile
 * from the shared use case into that flow on the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_card_issuance.user_info

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class CardInfoVM @Inject constructor(
    private val profileSharedUseCase: ProfileSharedUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase,
    private val profileAttrUseCase: ProfileAttrUseCase,
    private val creditUseCase: CreditUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
) :
    ViewModel() {
    val TAG = CardInfoVM::class.java.simpleName

    /**
     * Stays null until the first profile arrives; StateFlow skips a value equal to the current
     * one, so collectors see no repeat emissions.
     */
    private val _profileFlow = MutableStateFlow<ProfileEntity?>(null)
    private val profileFlow = _profileFlow.asStateFlow()


    fun getProfileFlow(): StateFlow<ProfileEntity?> {
        return profileFlow
    }

    /**
     * Each call launches another collector in viewModelScope, and clearing the ViewModel cancels
     * it.
     */
    fun getProfile() {
        Log.i(TAG, "getProfile: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            // This collect suspends for as long as the local profile flow stays active.
            profileSharedUseCase.getProfileFromLocalFlow().collect {
                // Collected on IO, published on main
                withContext(coroutineDispatchers.mainDispatchers()) {
                    _profileFlow.emit(it)
                }
            }
        }
    }

}
