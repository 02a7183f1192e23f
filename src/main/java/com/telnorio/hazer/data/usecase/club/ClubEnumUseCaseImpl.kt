/*
 * Maps the ClubEnum values to lowercase club names and gives a fixed current club status.
 */
package com.telnorio.hazer.data.usecase.club

import com.telnorio.hazer.core.ClubEnum
import com.telnorio.hazer.core.domain.club.ClubEnumUseCase

class ClubEnumUseCaseImpl : ClubEnumUseCase {

    /**
     * The status is fixed at SEPAHAN's ordinal, so both no-argument methods below resolve to
     * SEPAHAN.
     */
    private val CLUB_STATUS = ClubEnum.SEPAHAN.ordinal

    /**
     * Only the four named clubs get a name. Null, NONE, ALL and PERCENTAGE all give an empty
     * string.
     */
    override fun getClubNameByClubStatus(clubEnum: ClubEnum?): String =
        when (clubEnum) {
            ClubEnum.ESTEGHLAL -> "esteghlal"
            ClubEnum.PERSPOLIS -> "perspolis"
            ClubEnum.SEPAHAN -> "sepahan"
            ClubEnum.TRAXTOR -> "traxtor"
            else -> ""
        }


    /**
     * Because both sides compare ordinals, CLUB_STATUS = SEPAHAN.ordinal matches the SEPAHAN
     * branch and returns "sepahan".
     */
    override fun getClubNameByClubStatus(): String =
        when (CLUB_STATUS) {
            ClubEnum.ESTEGHLAL.ordinal -> "esteghlal"
            ClubEnum.PERSPOLIS.ordinal -> "perspolis"
            ClubEnum.SEPAHAN.ordinal -> "sepahan"
            ClubEnum.TRAXTOR.ordinal -> "traxtor"
            else -> ""
        }

    /**
     * Turns the stored ordinal back into its enum constant. With the fixed status, this returns
     * ClubEnum.SEPAHAN.
     */
    override fun getClubEnum(): ClubEnum =
        when (CLUB_STATUS) {
            ClubEnum.NONE.ordinal -> ClubEnum.NONE
            ClubEnum.ALL.ordinal -> ClubEnum.ALL
            ClubEnum.PERCENTAGE.ordinal -> ClubEnum.PERCENTAGE
            ClubEnum.ESTEGHLAL.ordinal -> ClubEnum.ESTEGHLAL
            ClubEnum.PERSPOLIS.ordinal -> ClubEnum.PERSPOLIS
            ClubEnum.SEPAHAN.ordinal -> ClubEnum.SEPAHAN
            ClubEnum.TRAXTOR.ordinal -> ClubEnum.TRAXTOR
            else -> ClubEnum.ALL
        }
}
