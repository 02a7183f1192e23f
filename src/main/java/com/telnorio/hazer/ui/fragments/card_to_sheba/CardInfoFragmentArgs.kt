/*
 * Carries a fragment's navigation arguments, a required title and an optional payment model, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "title" and
 * "paymentModel". The write methods pick the Parcelable or Serializable form by checking at
 * runtime which interface IpgCallBackModel implements. The read methods reject input that lacks
 * the "title" key. A round trip keeps a null title, because the readers check that the key is
 * present, not what value it holds.
 */
package com.telnorio.hazer.ui.fragments.card_to_sheba

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class CardInfoFragmentArgs(
    val title: String?,
    val paymentModel: IpgCallBackModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // If IpgCallBackModel implements neither interface, neither branch runs and no
        // "paymentModel" key is written, so reading the Bundle back yields a null model.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInfoFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // model class.
            bundle.classLoader = CardInfoFragmentArgs::class.java.classLoader
            // Only the key's presence is checked, so a title stored as null passes and comes back
            // as null.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title = bundle.getString("title")
                val paymentModel: IpgCallBackModel?
                if (bundle.containsKey("paymentModel")) {
                    // This type check runs only when the key exists, so a missing model never
                    // throws.
                    if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            IpgCallBackModel::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // A stored null gives a null model, while a value of another type fails the
                    // cast.
                    paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    paymentModel = null
                }

                return CardInfoFragmentArgs(title, paymentModel)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardInfoFragmentArgs {
            // Applies the same key rules as fromBundle.
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            } else {
                val title: String? = savedStateHandle["title"]
                val paymentModel: IpgCallBackModel?
                if (savedStateHandle.contains("paymentModel")) {
                    if (!Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) && !Serializable::class.java.isAssignableFrom(
                            IpgCallBackModel::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    paymentModel = savedStateHandle["paymentModel"]
                } else {
                    paymentModel = null
                }

                return CardInfoFragmentArgs(title, paymentModel)
            }
        }
    }
}
