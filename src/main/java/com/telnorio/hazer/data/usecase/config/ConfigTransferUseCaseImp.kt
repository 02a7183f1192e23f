/*
 * Answers the card-transfer amount check. Every card number and amount is accepted, and the result
 * pairs true with an empty string.
 */
package com.telnorio.hazer.data.usecase.config

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase
import com.telnorio.hazer.core.domain.appConfig.ConfigTransferCardUseCase
import javax.inject.Inject

class ConfigTransferUseCaseImp @Inject constructor(
    private val sharedUseCase: ConfigSharedUseCase
) : ConfigTransferCardUseCase {
    private val TAG = ConfigTransferCardUseCase::class.java.simpleName

    override fun transferCardCheckAmount(cardNumber: String, amount: Long): Pair<Boolean, String> {
        return Pair(true, "")
    }
}
