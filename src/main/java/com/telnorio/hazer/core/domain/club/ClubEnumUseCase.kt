/*
 * Declares synchronous access to the ClubEnum and to a club name, with or without a given,
 * possibly null, ClubEnum.
 */
package com.telnorio.hazer.core.domain.club

import com.telnorio.hazer.core.ClubEnum

interface ClubEnumUseCase {

    fun getClubEnum(): ClubEnum
    fun getClubNameByClubStatus(): String
    fun getClubNameByClubStatus(clubEnum: ClubEnum?): String

}
