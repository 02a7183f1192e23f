/*
 * Declares a card transfer amount check that returns a Boolean paired with a message.
 */
package com.telnorio.hazer.core.domain.appConfig

interface ConfigTransferCardUseCase {

    fun transferCardCheckAmount(cardNumber: String, amount: Long): Pair<Boolean, String>

}
