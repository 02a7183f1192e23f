package com.telnorio.hazer.util.security

import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Card data (number, expiry, CVV2, second password, OTP) encrypted for the server and decrypted
 * from it with AES-256/CBC. The key is the SHA-256 of the server's cipher key (empty when the
 * server gave none) followed by the Diffie-Hellman shared secret of this device; the text is
 * Base64 of a random 16-byte IV followed by the cipher text. Both return null on any failure.
 */
object AesUtil {
    private const val TAG = "AesUtil"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private fun key(serverCipherKey: String, sharedSecretKey: String) = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest((serverCipherKey + sharedSecretKey).toByteArray()),
        "AES"
    )

    fun encrypt(serverCipherKey: String, plainText: String, sharedSecretKey: String): String? = try {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(serverCipherKey, sharedSecretKey), IvParameterSpec(iv))
        Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        Log.e(TAG, "encrypt: $e")
        null
    }

    fun decrypt(serverCipherKey: String, serverPublicKey: String, clientSecretKey: String): String? = try {
        val bytes = Base64.decode(serverPublicKey, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.DECRYPT_MODE, key(serverCipherKey, clientSecretKey),
            IvParameterSpec(bytes.copyOfRange(0, IV_SIZE))
        )
        String(cipher.doFinal(bytes.copyOfRange(IV_SIZE, bytes.size)))
    } catch (e: Exception) {
        Log.e(TAG, "decrypt: $e")
        null
    }
}
