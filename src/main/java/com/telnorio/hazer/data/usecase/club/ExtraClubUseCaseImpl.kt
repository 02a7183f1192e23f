/*
 * Supplies the polling and product ids used for club comments, choosing them from a fixed club
 * ordinal. It uses the ClubEnum from data.consts.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.domain.club.ExtraClubUseCase
import com.telnorio.hazer.data.consts.ClubEnum

class ExtraClubUseCaseImpl : ExtraClubUseCase {


    /**
     * This is fixed at SEPAHAN's ordinal, so both getters always take the SEPAHAN branch; changing
     * this value selects another club's ids.
     */
    private val CLUB_STATUS = ClubEnum.SEPAHAN.ordinal

    override fun getClubPollingId() =
        when (CLUB_STATUS) {
            ClubEnum.ESTEGHLAL.ordinal -> "08d074ee-0659-499d-af5c-1c15a97ee512"
            ClubEnum.PERSPOLIS.ordinal -> "08d074ee-0659-499d-af5c-1c15a97ee512"
            ClubEnum.SEPAHAN.ordinal -> ""
            ClubEnum.TRAXTOR.ordinal -> ""
            else -> ""
        }

    override fun getClubProductId() =
        when (CLUB_STATUS) {
            ClubEnum.ESTEGHLAL.ordinal -> "08d074ee-0659-499d-af5c-1c15a97ee512"
            ClubEnum.PERSPOLIS.ordinal -> "08d074ee-0659-499d-af5c-1c15a97ee512"
            ClubEnum.SEPAHAN.ordinal -> ""
            ClubEnum.TRAXTOR.ordinal -> ""
            else -> ""
        }
}
