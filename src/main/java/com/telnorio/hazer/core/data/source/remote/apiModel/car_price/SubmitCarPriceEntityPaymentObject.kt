/*
 * Wraps one SubmitCarPriceRequestBody in a Java Serializable holder that carries no Gson key
 * annotations.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import java.io.Serializable

data class SubmitCarPriceEntityPaymentObject(
    val submitObject: SubmitCarPriceRequestBody,
): Serializable
