/*
 * Holds the client id and scope sent when asking for a third-party token.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.thirdParty

data class ThirdPartyGenerationTokenRequest(
    var clientId: String,
    var scope: String
)
