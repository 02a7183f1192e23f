/*
 * Declares phone-number helpers; simTypeDetector needs the operator, so operatorDetector runs
 * first.
 */
package com.telnorio.hazer.core.domain.topUp

interface PackagePrefixUseCase {
    fun operatorDetector(phoneNumber: String): String
    fun simTypeDetector(operator: String, phoneNumber: String): String
    fun getPrefixes(): List<String>
    fun getAllPrefixes(operator: String): List<String>
}
