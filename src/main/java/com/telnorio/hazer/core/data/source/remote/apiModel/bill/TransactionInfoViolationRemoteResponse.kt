/*
 * Plain Serializable holder of a violation transaction's details; it has plateNumber as well as
 * plaque.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.bill

import java.io.Serializable

/**
 * All five fields default to empty strings.
 */
data class TransactionInfoViolationRemoteResponse(
    val uniqueId: String = "",
    val plateNumber: String = "",
    val plaque: String = "",
    val title: String = "",
    val msisdn: String = ""
):Serializable
