/*
 * Bundles a client id with a third-party QR remote request into one Serializable value, so the two
 * travel together.
 */
package com.telnorio.hazer.core.data.source.entity.ThirdPartyQrEntity

import com.telnorio.hazer.core.data.source.remote.apiModel.ThirdPartyQr.ThirdPartyQrRemoteRequest
import java.io.Serializable

data class ThirdPartyQrPaymentModel(val clientId:String,val submitModel: ThirdPartyQrRemoteRequest):Serializable
