/*
 * ViewModel behind the driving negative score screen. It holds the form inputs as state flows and
 * combines them into a confirm-button flag. It reads the page title, wage and hint text from
 * stored config on demand. It forwards the submit, confirm and inquiry calls to the negative score
 * use case. Each request collects the use case flow on the IO dispatcher and re-emits every
 * response state on the main dispatcher through a shared flow that the fragment collects.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.config.InformationDialogEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.ConfirmNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.SubmitNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.ConfirmNegativeScoreRequestBody
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.SubmitNegativeScoreRequestBody
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.negativeScore.NegativeScoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DrivingNegativeScoreFragmentVM @Inject constructor(
    private val config: ConfigSharedUseCase,
    private val contentSharedUseCase: ContentSharedUseCase,
    private val negativeScoreUseCase: NegativeScoreUseCase,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    private val TAG = DrivingNegativeScoreFragmentVM::class.java.simpleName

    /**
     * Two-way inputs for the form; the combined confirm flow recomputes each time any of the three
     * changes, so a 9-character national code keeps the button disabled whatever the other fields
     * hold.
     */
    val nationalCodeData = MutableStateFlow("")
    val phoneNumberData = MutableStateFlow("")
    val certificateNumberData = MutableStateFlow("")
    var balances = ArrayList<String>()
    val submitId = MutableStateFlow("")

    /**
     * Starts as an empty entity, so collectors get a value before the local content is loaded.
     */
    private val _informationContent = MutableStateFlow(InformationDialogEntity())
    val informationContent = _informationContent.asStateFlow()

    /**
     * This block must stay below _informationContent: viewModelScope runs on Main.immediate, so
     * the launched coroutine can touch the flow during construction, before later initializers
     * run.
     */
    init {
        getDialogContentInfo()
    }

    /**
     * Shared flows with no replay: a response emitted while the fragment is not collecting is
     * dropped, so collection has to start before the request is sent.
     */
    private val _submitDrivingNegativeScore =
        MutableSharedFlow<ResponseState<SubmitNegativeScoreEntity>>()
    val submitDrivingNegativeScore = _submitDrivingNegativeScore.asSharedFlow()

    private val _confirmDrivingNegativeScore =
        MutableSharedFlow<ResponseState<ConfirmNegativeScoreEntity>>()
    val confirmDrivingNegativeScore = _confirmDrivingNegativeScore.asSharedFlow()

    /**
     * Inquiry responses use the same entity type as confirm responses but travel on a separate
     * flow.
     */
    private val _inquiryDrivingNegativeScore =
        MutableSharedFlow<ResponseState<ConfirmNegativeScoreEntity>>()
    val inquiryDrivingNegativeScore = _inquiryDrivingNegativeScore.asSharedFlow()

    private fun getDialogContentInfo() {
        Log.i(TAG, "getDialogContentInfo: ")
        viewModelScope.launch {
            val allContent = contentSharedUseCase.getContentFromLocal().informationDialogEntities
            if (allContent != null) {
                // Picks the first entry tagged for this service; later duplicates are ignored.
                val targetContent = allContent.firstOrNull {
                    // Entries with a null serviceCategory do not match and are skipped.
                    it.serviceCategory == "drivingNegativeScore"
                }
                Log.i(TAG, "getDialogContentInfo -> targetContent: $targetContent")
                // If nothing matches, or the content list is null, an empty entity is emitted, so
                // the state is always reset to a non-null value.
                _informationContent.emit(targetContent ?: InformationDialogEntity())
            } else _informationContent.emit(InformationDialogEntity())
        }
    }

    // Confirm button is enabled when the national code has 10 characters and the other fields are non-empty
    val isConfirmBtnCombineFlow = combine(
        nationalCodeData, certificateNumberData, phoneNumberData,
        transform = { nCode, cNumber, phone ->
            val isNationalCodeOk = (nCode.length == 10)
            val isValidCertificateNumber = (cNumber.length > 0)

            Log.i(TAG, "isNationalCodeOk : $isNationalCodeOk")
            Log.i(TAG, "isPhoneNumberOk : $phone")
            Log.i(TAG, "isValidCertificateNumber : $cNumber")

            isNationalCodeOk and phone.isNotEmpty() and isValidCertificateNumber
        }
    )

    /**
     * The config is read again on every call and nothing is cached here; this hint comes from the
     * active plates section of the config.
     */
    fun getCommissionHintMessage(): String {
        val result =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.activePlates.config.activePlatesInfo
        Log.i(TAG, "getCommissionHintMessage: $result")
        return result
    }

    /**
     * The wage is a Long taken from this service's own config section.
     */
    fun getWage(): Long {
        val result =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingNegativeScore.config.wage
        Log.i(TAG, "getWage: $result")
        return result
    }

    fun getPageTitle(): String {
        val result =
            config.getConfigFromMemoryOrLocal().configuration.coreServices.drivingNegativeScore.title
        Log.i(TAG, "getPageTitle: $result")
        return result
    }

    /**
     * Fire-and-forget: each call starts a new coroutine, so two quick taps send two requests and
     * both sets of states reach the shared flow.
     */
    fun submitDriverNegativeScore(submitNegativeScoreRequestBody: SubmitNegativeScoreRequestBody) {
        Log.i(TAG, "submitDriverNegativeScore: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            negativeScoreUseCase.submitDriverNegativeScore(submitNegativeScoreRequestBody)
                .collect {
                    // The states come from the use case on IO and are handed to the shared flow on
                    // the main dispatcher.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _submitDrivingNegativeScore.emit(it)
                    }
                }
        }
    }

    /**
     * The submitId parameter shadows the submitId state flow, and only the parameter reaches the
     * use case.
     */
    fun confirmDriverNegativeScore(submitId: String, msisdn: String, confirmNegativeScoreRequestBody: ConfirmNegativeScoreRequestBody) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            negativeScoreUseCase.confirmDriverNegativeScore(submitId,msisdn, confirmNegativeScoreRequestBody)
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _confirmDrivingNegativeScore.emit(it)
                    }
                }
        }
    }

    /**
     * Works the same way as confirm, but sends no request body.
     */
    fun inquiryDriverNegativeScore(submitId: String, msisdn: String) {
        viewModelScope.launch(coroutineDispatchers.ioDispatchers()) {
            negativeScoreUseCase.inquiryDriverNegativeScore(submitId, msisdn)
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _inquiryDrivingNegativeScore.emit(it)
                    }
                }
        }
    }
}
