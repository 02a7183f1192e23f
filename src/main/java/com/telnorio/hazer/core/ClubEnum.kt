package com.telnorio.hazer.core

/**
 * these enums relate to selected club
 * percentage : for all club that have mapping with bank
 * all : all available club from 'Club' fast api
 * */
enum class ClubEnum {
    /**
     * PERCENTAGE and ALL are groups rather than single clubs; the other entries name individual
     * clubs.
     */
    NONE, ALL, PERCENTAGE, ESTEGHLAL, PERSPOLIS, SEPAHAN, TRAXTOR
}
