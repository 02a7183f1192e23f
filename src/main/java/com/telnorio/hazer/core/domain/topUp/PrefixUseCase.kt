/*
 * Declares operator detection from a number, and lists of valid and postpaid prefixes for each
 * operator.
 */
package com.telnorio.hazer.core.domain.topUp

interface PrefixUseCase {
    fun operatorDetector(phoneNumber: String): String
    fun getAllValidPrefixes(operator: String): MutableList<String>
    fun getPostpaidPrefixes(operator: String): MutableList<String>
}
