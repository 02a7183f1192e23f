/*
 * Holds the five navigation arguments of a screen as one immutable value and converts it both
 * ways: to and from a Bundle, and to and from a SavedStateHandle. The writers and readers all use
 * the same fixed string keys, so a key renamed in one method must be renamed in all four. A
 * missing key yields the constructor default, which is false for isFromLatest and null for the
 * rest. The payment and plate objects are stored as Parcelable or Serializable, chosen at run time
 * by reflection, and the violation array travels as a Parcelable array that is cast back element
 * by element.
 */
package com.telnorio.hazer.ui.fragments.car.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments; because two
 * properties are arrays, the data-class equals and hashCode compare those arrays by reference, not
 * by content.
 */
data class CarViolationPLPFragmentArgs(
    val isFromLatest: Boolean = false,
    val paymentModel: IpgCallBackModel? = null,
    val plateItem: PlateItem? = null,
    val usedBalances: Array<String>? = null,
    val violationsList: Array<ViolationAllDetailsEntity>? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every key is written even when its value is null, so fromBundle finds all five keys and
        // takes the stored value rather than the default.
        val result = Bundle()
        result.putBoolean("isFromLatest", this.isFromLatest)
        // Parcelable is checked first, so a class implementing both interfaces goes through
        // putParcelable; a class implementing neither is not written at all and reads back as
        // null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        result.putStringArray("usedBalances", this.usedBalances)
        // putParcelableArray accepts this array directly, which holds only because
        // ViolationAllDetailsEntity is a Parcelable subtype.
        result.putParcelableArray("violationsList", this.violationsList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so a handle built here can be read back by
        // fromSavedStateHandle.
        val result = SavedStateHandle()
        result.set("isFromLatest", this.isFromLatest)
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plateItem", this.plateItem as Serializable?)
        }
        result.set("usedBalances", this.usedBalances)
        result.set("violationsList", this.violationsList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarViolationPLPFragmentArgs {
            // Gives the Bundle this app's class loader so that the app's own Parcelable classes
            // can be found when the stored values are unparcelled.
            bundle.setClassLoader(CarViolationPLPFragmentArgs::class.java.classLoader)
            val __isFromLatest : Boolean
            if (bundle.containsKey("isFromLatest")) {
                __isFromLatest = bundle.getBoolean("isFromLatest")
            } else {
                __isFromLatest = false
            }
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The nullable cast lets a key stored with a null value come back as null,
                    // while an object of another class throws ClassCastException.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    // Unlike the writers, which skip such a type silently, reading throws, though
                    // only when the key is present.
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __plateItem : PlateItem?
            if (bundle.containsKey("plateItem")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    __plateItem = bundle.get("plateItem") as PlateItem?
                } else {
                    throw UnsupportedOperationException(PlateItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __plateItem = null
            }
            val __usedBalances : Array<String>?
            if (bundle.containsKey("usedBalances")) {
                __usedBalances = bundle.getStringArray("usedBalances")
            } else {
                __usedBalances = null
            }
            val __violationsList : Array<ViolationAllDetailsEntity>?
            if (bundle.containsKey("violationsList")) {
                // getParcelableArray returns Array<Parcelable>, so a new typed array is built by
                // casting each element; for example, a stored array of 3 entities becomes a new
                // array of size 3, and any element of another type throws ClassCastException.
                val violationsList = bundle.getParcelableArray("violationsList")
                if (violationsList != null) {
                    __violationsList = Array<ViolationAllDetailsEntity>(violationsList.size) {
                        violationsList[it] as ViolationAllDetailsEntity
                    }
                } else {
                    __violationsList = null
                }
            } else {
                __violationsList = null
            }
            return CarViolationPLPFragmentArgs(__isFromLatest, __paymentModel, __plateItem, __usedBalances, __violationsList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarViolationPLPFragmentArgs {
            val __isFromLatest : Boolean?
            if (savedStateHandle.contains("isFromLatest")) {
                __isFromLatest = savedStateHandle["isFromLatest"]
                // The handle can hold a boxed null under this key, which the non-null Boolean
                // property cannot take, so it is rejected instead of falling back to false.
                if (__isFromLatest == null) {
                    throw IllegalArgumentException("Argument \"isFromLatest\" of type boolean does not support null values")
                }
            } else {
                __isFromLatest = false
            }
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    __paymentModel = savedStateHandle["paymentModel"]
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __plateItem : PlateItem?
            if (savedStateHandle.contains("plateItem")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    __plateItem = savedStateHandle["plateItem"]
                } else {
                    throw UnsupportedOperationException(PlateItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                __plateItem = null
            }
            val __usedBalances : Array<String>?
            if (savedStateHandle.contains("usedBalances")) {
                __usedBalances = savedStateHandle["usedBalances"]
            } else {
                __usedBalances = null
            }
            val __violationsList : Array<ViolationAllDetailsEntity>?
            if (savedStateHandle.contains("violationsList")) {
                // Read as Array<Parcelable> and copied into a typed array, the same way fromBundle
                // does.
                val violationsList = savedStateHandle.get<Array<Parcelable>>("violationsList")
                if (violationsList != null) {
                    __violationsList = Array<ViolationAllDetailsEntity>(violationsList.size) {
                        violationsList[it] as ViolationAllDetailsEntity
                    }
                } else {
                    __violationsList = null
                }
            } else {
                __violationsList = null
            }
            return CarViolationPLPFragmentArgs(__isFromLatest, __paymentModel, __plateItem, __usedBalances, __violationsList)
        }
    }
}
