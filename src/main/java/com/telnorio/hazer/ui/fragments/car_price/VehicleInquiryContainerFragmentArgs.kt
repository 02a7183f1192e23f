/*
 * Holds one optional payment-model navigation argument under the key "paymentModel" and converts
 * it to and from a Bundle and a SavedStateHandle. Each direction checks at runtime whether
 * IpgCallBackModel implements Parcelable or Serializable and uses the matching handling. A missing
 * key reads back as null, so an instance built with the default round-trips unchanged.
 */
package com.telnorio.hazer.ui.fragments.car_price

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import java.io.Serializable

data class VehicleInquiryContainerFragmentArgs(
    val paymentModel: IpgCallBackModel? =null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable. If it implements neither, nothing is stored and the key stays absent, which
        // reads back as null.
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) { result.putParcelable(
            "paymentModel", this.paymentModel as Parcelable?) }
        else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.putSerializable("paymentModel",this.paymentModel as Serializable?)}
        return result }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Parcelable?) }
        else if (Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
            result.set("paymentModel", this.paymentModel as Serializable?)}
        return result }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleInquiryContainerFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel the payment model
            // class with this app's loader.
            bundle.classLoader =
                VehicleInquiryContainerFragmentArgs::class.java.classLoader
            val __paymentModel: IpgCallBackModel?
            if (bundle.containsKey("paymentModel")) {
                // A key that is present while the type supports neither interface is treated as an
                // error rather than returning null.
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)) {
                    __paymentModel = bundle.get("paymentModel") as IpgCallBackModel?
                } else { throw UnsupportedOperationException(IpgCallBackModel::class.java.name
                + " must implement Parcelable or Serializable or must be an Enum.") } }
            else { __paymentModel = null }
            return VehicleInquiryContainerFragmentArgs(__paymentModel)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VehicleInquiryContainerFragmentArgs {
            // Mirrors fromBundle: an absent key gives null, and a present key with an unsupported
            // type throws.
            val __paymentModel : IpgCallBackModel?
            if (savedStateHandle.contains("paymentModel")) {
                if (Parcelable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                    || Serializable::class.java.isAssignableFrom(IpgCallBackModel::class.java)
                ) { __paymentModel=savedStateHandle.get<IpgCallBackModel?>("paymentModel")} else
                { throw UnsupportedOperationException(IpgCallBackModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.") } }
            else { __paymentModel = null }
            return VehicleInquiryContainerFragmentArgs(__paymentModel) } } }
