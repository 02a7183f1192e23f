/*
 * Routes each OtpServicesType to its own pair of DataStoreHelper getter and saver, so each service
 * type keeps a separate list. The class holds no state of its own beyond the injected helper. Both
 * methods branch on the same three values, so they must be kept in step when a type is added.
 */
package com.telnorio.hazer.core.data.repository.otp_timer_handling

import android.util.Log
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.otp_timer_handling.BankCardStoredObject
import com.telnorio.hazer.core.data.source.enums.OtpServicesType
import com.google.gson.Gson
import javax.inject.Inject

class OtpTimerHandlingRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : OtpTimerHandlingRepository {

    private val TAG = OtpTimerHandlingRepositoryImpl::class.java.simpleName

    /**
     * The when is the return value, so it must cover every OtpServicesType value; adding a value
     * fails compilation until a branch is added here.
     */
    override fun getOtpTimerList(serviceType: OtpServicesType): List<BankCardStoredObject> {
        return when (serviceType) {
            OtpServicesType.cardTransfer -> {
                dataStoreHelper.getCardTransferOtpRequestedKeys()
            }

            OtpServicesType.cardBalance -> {
                dataStoreHelper.getCardBalanceOtpRequestedKeys()
            }

            OtpServicesType.mpg -> {
                dataStoreHelper.getMpgOtpRequestedKeys()
            }
        }
    }

    override suspend fun saveOtpTimerList(
        serviceType: OtpServicesType,
        objects: List<BankCardStoredObject>
    ) {
        // Logs the full list as JSON at info level before writing, creating a new Gson instance on
        // each call.
        Log.i(TAG, "saveOtpTimerList: ${Gson().toJson(objects)}")
        when (serviceType) {
            OtpServicesType.cardTransfer -> {
                dataStoreHelper.saveCardTransferOtpRequestedKeys(objects)
            }

            OtpServicesType.cardBalance -> {
                dataStoreHelper.saveCardBalanceOtpRequestedKeys(objects)
            }

            OtpServicesType.mpg -> {
                dataStoreHelper.saveMpgOtpRequestedKeys(objects)
            }
        }
    }

}
