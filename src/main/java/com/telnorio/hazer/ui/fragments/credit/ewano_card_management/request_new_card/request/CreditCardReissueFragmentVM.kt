/*
 * Drives the card reissue screen: it loads the stored profile credit info at construction and
 * exposes flows for the user's data, delivery addresses, card number, card image and the results
 * of the remote card operations. Each public method logs its call, then launches a coroutine in
 * viewModelScope that collects one use-case flow into a collector object. Each collector is handed
 * this ViewModel instance, and the internal mutable flows can be written from anywhere in the
 * module. The fragment observes the public read-only views of those flows. Shared flows here have
 * no replay, so a value emitted while nothing is collecting is dropped.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditReissueEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CreditUUIDEntity
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.StatusEntity
import com.telnorio.hazer.core.data.source.entity.profile.ProfileCreditInfoEntity
import com.telnorio.hazer.core.domain.credit.CreditUseCase
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase
import com.telnorio.hazer.core.domain.profile.ProfileSharedUseCase
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlin.Pair
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt builds this ViewModel and supplies the profile, wallet and credit use cases and the
 * dispatcher provider through the constructor.
 */
@HiltViewModel
class CreditCardReissueFragmentVM @Inject constructor(private val profileUseCase: ProfileSharedUseCase,
                                                      internal val profileAttrUseCase: ProfileAttrUseCase,
                                                      private val walletBalanceUseCase: WalletBalanceUseCase,
                                                      private val profileUpdateUseCase: ProfileUpdateUseCase,
                                                      private val creditUseCase: CreditUseCase,
                                                      internal val coroutineDispatchers :CoroutineDispatchers) : ViewModel(){
    /**
     * The class's simple name, used as the tag for every log line in this ViewModel.
     */
    internal val TAG = CreditCardReissueFragmentVM::class.java.simpleName


    /** getProfileCreditInfoFromLocal() **/
    private var profileCreditInfoEntity :ProfileCreditInfoEntity? = null
    /** purchaseReIssue()*/
    // shared flow
    val purchaseReIssue = MutableSharedFlow<ResponseState<CreditUUIDEntity>>()
    /**
     * Public and mutable with no replay, so only collectors that are active at the time of an emit
     * receive a message.
     */
    val showMessage = MutableSharedFlow<String>()

    /**
     * Carries the outcome of updateProfileAttrDeliveryFields, whose collector is given this
     * ViewModel.
     */
    internal val _updateUserAddress = MutableSharedFlow<ResponseState<Any>>()
    val updateUserAddress  = _updateUserAddress.asSharedFlow()


    /** cardIssuance()*/
    // shared flow
    internal val _cardIssuanceFlow = MutableSharedFlow<ResponseState<StatusEntity>>()
    val cardIssuanceFlow = _cardIssuanceFlow.asSharedFlow()


    /**
     * Holds the address the user picked. It starts as null and keeps only the latest value, so a
     * late observer still sees the current choice.
     */
    val selectedAddressFromList   = MutableStateFlow<AddressDetailsEntity?>(null)


    /** Show waiting box**/
    // StateFlow
    internal val _showWaiting = MutableStateFlow<Boolean>(false)
    val showWaiting = _showWaiting.asStateFlow()


    /** getUserProfileInformation **/
    // Shared Flow
    data class UserInfoEntity(
        var ssn:String = "",
        var fullName : String = "",
        var nationalCode :String = "",
        var brithDate : String = ""
    )
    /**
     * Emits UserInfoEntity values for each non-null profile that getUserProfileInformation
     * collects.
     */
    internal val _userInformationFlowEntity = MutableSharedFlow<UserInfoEntity>()
    val userInformationFlow = _userInformationFlowEntity.asSharedFlow()


    /** getUserFullAddressDeliveryFields **/
    // StateFLow
    internal val _userAddress  = MutableStateFlow<List<AddressDetailsEntity>?>(null)
    /**
     * Null means the addresses have not been loaded yet, which is distinct from an empty list once
     * loading has run.
     */
    val userAddress = _userAddress.asStateFlow()


    /**  getEwanoCardNumberFromLocal **/
    // StateFlow
    val cardNumberFlow = MutableStateFlow("")
    /**  getEwanoCardBackgroundImage **/
    //  SharedFlow
    val cardImageUrlAndCardTitleFlow = MutableSharedFlow<Pair<String,String>>()

    /** reportLossOfCard **/
    internal val _reportLossOfCard =  MutableSharedFlow<ResponseState<Any>>()
    val reportLossOfCard = _reportLossOfCard.asSharedFlow()


    /** getReissueExpenses **/
    internal var _reIssueExpenses = MutableSharedFlow<ResponseState<CreditReissueEntity>>()
    val reIssueExpenses = _reIssueExpenses.asSharedFlow()
    /**
     * Reissue cost kept across calls. It is 0 until setTotalReissueExpense stores a value.
     */
    private var totalReissueExpense = 0L

    /**
     * Starts the local credit-info load as soon as the ViewModel exists. The load is asynchronous,
     * so profileCreditInfoEntity can still be null right after construction.
     */
    init {
        getProfileCreditInfoFromLocal()
    }

    /** Getter/setter **/
    fun getProfileCreditInfoEntity() = profileCreditInfoEntity
    /**
     * Lets code outside this class replace the cached credit info that
     * updateProfileAttrDeliveryFields copies its stored fields from.
     */
    fun setProfileCreditInfoEntity(profileCreditInfoEntity: ProfileCreditInfoEntity?) {
        this.profileCreditInfoEntity = profileCreditInfoEntity
    }
    fun getTotalReissueExpense() = totalReissueExpense
    fun setTotalReissueExpense(totalReissueExpense: Long) {
        this.totalReissueExpense = totalReissueExpense
    }
    /** collects the locally stored profile */
    fun getUserProfileInformation() {
        Log.i(TAG, "getUserProfileInformation: ")
        // filterNotNull skips null profiles. The collection runs until viewModelScope is
        // cancelled, so each call adds another active collector.
        viewModelScope.launch { profileUseCase.getProfileFromLocalFlow().filterNotNull().collect(UserProfileCollector(this@CreditCardReissueFragmentVM)) }
    }

    fun getUserFullAddressDeliveryFields() {
        Log.i(TAG, "getUserFullAddressDeliveryFields: ")
        // A new list is made on each call and handed to the collector, so results from separate
        // calls never share one list.
        val addresses = arrayListOf<AddressDetailsEntity>()
        viewModelScope.launch {
            profileAttrUseCase.getCreditInfoFromLocal().collect(AddressCollector(addresses,this@CreditCardReissueFragmentVM))
        }
    }

    /**
     * @description : This endpoint is use for update profile attribute
     * @param cityId -> String
     * @param postalCode -> String
     * @param fullAddress -> String
     * @param addressLat -> String
     * @param addressLng -> String
     * @param addressTitle -> String
     * */
    fun updateProfileAttrDeliveryFields(cityId: String,
                                        postalCode: String,
                                        fullAddress: String,
                                        addressLat: String,
                                        addressLng: String,
                                        addressTitle: String,) {

        Log.i(TAG, "updateProfileAttrDeliveryFields: ")
        // The payload sent to the update use case, with the new entity stored under the single key
        // "creditInfo".
        val creditInfoData = mutableMapOf<String,Any>()

        /** fall back to empty values if profileCreditInfoEntity is null*/
        val birthPlace  = profileCreditInfoEntity?.birthPlace?.ifEmpty { "" } ?: ""
        // The trailing ?: "" turns a missing entity or a null field into an empty string. For
        // example, a null profileCreditInfoEntity gives "" for every one of these values.
        val birthPlaceId   =  profileCreditInfoEntity?.birthPlaceId?.ifEmpty { "" } ?: ""
        val ssnPlace   = profileCreditInfoEntity?.ssnPlace?.ifEmpty { "" } ?: ""
        val ssnPlaceId   =  profileCreditInfoEntity?.ssnPlaceId?.ifEmpty { "" } ?: ""

        val creditUserCityId   = profileCreditInfoEntity?.creditUserCityId?.ifEmpty { "" } ?: ""
        val creditUserAddress  = profileCreditInfoEntity?.creditUserAddress?.ifEmpty { "" } ?: ""
        val creditUserPostalcode  =  profileCreditInfoEntity?.creditUserPostalcode?.ifEmpty { "" } ?: ""
        val creditUserAddressLat  = profileCreditInfoEntity?.creditUserAddressLat?.ifEmpty { "" } ?: ""
        val creditUserAddressLong  =  profileCreditInfoEntity?.creditUserAddressLong?.ifEmpty { "" } ?: ""
        val creditUserAddressTitle = profileCreditInfoEntity?.creditUserAddressTitle?.ifEmpty { "" } ?: ""

        // cardType and otp stay nullable and are passed on unchanged, while cardPrint defaults to
        // false when the entity or the field is missing.
        val cardType  = profileCreditInfoEntity?.cardType
        val creditOtp =  profileCreditInfoEntity?.otp
        val cardPrint =  profileCreditInfoEntity?.cardPrint ?: false

          /** build credit info with the newly chosen delivery address, keeping the other stored values */
            ProfileCreditInfoEntity(
                cardType,
                creditOtp,
                cityId,
                fullAddress,
                postalCode,
                addressLat,
                addressLng,
                addressTitle,
                birthPlace,
                birthPlaceId,
                ssnPlace,
                ssnPlaceId,
                cardPrint,
                creditUserCityId,
                creditUserAddress,
                creditUserPostalcode,
                creditUserAddressLat,
                creditUserAddressLong,
                creditUserAddressTitle
            ).let { newCreditInoInfo->
                creditInfoData["creditInfo"] = newCreditInoInfo
                // Runs the update in the context supplied by coroutineDispatchers rather than on
                // viewModelScope's default dispatcher.
                viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
                    // The collector receives both this ViewModel and the newly built entity, so it
                    // has the values that were actually sent.
                    profileUpdateUseCase.updateProfileAttributes(
                        creditInfoData).collect(UpdateDeliveryFieldsCollector(this@CreditCardReissueFragmentVM,newCreditInoInfo)) }
            }
    }

    /** retrieve profile credit info from local*/
    private  fun getProfileCreditInfoFromLocal() {
        Log.d(TAG, "getProfileCreditInfoFromLocal: ")
        // Runs on Dispatchers.Default, and the returned Deferred is not kept.
        viewModelScope.async(Dispatchers.Default) {
            // collect suspends until the local flow completes, so the next line runs only after
            // that.
            profileAttrUseCase.getCreditInfoFromLocal().collect(ProfileCreditInfoCollector(this@CreditCardReissueFragmentVM))
            profileCreditInfoEntity ?: ProfileCreditInfoEntity()
        }
    }

    /** retrieve number of the linked ewano card **/
    fun getEwanoCardNumberFromLocal()  {
        Log.i(TAG, "getEwanoCardNumberFromLocal: ")
        viewModelScope.launch {
            // Falls back to an empty string when there is no linked card or its pan is null. The
            // StateFlow starts as "" too, so that case gives observers no new value.
            cardNumberFlow.emit( walletBalanceUseCase.getLinkedCardFromLocal()?.pan ?: "")
            Log.d(TAG, "cardNumberFlow emitted")}
    }

    /** retrieve background image of ewano card **/
    fun getEwanoCardBackgroundImage()  {
        Log.i(TAG, "getEwanoCardBackgroundImage: ")
        viewModelScope.launch {
            // Reads the same local credit-info flow as the address and profile loaders, but feeds
            // it to a different collector.
            profileAttrUseCase.getCreditInfoFromLocal().collect(BackgroundImageCollector(this@CreditCardReissueFragmentVM))
        }
    }

    /** card issuance */
    fun cardIssuance() {
        Log.i(TAG, "cardIssuance: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Each call starts a new request and a new collector. Calls are not de-duplicated.
            creditUseCase.cardIssuance().collect(CardIssuanceCollector(this@CreditCardReissueFragmentVM))
        }
    }
    /**
     * App show loading box
     * @param show -> [Boolean]
     * */
    fun showWaiting(show: Boolean) {
        Log.i(TAG, "showWaiting: $show")
        // _showWaiting is a StateFlow, so emitting the value it already holds, such as false
        // twice, is not delivered again to observers.
        viewModelScope.launch { _showWaiting.emit(show)
            Log.d(TAG, "_showWaiting emitted : $show") }
    }

    fun reportLossOfCard() {
        Log.i(TAG, "reportLossOfCard: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Sends the fixed status string "LOST" as the new wallet card status, and the result
            // is delivered through the collector.
            creditUseCase.changeWalletCardStatus("LOST").collect(ReportLossOfCardCollector(this@CreditCardReissueFragmentVM))
        }
    }

    fun getReissueExpenses() {
        Log.i(TAG, "getReissueExpenses: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // Fetches the reissue cost from the credit use case on the same dispatcher context as
            // the other remote calls.
            creditUseCase.getReissueExpense().collect(reissueExpensesCollector(this@CreditCardReissueFragmentVM))
        }
    }

    /** purchase reIssue credit card*/
    fun purchaseReIssue(balances : List<String>) {
        Log.i(TAG, "purchaseReIssue: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            // The balances list is passed to the use case exactly as the caller gave it, with no
            // checks made here.
            creditUseCase.reissuePurchase(balances).collect(reissuePurchaseCollector(this@CreditCardReissueFragmentVM))
        }
    }


}
