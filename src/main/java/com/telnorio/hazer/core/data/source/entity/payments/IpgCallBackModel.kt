/*
 * Carries a payment callback result with page and payload strings; only usedBalances may be
 * omitted and defaults to null.
 */
package com.telnorio.hazer.core.data.source.entity.payments

import java.io.Serializable
import java.util.ArrayList

data class IpgCallBackModel(
    var paymentStatus: Boolean,
    var pageName: String,
    var objectModel: String,
    var usedBalances: ArrayList<String>? = null,
    val paymentId: String
) : Serializable
