/*
 * Carries the credit screen's one optional navigation argument, a CreditEntity stored under the
 * key "creditEntity", and converts it to and from a Bundle or a SavedStateHandle. When writing,
 * the code checks CreditEntity's class at runtime to choose Parcelable or Serializable storage.
 * When reading, it returns null if the key is absent, so the write and read paths must use the
 * same key string.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.telnorio.hazer.core.data.source.entity.account.CreditEntity

import java.io.Serializable

data class CreditManagementFragmentArgs(
    val creditEntity: CreditEntity? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is chosen when the class implements both interfaces. If it implements
        // neither, nothing is written, and a later read gives null rather than an error.
        if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java)) {
            result.putParcelable("creditEntity", this.creditEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
            result.putSerializable("creditEntity", this.creditEntity as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java)) {
            result.set("creditEntity", this.creditEntity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
            result.set("creditEntity", this.creditEntity as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditManagementFragmentArgs {
            // Lets the Bundle resolve the entity's class through this app's class loader when it
            // unpacks the stored value.
            bundle.classLoader = CreditManagementFragmentArgs::class.java.classLoader
            val __creditEntity : CreditEntity?
            if (bundle.containsKey("creditEntity")) {
                if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
                    // A key that was stored with a null value also reads back as null here.
                    __creditEntity = bundle.get("creditEntity") as CreditEntity?
                } else {
                    // Reached only when the key exists but CreditEntity is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(CreditEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditEntity = null
            }
            return CreditManagementFragmentArgs(__creditEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditManagementFragmentArgs
                {
            val __creditEntity : CreditEntity?
            if (savedStateHandle.contains("creditEntity")) {
                if (Parcelable::class.java.isAssignableFrom(CreditEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreditEntity::class.java)) {
                    // Reads the same key that toSavedStateHandle writes, and falls back to null
                    // when the key is missing.
                    __creditEntity = savedStateHandle.get<CreditEntity?>("creditEntity")
                } else {
                    throw UnsupportedOperationException(CreditEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __creditEntity = null
            }
            return CreditManagementFragmentArgs(__creditEntity)
        }
    }
}
