/*
 * Carries the single required CardTransferModel argument for a navigation destination and converts
 * it to and from a Bundle or a SavedStateHandle under the key "cardTransferModel". Writing picks
 * Parcelable storage first and falls back to Serializable, throwing UnsupportedOperationException
 * if the model type is neither. Reading first checks that the key exists, then repeats the same
 * type check, then rejects a stored null. The writers and readers must agree on the key string, so
 * toBundle output round-trips through fromBundle and toSavedStateHandle output through
 * fromSavedStateHandle.
 */
package com.telnorio.hazer.ui.fragments.card_transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.other.CardTransferModel
import java.io.Serializable

data class CardTransferPDPFragmentArgs(
    val cardTransferModel: CardTransferModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins if the model implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
            result.putParcelable("cardTransferModel", this.cardTransferModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
            result.putSerializable(
                "cardTransferModel",
                this.cardTransferModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CardTransferModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
            result.set("cardTransferModel", this.cardTransferModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardTransferModel::class.java)) {
            result.set("cardTransferModel", this.cardTransferModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                CardTransferModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTransferPDPFragmentArgs {
            // Set before any read so that a Parcelable value can be unmarshalled with this app's
            // classes rather than the framework's loader.
            bundle.classLoader = CardTransferPDPFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cardTransferModel")) {
                throw IllegalArgumentException("Required argument \"cardTransferModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CardTransferModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(CardTransferModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    CardTransferModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but maps to null reaches the elvis and fails here, which is a
            // separate error from the missing-key case above.
            val cardTransferModel =
                bundle.get("cardTransferModel") as CardTransferModel?
                    ?: throw IllegalArgumentException("Argument \"cardTransferModel\" is marked as non-null but was passed a null value.")
            return CardTransferPDPFragmentArgs(cardTransferModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardTransferPDPFragmentArgs {
            // Unlike fromBundle, no class loader is assigned before reading.
            if (!savedStateHandle.contains("cardTransferModel")) {
                throw IllegalArgumentException("Required argument \"cardTransferModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CardTransferModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(CardTransferModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    CardTransferModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The typed get casts the value to the model type, and a stored null triggers the
            // exception below.
            val cardTransferModel =
                savedStateHandle.get<CardTransferModel?>("cardTransferModel")
                    ?: throw IllegalArgumentException("Argument \"cardTransferModel\" is marked as non-null but was passed a null value")
            return CardTransferPDPFragmentArgs(cardTransferModel)
        }
    }
}
