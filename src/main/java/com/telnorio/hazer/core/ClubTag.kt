package com.telnorio.hazer.core

/**
 * TagClub it is tag of club pay in tables , transaction and etc ... that say what is club
 *  */
enum class ClubTag {
    /**
     * CLUB is a general tag next to the club-specific ones, so it sits apart from the four named
     * clubs.
     */
    CLUB, PERSPOLIS, ESTEGHLAL, SEPAHAN, TRAXTOR
}
