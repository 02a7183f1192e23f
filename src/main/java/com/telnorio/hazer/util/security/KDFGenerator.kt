package com.telnorio.hazer.util.security

import java.security.MessageDigest

/**
 * One-way token of a user attribute (the mobile number) for analytics events, so the number
 * itself is never sent: the lower-case hex SHA-256 of the number. Null for a missing or blank
 * input.
 */
object KDFGenerator {
    fun generate(input: String?): String? {
        if (input.isNullOrBlank()) return null
        return MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
