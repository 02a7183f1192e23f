/*
 * Backs a credit activation screen by combining three text inputs into a button flag, streaming
 * the locally stored profile while caching its credit info, and relaying credit activation
 * response states to observers. Call getProfileFromLocal before reading creditInfoData, or it
 * stays an empty default. Both shared flows keep no replay, so values emitted while nothing
 * collects are dropped.
 */
package com.telnorio.hazer.ui.fragments.credit.activation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.ActiveCreditEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileEntity
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

@HiltViewModel
class CreditActivationViewModel @Inject constructor(
    private val profileUseCase: ProfileSharedUseCase,
    private val walletBalanceUseCase: WalletBalanceUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {
    private val TAG: String = CreditActivationViewModel::class.java.simpleName
    /**
     * Starts as an empty entity and is replaced on every profile emission.
     */
    var creditInfoData = ProfileCreditInfoEntity()
    /**
     * The field state read by buttonState; for example "Lon_" gives false, while "London" can
     * enable the button once the other two fields are non-empty.
     */
    val cityBirthFlow = MutableStateFlow("")
    val cityIssuePlaceFlow = MutableStateFlow("")
    val addressFlow = MutableStateFlow("")

    // Enabled only when all fields are filled and the city fields hold no placeholder underscores
    val buttonState: Flow<Boolean> = combine(cityBirthFlow, cityIssuePlaceFlow, addressFlow) { birth, place, address ->
        birth.isNotEmpty() && !birth.contains("_") && place.isNotEmpty() && !place.contains("_") && address.isNotEmpty()
    }


    private val _profile = MutableSharedFlow<ProfileEntity>()
    val profile: SharedFlow<ProfileEntity> = _profile.asSharedFlow()

    private val _activeCredit = MutableSharedFlow<ResponseState<ActiveCreditEntity>>()
    val activeCredit: SharedFlow<ResponseState<ActiveCreditEntity>> = _activeCredit.asSharedFlow()

    /**
     * Each call starts another collector that lives until viewModelScope is cancelled, so calling
     * it twice emits every profile twice.
     */
    fun getProfileFromLocal() {
        Log.d(TAG, "getProfileAttributeFromLocal: ")
        viewModelScope.launch{
            profileUseCase.getProfileFromLocalFlow().filterNotNull().collect {
                // Updated before the emit, so a collector of profile already sees matching
                // creditInfoData.
                creditInfoData = it.attributes.creditInfo ?: ProfileCreditInfoEntity()
                _profile.emit(it)
            }
        }
    }

    fun activeCredit() {
        Log.d(TAG, "activeCredit: ")
        // Runs on the context supplied by coroutineDispatchers, and each ResponseState from the
        // use case is re-emitted unchanged and in order.
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            val flow = walletBalanceUseCase.activeCredit()
            flow.collect {
                _activeCredit.emit(it)
            }
        }

    }
}
