package com.telnorio.hazer.util.security

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * One-way token of a user attribute (the mobile number) for analytics events, so the number
 * itself is never sent: the lower-case hex PBKDF2 (HMAC-SHA-256) key of the number under the
 * installation's own random salt, so that trying every number can't find it again. Null for a
 * missing or blank input.
 */
object KDFGenerator {
    private const val ITERATIONS = 10000

    fun generate(input: String?, context: Context): String? {
        if (input.isNullOrBlank()) return null
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(input.toCharArray(), salt(context), ITERATIONS, 256)).encoded
            .joinToString("") { "%02x".format(it) }
    }

    /** The installation's salt: made once at random and kept in the app's own preferences. */
    private fun salt(context: Context): ByteArray {
        val preferences = context.getSharedPreferences("kdf", Context.MODE_PRIVATE)
        preferences.getString("salt", null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        preferences.edit().putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP)).apply()
        return salt
    }
}
