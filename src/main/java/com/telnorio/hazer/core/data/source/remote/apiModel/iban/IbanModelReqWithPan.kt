/*
 * Mutable holder of a pan, an id, a haveId flag and balances.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.iban

data class IbanModelReqWithPan(
    var haveId: Boolean,
    var pan: String,
    var id: String,
    var balances:String

    )
