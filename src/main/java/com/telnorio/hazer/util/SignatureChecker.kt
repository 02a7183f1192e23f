/*
 * Checks that the installed package is signed with an expected certificate by hashing its signing
 * certificates and comparing the hashes with a fixed allow-list. verifyAppSignature gets the
 * certificates from getSignatures, which picks the PackageManager query that fits the API level.
 * signatureDigestList then turns each Signature into a lowercase hex SHA-256 digest through
 * encodeSignatureDigest. A failed lookup yields null or an empty list, which verifyAppSignature
 * turns into false.
 */
package com.telnorio.hazer.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.util.Log
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.BaseEncoding
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SignatureChecker {
    companion object {
        private val TAG = SignatureChecker::class.java.simpleName
        fun verifyAppSignature(context: Context): Boolean {
            // Entries must be lowercase hex SHA-256 digests of the full certificate bytes, the
            // format encodeSignatureDigest produces, or contains() will not match.
            val approvedSignatures: ArrayList<String>

            approvedSignatures = arrayListOf(
                "d90b23d75d424eaf5f05a883fa8300d6bf396f4d6b13eef0102d7143d767275f"
            )

            val packageManager: PackageManager = context.packageManager
            val packageName: String = context.packageName
            val signatureHexArray = getSignatures(packageManager, packageName)
            if (!signatureHexArray.isNullOrEmpty()) {
                // The return inside the loop means the first digest in the list decides the
                // result, and later digests are not compared.
                for (signatureHex in signatureHexArray) {
                    Log.i(TAG, "verifyAppSignature: signatureHex: $signatureHex")
                    return approvedSignatures.contains(signatureHex) // check signature
                }
            }
            return false
        }

        private fun getSignatures(pm: PackageManager, packageName: String): List<String>? {
            return try {
                // SigningInfo and GET_SIGNING_CERTIFICATES exist from API 28 on, and older
                // releases offer only GET_SIGNATURES.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // New signature
                    val packageInfo: PackageInfo? = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    val signingInfo: SigningInfo? = packageInfo?.signingInfo
                    if (signingInfo == null) {
                        return null
                    }
                    // With several signers the current apkContentsSigners are hashed; with one
                    // signer its signingCertificateHistory is hashed instead.
                    if (signingInfo.hasMultipleSigners()) {
                        // App has multiple signers.
                        Log.d(TAG, "getSignatures: hasMultipleSigners")
                        signingInfo.apkContentsSigners?.let {
                            return signatureDigestList(it)
                        }
                    } else {
                        // App has one signer.
                        Log.d(TAG, "getSignatures: has one signer")
                        signingInfo.signingCertificateHistory?.let {
                            return signatureDigestList(it)
                        }
                    }
                } else {
                    // Android Api Version lower than 28
                    Log.d(TAG, "getSignatures: Android Api Version lower than 28")
                    val packageInfo: PackageInfo? = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    if (packageInfo?.signatures != null) {
                        // Guards against an empty array or a null first entry before hashing, so a
                        // package that reports no certificate falls through to null.
                        if (packageInfo.signatures?.size != 0 && packageInfo.signatures?.get(0) != null
                        ) {

                            packageInfo.signatures?.let {
                                return signatureDigestList(it)
                            }
                        }
                    }
                }
                // Reached when a branch produced no list, for example a null signer array on API
                // 28 or later.
                null
            } catch (e: PackageManager.NameNotFoundException) {
                // A package name the manager does not know is treated the same as one with no
                // signatures.
                null
            }
        }

        /**
         * Returns null only if SHA-256 is unavailable, and the caller then skips that signature.
         */
        private fun encodeSignatureDigest(sig: Signature): String? {
            var encodedSignature: String?
            try {
                val signature: ByteArray = sig.toByteArray()
                val md = MessageDigest.getInstance("SHA-256")
                val digest: ByteArray = md.digest(signature)
                Log.i(TAG, "encodeSignatureDigest: encodeSignatureDigest: ${BaseEncoding.base16().lowerCase().encode(digest)}")
                // Example: a 32-byte digest becomes a 64-character lowercase hex string, the same
                // shape as the approved entry.
                encodedSignature = BaseEncoding.base16().lowerCase().encode(digest)
            } catch (e: NoSuchAlgorithmException) {
                Log.d(TAG, "encodeSignatureDigest: ${e.localizedMessage}")
                encodedSignature = null
            }
            return encodedSignature
        }

        /**
         * Returns a non-null list despite the nullable type. Failed digests are dropped, so the
         * list can be shorter than sigList, and its order follows sigList.
         */
        private fun signatureDigestList(sigList: Array<Signature>): List<String>? {
            var signaturesList: ArrayList<String> = arrayListOf()
            for (signature in sigList) {
                Log.i(TAG, "signatureDigestList: signature: $signature")
                encodeSignatureDigest(signature)?.let {
                    signaturesList.add(it)
                }
            }
            Log.i(TAG, "signatureDigestList: ${signaturesList.joinToString()}")
            return signaturesList
        }
    }
}
