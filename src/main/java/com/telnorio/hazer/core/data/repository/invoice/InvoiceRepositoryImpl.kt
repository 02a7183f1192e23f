/*
 * Fetches transaction details from the web service inside a cold flow that emits Loading first,
 * then either the mapped result or an error. After a result is emitted, a transaction whose status
 * is not one of three expected final values is reported remotely along with the serialized
 * response body.
 */
package com.telnorio.hazer.core.data.repository.invoice

import android.content.Context
import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.extension.wallet.toWalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.repository.BaseRepository
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.core.data.source.remote.webService.InvoiceWebService
import com.google.gson.Gson
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvoiceRepositoryImpl @Inject constructor(
    private val invoiceWebService: InvoiceWebService,
    private val context: Context
) :
    BaseRepository(), InvoiceRepository {
    private val TAG = InvoiceRepositoryImpl::class.java.simpleName
    override suspend fun getInvoiceDetails(
        transActionId: String,
        type: String
    ): Flow<ResponseState<WalletTransactionDetailsEntity>> {
        // The request runs only when the flow is collected, and each collection repeats it.
        return flow {
            try {
                emit(ResponseState.Loading)
                val res = invoiceWebService.getInvoiceDetails(
                    transActionId,
                    type
                )
                // A missing body, result or data leaves the entity null; that null still goes to
                // responseMapper instead of being treated as an error.
                val data =
                    res.body()?.result?.data
                val walletTransactionDetailsEntity =
                    data?.toWalletTransactionDetailsEntity()
                            emit(responseMapper(res, walletTransactionDetailsEntity))

                // Report transactions whose status is not one of the expected final states
                try {

                    // A null entity also counts as invalid here, because its null status differs
                    // from all three strings.
                    if (walletTransactionDetailsEntity?.status!="COMPLETED"&&
                        walletTransactionDetailsEntity?.status!="FAILED" &&   walletTransactionDetailsEntity?.status != "UNKNOWN"){
                        Log.d(TAG, "getInvoiceDetails: status is not valid, send log")
                        val gson = Gson()
                        val jsonResponse = gson.toJson(res.body())
                        Log.d(TAG, "getInvoiceDetails: jsonResponse: $jsonResponse")
                        sendLog(
                            "/account/v1.3/transaction/$transActionId?type=$type",
                            "INVALID_STATUS",
                            weakReference = WeakReference(context),
                            response = jsonResponse
                        )

                    }
                }catch (e:Exception){
                    // Catching reporting failures here keeps them from reaching the outer catch,
                    // which would emit an Error after a result was already emitted.
                    Log.e(TAG, "getInvoiceDetails: exception in send log",e )
                }

            } catch (e: Exception) {
                Log.d(TAG, "getInvoiceDetails: error ${e.printStackTrace()}")
                // Any failure in the request or mapping becomes an Error state built by
                // errorMapper.
                emit(ResponseState.Error(errorMapper(e)))
            }
        }
    }


}
