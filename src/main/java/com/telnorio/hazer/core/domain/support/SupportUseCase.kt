/*
 * Contract that returns the support phone number and email as non-null Strings.
 */
package com.telnorio.hazer.core.domain.support

interface SupportUseCase {
    fun getSupportTell(): String
    fun getSupportEmail(): String
}
