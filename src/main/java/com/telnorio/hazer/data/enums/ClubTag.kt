/*
 * Club tags: a general CLUB value plus four named clubs.
 */
package com.telnorio.hazer.data.enums

enum class ClubTag {
    CLUB, PERSPOLIS, ESTEGHLAL, SEPAHAN, TRAXTOR
}
