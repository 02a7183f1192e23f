/*
 * Carries the one required InstallmentBillEntity argument for the installment detail screen
 * through Navigation. toBundle and toSavedStateHandle store it under the key "model", and
 * fromBundle and fromSavedStateHandle read it back from that same key, so the key must stay
 * identical in all four. Reflection on the entity class decides the storage form: Parcelable is
 * checked first, then Serializable. If the class is neither, each method throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_managment.bill_detail.installment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.credit_managment.InstallmentBillEntity
import java.io.Serializable

data class InstallmentDetailsFragmentsArgs(
    val model: InstallmentBillEntity
) : NavArgs {
    /**
     * The cast cannot be proven at compile time, but the isAssignableFrom check just before it
     * ensures it succeeds at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is tested first, a class that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
            result.putParcelable("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(
                InstallmentBillEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
            result.set("model", this.model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)) {
            result.set("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(
                InstallmentBillEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentDetailsFragmentsArgs {
            // Setting the class loader lets the bundle find the app's entity class when it
            // rebuilds the stored object.
            bundle.classLoader = InstallmentDetailsFragmentsArgs::class.java.classLoader
            // A missing key is reported before the type check, so a missing argument gives this
            // message even when the type is also unsupported.
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java) &&
                !Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)
            ) {
                throw UnsupportedOperationException(
                    InstallmentBillEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored null becomes null here and reaches the elvis, which throws; a non-null
            // value of another type fails the cast with ClassCastException instead.
            val model = bundle.get("model") as InstallmentBillEntity?
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            return InstallmentDetailsFragmentsArgs(model)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentDetailsFragmentsArgs {
            // contains tells a missing key apart from a key that is present but holds null; the
            // second case passes this check and fails at the elvis below.
            if (!savedStateHandle.contains("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(InstallmentBillEntity::class.java) &&
                !Serializable::class.java.isAssignableFrom(InstallmentBillEntity::class.java)
            ) {
                throw UnsupportedOperationException(
                    InstallmentBillEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val model = savedStateHandle.get<InstallmentBillEntity?>("model")
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value")
            return InstallmentDetailsFragmentsArgs(model)
        }
    }
}
