/*
 * Declares synchronous getters for a club polling id and a product id.
 */
package com.telnorio.hazer.core.domain.club

interface ExtraClubUseCase {
    fun getClubPollingId(): String
    fun getClubProductId(): String
}
