/*
 * Holds the nested details breakdown of a bill's amounts, read by Gson.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.credit_managment

data class InstallmentDetailRemoteResponse(
    val fine : Long,
    val wage : Long,
    val interest : Long,
    val amount : Long,
    val discount : Long,
    val createdts: String
)
