/*
 * Converts five screen arguments between a typed immutable value and Android's Bundle or
 * SavedStateHandle, each entry keyed by its property name. The two writers store every field and
 * the two companion readers look up those same keys, so a key renamed on one side must be renamed
 * on the other. On reading, a missing key falls back to the constructor default, while a key that
 * is present but holds null gives null. For example, operator = null written by toBundle reads
 * back as null, not as the default.
 */
package com.telnorio.hazer.ui.fragments.packages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Defaults apply only when the caller omits a value or the key is missing when read. payModel is
 * the only field that is not a String.
 */
data class PackagesPLPFragmentArgs(
    val payModel: IpgCallBackModel? = null,
    val operator: String? = "MCI",
    val simType: String? = "PREPAID",
    val mobileNumber: String? = "",
    val packageType: String? = "DATA"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The class check is made at run time, so the branch is the same on every call. If
        // IpgCallBackModel is neither Parcelable nor Serializable, no payModel entry is written,
        // and fromBundle later reads it as null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("payModel", this.payModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("payModel", this.payModel as Serializable?)
        }
        // putString stores null values too, so the key is always present after this call.
        result.putString("operator", this.operator)
        result.putString("simType", this.simType)
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("packageType", this.packageType)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle's type choice so that both stores hold payModel in the same form.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("payModel", this.payModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("payModel", this.payModel as Serializable?)
        }
        result.set("operator", this.operator)
        result.set("simType", this.simType)
        result.set("mobileNumber", this.mobileNumber)
        result.set("packageType", this.packageType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PackagesPLPFragmentArgs {
            // A Bundle needs the app class loader to unmarshal a custom Parcelable or Serializable
            // payModel that came from a parcel.
            bundle.setClassLoader(PackagesPLPFragmentArgs::class.java.classLoader)
            val __payModel : IpgCallBackModel?
            if (bundle.containsKey("payModel")) {
                // Throwing here happens only when the key exists but the model type cannot be
                // stored in a Bundle, so an absent payModel never throws.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The value is cast back to the model type. This works for both storage forms
                    // because the stored object is the model instance itself.
                    __payModel = bundle.get("payModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __payModel  = null
            }
            val __operator : String?
            if (bundle.containsKey("operator")) {
                // The key is present, so a stored null is returned as null rather than replaced by
                // the default.
                __operator = bundle.getString("operator")
            } else {
                __operator  = "MCI"
            }
            val __simType : String?
            if (bundle.containsKey("simType")) {
                __simType = bundle.getString("simType")
            } else {
                __simType  = "PREPAID"
            }
            val __mobileNumber : String?
            if (bundle.containsKey("mobileNumber")) {
                __mobileNumber = bundle.getString("mobileNumber")
            } else {
                __mobileNumber  = ""
            }
            val __packageType : String?
            if (bundle.containsKey("packageType")) {
                __packageType = bundle.getString("packageType")
            } else {
                __packageType  = "DATA"
            }
            // Arguments are passed in constructor order, which must stay in step with the property
            // order of the class.
            return PackagesPLPFragmentArgs(__payModel, __operator, __simType,
                __mobileNumber, __packageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PackagesPLPFragmentArgs {
            val __payModel : IpgCallBackModel?
            if (savedStateHandle.contains("payModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // SavedStateHandle.get is an unchecked generic read. A value of another type
                    // would fail only later, when it is used as a model.
                    __payModel = savedStateHandle.get<IpgCallBackModel?>("payModel")
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __payModel  = null
            }
            val __operator : String?
            if (savedStateHandle.contains("operator")) {
                // This follows the same present-versus-missing rule as fromBundle, so both readers
                // give equal results for equal contents.
                __operator = savedStateHandle["operator"]
            } else {
                __operator  = "MCI"
            }
            val __simType : String?
            if (savedStateHandle.contains("simType")) {
                __simType = savedStateHandle["simType"]
            } else {
                __simType  = "PREPAID"
            }
            val __mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                __mobileNumber = savedStateHandle["mobileNumber"]
            } else {
                __mobileNumber  = ""
            }
            val __packageType : String?
            if (savedStateHandle.contains("packageType")) {
                __packageType = savedStateHandle["packageType"]
            } else {
                __packageType  = "DATA"
            }
            // The result matches fromBundle's for the same keys and values.
            return PackagesPLPFragmentArgs(__payModel, __operator, __simType,
                __mobileNumber, __packageType)
        }
    }
}
