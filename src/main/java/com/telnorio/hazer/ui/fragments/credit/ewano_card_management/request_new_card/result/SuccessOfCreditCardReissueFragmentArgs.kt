/*
 * Carries the two navigation arguments of the card reissue result screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "isSuccess" and "paymentModel". toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each reader falls
 * back to the constructor defaults, false and null, for any key that is absent. How paymentModel
 * is stored depends on whether IpgCallBackModel implements Parcelable or Serializable. That is
 * fixed for the class, so every call takes the same branch.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Both properties have defaults, so an instance can be built with no arguments at all.
 */
data class SuccessOfCreditCardReissueFragmentArgs(
    val isSuccess: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putBoolean("isSuccess", isSuccess)
        // Parcelable is checked first, so a class implementing both is written with putParcelable.
        // A null paymentModel is still written under the key, and fromBundle reads it back as
        // null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            it.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            it.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }

    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["isSuccess"] = isSuccess
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            it["paymentModel"] = this.paymentModel as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            it["paymentModel"] = this.paymentModel as Serializable?
        }

    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessOfCreditCardReissueFragmentArgs {
            // The Bundle needs an app class loader to rebuild a Parcelable or Serializable
            // paymentModel when the value is read.
            bundle.classLoader = SuccessOfCreditCardReissueFragmentArgs::class.java.classLoader
            return SuccessOfCreditCardReissueFragmentArgs(
                isSuccess = if (bundle.containsKey("isSuccess")) {
                    bundle.getBoolean("isSuccess")
                } else {
                    false
                },
                paymentModel = if (bundle.containsKey("paymentModel")) {
                    if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                    ) {
                        bundle.get("paymentModel") as IpgCallBackModel?
                    } else {
                        throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): SuccessOfCreditCardReissueFragmentArgs = SuccessOfCreditCardReissueFragmentArgs(
            isSuccess = if (savedStateHandle.contains("isSuccess")) {
                // A key that is present but holds null is rejected here, while an absent key
                // quietly gives false.
                savedStateHandle["isSuccess"] ?: throw IllegalArgumentException("Argument \"isSuccess\" of type boolean does not support null values")
            } else {
                false
            },
            paymentModel = if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) {
                    // The value is typed as IpgCallBackModel? by the expected parameter type, so a
                    // stored null yields null.
                    savedStateHandle["paymentModel"]
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            },
        )
    }
}
