/*
 * Carries the arguments of the all-violations inquiry screen: an optional PlateItem, an optional
 * IpgCallBackModel and an optional array of ViolationAllDetailsEntity. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "plateItem", "paymentModel" and
 * "violationsList". The two single models go through Parcelable when their class implements it,
 * else through Serializable, and the readers throw UnsupportedOperationException when a class
 * implements neither. The array is stored as a parcelable array and rebuilt element by element on
 * read. Any key that is absent, or present with null, reads back as null.
 */
package com.telnorio.hazer.ui.fragments.car.all_inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.car.PlateItem
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

/**
 * As a data class with an array property, its generated equals and hashCode compare violationsList
 * by reference. Two instances holding equal but distinct arrays are therefore not equal.
 */
data class CarViolationAllInquiryFragmentArgs(
        val plateItem: PlateItem? = null,
        val paymentModel: IpgCallBackModel? = null,
        val violationsList: Array<ViolationAllDetailsEntity>? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, so a null plateItem still puts the key with a null value, and
        // fromBundle later reads that back as null.
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putParcelable("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.putSerializable("plateItem", this.plateItem as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putParcelable("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel", this.paymentModel as Serializable?)
        }
        // putParcelableArray takes the typed array directly because its elements are Parcelable. A
        // null list is stored as a null entry under the key.
        result.putParcelableArray("violationsList", this.violationsList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plateItem", this.plateItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
            result.set("plateItem", this.plateItem as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)
        }
        // The array is stored as is, with none of the Parcelable or Serializable branching used
        // for the two models above.
        result.set("violationsList", this.violationsList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarViolationAllInquiryFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild the parcelled models and
            // violation entries with this app's classes.
            bundle.classLoader = CarViolationAllInquiryFragmentArgs::class.java.classLoader
            val __plateItem : PlateItem?
            if (bundle.containsKey("plateItem")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    __plateItem = bundle.get("plateItem") as PlateItem?
                } else {
                    throw UnsupportedOperationException(PlateItem::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __plateItem = null
            }
            val __paymentModel : IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // One cast covers both storage forms, because Bundle.get returns the object
                    // whether it was put as Parcelable or as Serializable.
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __violationsList : Array<ViolationAllDetailsEntity>?
            if (bundle.containsKey("violationsList")) {
                // getParcelableArray is typed as Array<Parcelable>, so each element is cast and
                // the result copied into a new Array<ViolationAllDetailsEntity>. For example,
                // three stored violations come back as a fresh three-element typed array, and a
                // stored null stays null.
                __violationsList = bundle.getParcelableArray("violationsList")?.map { it as
                        ViolationAllDetailsEntity }?.toTypedArray()
            } else {
                __violationsList = null
            }
            return CarViolationAllInquiryFragmentArgs(__plateItem, __paymentModel,
                    __violationsList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CarViolationAllInquiryFragmentArgs {
            val __plateItem : PlateItem?
            if (savedStateHandle.contains("plateItem")) {
                if (Parcelable::class.java.isAssignableFrom(PlateItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlateItem::class.java)) {
                    __plateItem = savedStateHandle["plateItem"]
                } else {
                    throw UnsupportedOperationException(PlateItem::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __plateItem = null
            }
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    // The value is taken as stored and typed as IpgCallBackModel? by the declared
                    // variable. No cast is written here, unlike fromBundle.
                    __paymentModel = savedStateHandle["paymentModel"]
                } else {
                    throw UnsupportedOperationException(IpgCallBackModel::
                    class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __paymentModel = null
            }
            val __violationsList : Array<ViolationAllDetailsEntity>?
            if (savedStateHandle.contains("violationsList")) {
                // The array is read as Array<Parcelable> and each element is cast, mirroring
                // fromBundle. A null entry gives null, and a non-null one gives a new typed copy
                // rather than the stored array.
                __violationsList = savedStateHandle.get<Array<Parcelable>>("violationsList")?.map {
                        it as ViolationAllDetailsEntity }?.toTypedArray()
            } else {
                __violationsList = null
            }
            return CarViolationAllInquiryFragmentArgs(__plateItem, __paymentModel,
                    __violationsList)
        }
    }
}
