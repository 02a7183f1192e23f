/*
 * Declares two synchronous getters: a Long wage and a String caption.
 */
package com.telnorio.hazer.core.domain.card_info

interface CardInfoUseCase {
    fun getCardInfoWage(): Long
    fun getCardInfoCaption(): String
}
