/*
 * Five read-only string properties: a description, a location address and three URLs.
 */
package com.telnorio.hazer.core.domain.other.about

interface AboutUseCase {
    val description: String
    val locationAddress: String
    val webUrl: String
    val instagramUrl: String
    val linkedinUrl: String
}
