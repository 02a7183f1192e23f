/*
 * Serves car traffic-violation features: it fetches all violation details, a violation image,
 * payments and the last violation inquiry from CarViolationRepository, and it reads violation
 * settings from the shared app config. getLastCarViolationInquiry writes each successful non-null
 * result into the repository's local store, which getLastCarViolationInquiryFromLocal later
 * returns. That local read therefore only reflects an inquiry whose flow was collected until it
 * reached success. The three config properties walk the same path under coreServices.carViolation
 * every time they are read, so none of them caches a value.
 */
package com.telnorio.hazer.data.usecase.car

import android.util.Log

import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.car.CarViolationRepository
import com.telnorio.hazer.core.data.source.entity.car.LatestViolationInquiryEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.car.ViolationImageEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.CarViolationCoreConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.configuration.InputDigitsViolationEntity
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.car.CarViolationUseCase
import com.telnorio.hazer.core.domain.general.GeneralUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class CarViolationUseCaseImpl @Inject constructor(
    val generalUseCase: GeneralUseCase,
    val carViolationRepository: CarViolationRepository,
    val configSharedUseCase: ConfigSharedUseCase
):CarViolationUseCase {
    private val TAG = CarViolationUseCaseImpl::class.simpleName


    /**
     * This field is initialized during construction by calling fakeList, so its nine-step loop and
     * its log lines run for every instance. TAG is declared above this field, and that order
     * matters: property initializers run top to bottom, so TAG is already set when fakeList logs.
     */
    private val fakeLastViolationInquiry = LatestViolationInquiryEntity(
        newCompleted = false,
        newFailed = false,
        data = this.fakeList()
    )

    /**
     * Builds nine entries, one for each index from 0 to 8. Status is COMPLETED for indexes 0 to 2,
     * FAILED for 3 to 5 and SUBMITTED for 6 to 8, so the NONE default is always overwritten.
     * Amount is 10000 for every entry except index 2, which gets 0. detail is false only for index
     * 0.
     */
    private fun fakeList(): List<ViolationAllDetailsEntity> {
        val data: MutableList<ViolationAllDetailsEntity> = ArrayList()

        for (index in 0..8) {
            Log.i(TAG, "fakeList: index: $index")

            var violationPaymentStatus = ViolationPaymentStatus.NONE
            if (index in 0..2) {
                violationPaymentStatus = ViolationPaymentStatus.COMPLETED
            } else if (index in 3..5) {
                violationPaymentStatus = ViolationPaymentStatus.FAILED
            } else if (index in 6..8) {
                violationPaymentStatus = ViolationPaymentStatus.SUBMITTED
            }

            val violation = ViolationAllDetailsEntity(
                amount = if(index == 2) 0L else 10000L,
                clientId = "21212121$index",
                nationalCode = "211545$index",
                id = "carViolation",
                billId = "d92375a5-0281-4289-b14c-b001214ac8c2",
                createdts = "2024-01-01T07:59:00.838Z",
                detail = index != 0,
                hasImage = true,
                urefId = "test-id-0098-$index",
                msisdn = "9120000000",
                trackId = "4431819691",
                orderType = "CAR_VIOLATION",
                billType = "BILL",
                plateNumber = "72U89388",
                serialCode = "022485334704$index",
                status = violationPaymentStatus,
                userId = "d56c6b5e-cc31-4811-91c1-80870b6b10d8",
                updatedts = "2024-01-01T014:10:03.588Z",
                updater = "4f23698a-77a7-4922-9c13-0dd3e21a5483",
                billPaymentId = "117040833377294",
                paymentType = "4f23698a-77a7-4922-9c13-0dd3e21a5483",
                violationCode = "2056",
                violationDeliveryType = "\u062f\u0648\u0631\u0628\u064a\u0646",
                violationOccurDate = "1402/06/10 - 22:41",
                violationOccurTime = "22:41",
                violationType="\u062a\u062c\u0627\u0648\u0632 \u0627\u0632 \u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632 (\u062a\u0627 \u0633\u064a \u0643\u064a\u0644\u0648\u0645\u062a\u0631 \u062f\u0631 \u0633\u0627\u0639\u062a) " +
                        "\u062a\u062c\u0627\u0648\u0632 \u0627\u0632 \u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632 (\u062a\u0627 \u0633\u064a \u0643\u064a\u0644\u0648\u0645\u062a\u0631 \u062f\u0631 \u0633\u0627\u0639\u062a) " +
                        "\u0648\u0632 \u0627\u0632 \u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632 (\u062a\u0627 \u0633\u064a \u0643\u064a\u0644\u0648\u0645\u062a\u0631 \u062f\u0631 \u0633\u0627\u0639\u062a) " +
                        "\u062a\u062c\u0627\u0648\u0632 \u0627\u0632 \u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632 (\u062a\u0627 \u0633\u064a \u0643\u064a\u0644\u0648\u0645\u062a\u0631 \u062f\u0631 \u0633\u0627\u0639\u062a)",
                violationAddress = "\u0642\u0645  \u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 \u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 \u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 " +
                        "\u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 \u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 \u0642\u0645 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646 \u0642\u0645 \u062a\u0647\u0631\u0627\u0646"




            )
            data.add(violation)
        }
        return data
    }


    override suspend fun getAllCarViolationsDetail(
        plateId: String,
        msisdn: String,
        balances: Array<String>
    ): Flow<ResponseState<List<ViolationAllDetailsEntity?>>> {
        // The log joins balances with ", ", which is not the separator actually sent to the
        // repository below.
        Log.i(TAG, "getAllViolationsDetail: plateId: $plateId msisdn: $msisdn balances: ${balances.joinToString()}")


        // Joins balances with plain commas and no trailing comma, because a comma is added only
        // when index is not lastIndex. For example, ["b1","b2","b3"] becomes "b1,b2,b3", a single
        // item gives "b1", and an empty array gives "".
        var balancesString = StringBuilder()
        try {
            balances.forEachIndexed { index, item ->
                balancesString.append(item)
                if (balances.lastIndex != index){
                    balancesString.append(",")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()


        }

        // The repository receives the comma-joined string, not the original array.
        return carViolationRepository.getAllCarViolationsDetail(plateId,msisdn,balancesString.toString())

    }

    override suspend fun getCarViolationImage(
        plateId: String,
        violationId: String,
        msisdn: String
    ): Flow<ResponseState<ViolationImageEntity>> {
        return carViolationRepository.getCarViolationImage(plateId,violationId,msisdn)
    }


    override suspend fun payCarViolation(
        id: String,
        balances: String,
        msisdn: String
    ): Flow<ResponseState<String>> {
        // Here balances is already a string and is forwarded as is, unlike
        // getAllCarViolationsDetail, which joins an array first.
        return carViolationRepository.payCarViolation(id,balances,msisdn)
    }

    override suspend fun getLastCarViolationInquiry(plateId: String): Flow<ResponseState<LatestViolationInquiryEntity>> {
        Log.i(TAG, "getLastViolationInquiry: plateId: $plateId")
        // onEach runs a side effect for each emission and lets every emission through unchanged,
        // so loading and error states still reach the collector. The cache is updated only while a
        // collector is consuming this flow.
        return carViolationRepository.getLastCarViolationInquiry(plateId).onEach {
            if (it is ResponseState.Success){
                val apiData = it.data
                if (apiData != null){
                    // The stored inquiry is removed and then the new one is saved, so the local
                    // store ends up holding only the latest successful API result.
                    carViolationRepository.removeLastCarViolationInquiry()
                    carViolationRepository.saveLastCarViolationInquiry(apiData)
                }
            }
        }
    }

    override suspend fun getLastCarViolationInquiryFromLocal(): Flow<LatestViolationInquiryEntity> {
        Log.i(TAG, "getLastViolationInquiryFromLocal: ")
        return carViolationRepository.getLastCarViolationInquiryFromLocal()
    }


    /**
     * This is a custom getter, so it is evaluated on every read. Each read logs a line and fetches
     * the config again through getConfigFromMemoryOrLocal before returning its paymentInfo text.
     */
    override val footerDescriptionOfCarServicePage: String get() {
        Log.i(TAG, "getFooterDescriptionOfCarServicePage: ")

        return configSharedUseCase
            .getConfigFromMemoryOrLocal().configuration.coreServices.carViolation.carViolationConfig.paymentInfo
    }




    /**
     * Re-reads the config on every access and returns the inputDigits settings from the same
     * carViolationConfig object.
     */
    override val carViolationInputDigits: InputDigitsViolationEntity get() {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.carViolation.carViolationConfig.inputDigits
    }

    /**
     * Returns the whole carViolationConfig, which is the parent object that
     * footerDescriptionOfCarServicePage and carViolationInputDigits read their values from.
     */
    override val carViolationConfig: CarViolationCoreConfigEntity get() {
        return configSharedUseCase.getConfigFromMemoryOrLocal().configuration.coreServices.carViolation.carViolationConfig
    }
}
