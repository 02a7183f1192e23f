/*
 * Moves the invoice screen's arguments in and out of a Bundle and a SavedStateHandle, and all four
 * methods must use the same key names. invoiceType, transActionId and invoiceTypeName are
 * required. The two flags default to false, and the transaction entity defaults to null, when
 * absent. transActionId may hold null, but its key must be present. The entity is written as
 * Parcelable or Serializable according to which one its class implements, and is left out entirely
 * if it implements neither.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Data class equality compares the transActionId array by reference, so two args whose arrays hold
 * the same ids are not equal.
 */
data class InvoiceFragmentArgs(
    val invoiceType: String,
    val transActionId: Array<String>?,
    val invoiceTypeName: String,
    val isNeedUpdateProfile: Boolean = false,
    val isFromTransactionList: Boolean = false,
    val transactionEntity: WalletTransactionDetailsEntity? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.putBoolean("isFromTransactionList", this.isFromTransactionList)
        result.putString("invoiceType", this.invoiceType)
        // The check is on the class, not the value, so a null entity still writes its key with a
        // null value; fromBundle reads that back as null.
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.putParcelable("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.putSerializable("transactionEntity", this.transactionEntity as Serializable?)
        }
        // A null array is still written under its key, so fromBundle finds the key and accepts the
        // null.
        result.putStringArray("transActionId", this.transActionId)
        result.putString("invoiceTypeName", this.invoiceTypeName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isNeedUpdateProfile", this.isNeedUpdateProfile)
        result.set("isFromTransactionList", this.isFromTransactionList)
        result.set("invoiceType", this.invoiceType)
        if (Parcelable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.set("transactionEntity", this.transactionEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletTransactionDetailsEntity::class.java)) {
            result.set("transactionEntity", this.transactionEntity as Serializable?)
        }
        result.set("transActionId", this.transActionId)
        result.set("invoiceTypeName", this.invoiceTypeName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceFragmentArgs {
            // Set so that a Parcelable entity in the bundle can be rebuilt with this app's
            // classes.
            bundle.classLoader = InvoiceFragmentArgs::class.java.classLoader
            val __isNeedUpdateProfile: Boolean =
                if (bundle.containsKey("isNeedUpdateProfile")) bundle.getBoolean("isNeedUpdateProfile") else false
            val __isFromTransactionList: Boolean =
                if (bundle.containsKey("isFromTransactionList")) bundle.getBoolean("isFromTransactionList") else false
            // A key that holds null fails just as a missing key does, only with a different
            // message.
            val __invoiceType: String? = if (bundle.containsKey("invoiceType")) {
                bundle.getString("invoiceType")
                    ?: throw IllegalArgumentException("Argument \"invoiceType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"invoiceType\" is missing and does not have an android:defaultValue")
            }
            val __transactionEntity: WalletTransactionDetailsEntity? =
                if (bundle.containsKey("transactionEntity")) {
                    // Reads whichever form toBundle wrote and casts it; a present key holding null
                    // gives a null entity.
                    @Suppress("DEPRECATION")
                    bundle.get("transactionEntity") as WalletTransactionDetailsEntity?
                } else null
            // Unlike the two strings, a null array is accepted here; only the key has to exist.
            val __transActionId: Array<String>? = if (bundle.containsKey("transActionId")) {
                bundle.getStringArray("transActionId")
            } else {
                throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
            }
            val __invoiceTypeName: String? = if (bundle.containsKey("invoiceTypeName")) {
                bundle.getString("invoiceTypeName")
                    ?: throw IllegalArgumentException("Argument \"invoiceTypeName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"invoiceTypeName\" is missing and does not have an android:defaultValue")
            }
            // The assertions cannot fail, because each value above is either non-null or has
            // already thrown.
            return InvoiceFragmentArgs(__invoiceType!!, __transActionId, __invoiceTypeName!!,
                __isNeedUpdateProfile, __isFromTransactionList, __transactionEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceFragmentArgs {
            val __isNeedUpdateProfile: Boolean = savedStateHandle.get<Boolean>("isNeedUpdateProfile") ?: false
            val __isFromTransactionList: Boolean = savedStateHandle.get<Boolean>("isFromTransactionList") ?: false
            // Here a missing key and a null value are the same case and throw the same error.
            val __invoiceType: String = savedStateHandle["invoiceType"]
                ?: throw IllegalArgumentException("Required argument \"invoiceType\" is missing or null")
            val __transactionEntity: WalletTransactionDetailsEntity? = savedStateHandle["transactionEntity"]
            // This check is needed because get returns null both for a missing key and for a
            // stored null, and only the missing key is an error.
            if (!savedStateHandle.contains("transActionId")) {
                throw IllegalArgumentException("Required argument \"transActionId\" is missing and does not have an android:defaultValue")
            }
            val __transActionId: Array<String>? = savedStateHandle["transActionId"]
            val __invoiceTypeName: String = savedStateHandle["invoiceTypeName"]
                ?: throw IllegalArgumentException("Required argument \"invoiceTypeName\" is missing or null")
            return InvoiceFragmentArgs(__invoiceType, __transActionId, __invoiceTypeName,
                __isNeedUpdateProfile, __isFromTransactionList, __transactionEntity)
        }
    }
}
