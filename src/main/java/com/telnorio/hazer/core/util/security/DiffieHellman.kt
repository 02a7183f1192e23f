/*
 * Performs a two-party Diffie-Hellman exchange over a Base64-encoded prime with generator 2.
 * generatePublicKey must run first: it creates a key pair and a KeyAgreement initialized with the
 * private key, keeps both in object state, and returns our public value. computeSharedKey then
 * decodes the peer's value, checks its range, completes the agreement and returns the secret in
 * Base64. Both methods return an empty string on any exception.
 */
package com.telnorio.hazer.core.util.security

import android.util.Base64
import android.util.Log

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey

import javax.crypto.KeyAgreement
import javax.crypto.interfaces.DHPublicKey
import javax.crypto.spec.DHParameterSpec
import javax.crypto.spec.DHPublicKeySpec

object DiffieHellman {

    private val TAG = "DiffieHellman"
    private const val ALGORITHM = "DiffieHellman"
    private val G = BigInteger.valueOf(2)
    /**
     * Shared between the two methods, and replaced on each generatePublicKey call.
     */
    private var keyPair: KeyPair? = null
    private var keyAgreement: KeyAgreement? = null
    fun generatePublicKey(prime: String): String {
        Log.d(TAG, "generatePublicKey: ")
        return try {
            // Signum 1 reads the bytes as unsigned, so a prime whose top byte is 0x80 or higher
            // stays positive.
            val primeBigInt = BigInteger(1, Base64.decode(prime, Base64.NO_WRAP))
            val dhParamSpec = DHParameterSpec(primeBigInt, G)
            // Generate Diffie-Hellman key pair
            val keyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM)
            keyPairGenerator.initialize(dhParamSpec)
            keyPair = keyPairGenerator.generateKeyPair()
            // Prepare the key agreement with our private key
            keyAgreement = KeyAgreement.getInstance(ALGORITHM)
            keyAgreement?.init(keyPair?.private)
            // Serialize public key
            val y = (keyPair?.public as DHPublicKey).y
            // Two's-complement bytes may carry a leading zero byte when the top bit of y is set; a
            // peer decoding as unsigned ignores it.
            val yBytes = y.toByteArray()
            val base64Y = Base64.encodeToString(yBytes, Base64.NO_WRAP)
            Log.d("===>>>", base64Y)
            Base64.encodeToString(yBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e(TAG, "generatePublicKey: $e")
            Log.d("===>>>", "generatePublicKey(): ${e.message}")
            ""
        }
    }

    fun computeSharedKey(serverPublicKey: String, prime: String): String {
        Log.d(TAG, "computeSharedKey: ")
        // Decode server's public key from the given format
        return try {
            val primeBigInt = BigInteger(1, Base64.decode(prime, Base64.NO_WRAP))
            val serverPublicKeyBytes =
                Base64.decode(serverPublicKey, Base64.NO_WRAP)
            // Unsigned, as with the prime: a single byte 0xFF gives 255, not -1.
            val serverPublicKeyBigInt = BigInteger(1, serverPublicKeyBytes)
            // Reject peer values outside [2, p - 2]
            require(
                serverPublicKeyBigInt >= BigInteger.TWO &&
                    serverPublicKeyBigInt <= primeBigInt.subtract(BigInteger.TWO)
            ) { "Server public key out of range" }
            // Use the decoded server public key and prime to compute the shared key
            val keyFactory = KeyFactory.getInstance(ALGORITHM)
            // The prime should match the one given to generatePublicKey, since the agreement was
            // initialized with those parameters.
            val dhPublicKeySpec = DHPublicKeySpec(serverPublicKeyBigInt, primeBigInt, G)
            val serverPublicKeyObj: PublicKey = keyFactory.generatePublic(dhPublicKeySpec)
            // Compute shared key using the provided server public key and prime
            keyAgreement?.doPhase(serverPublicKeyObj, true)
            val sharedSecret = keyAgreement?.generateSecret()
            Base64.encodeToString(sharedSecret, Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e(TAG, "computeSharedKey: $e")
            Log.d("===>>>", "computeSharedKey(): ${e.message}")
            ""
        }
    }
}
