/*
 * Wraps an inquiry's status and id, and the transaction counts as done only when status equals
 * "COMPLETED" exactly, case included.
 */
package com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity

import android.util.Log

data class InquiryThirdPartyQrEntity(
    val status:String,
    var id:String=""
){
    fun isTransactionDone():Boolean{
        Log.i("TAG", "isTransactionDone: "+(status=="COMPLETED"))
        return status=="COMPLETED"
    }
}
