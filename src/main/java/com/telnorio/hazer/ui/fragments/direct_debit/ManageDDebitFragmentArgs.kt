/*
 * Holds the five navigation arguments of the manage direct debit screen and converts them to and
 * from a Bundle and a SavedStateHandle. Each key is the property's own name. Booleans default to
 * false and the two model objects default to null whenever their key is absent. The writers decide
 * at runtime whether to store each model as Parcelable or Serializable, and the readers accept
 * either form. The companion factories rebuild an instance from stored state, and the instance
 * methods produce that state.
 */
package com.telnorio.hazer.ui.fragments.direct_debit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.direct_debit.DDebitCallbackModel
import com.telnorio.hazer.core.data.source.entity.profile.DirectDebitAttrEntity
import java.io.Serializable

/**
 * Every property has a default, so the screen can be opened with no arguments at all.
 */
public data class ManageDDebitFragmentArgs(
    public val isFromDLink: Boolean = false,
    public val ddebitCallbackModel: DDebitCallbackModel? = null,
    public val isFromPayment: Boolean = false,
    public val directDebitModel: DirectDebitAttrEntity? = null,
    public val isFromActivation: Boolean = false,
) : NavArgs {
    /**
     * Each boolean key is always written. A model key is written, possibly holding null, only when
     * its class is Parcelable or Serializable; otherwise it is left out, and fromBundle then reads
     * it as null.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromDLink", this.isFromDLink)
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
            result.putParcelable("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
            result.putSerializable("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        }
        result.putBoolean("isFromPayment", this.isFromPayment)
        if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
            result.putParcelable("directDebitModel", this.directDebitModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
            result.putSerializable("directDebitModel", this.directDebitModel as Serializable?)
        }
        result.putBoolean("isFromActivation", this.isFromActivation)
        return result
    }

    /**
     * Mirrors toBundle key for key and with the same type dispatch, but stores the values in a new
     * SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromDLink", this.isFromDLink)
        if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
            result.set("ddebitCallbackModel", this.ddebitCallbackModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
            result.set("ddebitCallbackModel", this.ddebitCallbackModel as Serializable?)
        }
        result.set("isFromPayment", this.isFromPayment)
        if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
            result.set("directDebitModel", this.directDebitModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
            result.set("directDebitModel", this.directDebitModel as Serializable?)
        }
        result.set("isFromActivation", this.isFromActivation)
        return result
    }

    public companion object {
        /**
         * Any absent key falls back to its default, false or null. A present key is read back with
         * the matching type.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ManageDDebitFragmentArgs {
            // Sets the class loader before any read so that the bundle can resolve this app's
            // model classes when it unparcels them.
            bundle.setClassLoader(ManageDDebitFragmentArgs::class.java.classLoader)
            val _isFromDLink : Boolean
            if (bundle.containsKey("isFromDLink")) {
                _isFromDLink = bundle.getBoolean("isFromDLink")
            } else {
                _isFromDLink = false
            }
            val _ddebitCallbackModel : DDebitCallbackModel?
            if (bundle.containsKey("ddebitCallbackModel")) {
                // The class check runs only when the key is present; a missing model key yields
                // null without any check. bundle.get returns whatever object was stored, and the
                // cast restores the model type.
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    _ddebitCallbackModel =
                            bundle.get("ddebitCallbackModel") as DDebitCallbackModel?
                } else {
                    // Reached only when a model key is present but its class is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _ddebitCallbackModel = null
            }
            val _isFromPayment : Boolean
            // A present key is read with getBoolean, which yields false instead of failing when
            // the stored value is not a boolean.
            _isFromPayment = if (bundle.containsKey("isFromPayment")) {
                bundle.getBoolean("isFromPayment")
            } else {
                false
            }
            val _directDebitModel : DirectDebitAttrEntity?
            if (bundle.containsKey("directDebitModel")) {
                if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
                    _directDebitModel =
                            bundle.get("directDebitModel") as DirectDebitAttrEntity?
                } else {
                    throw UnsupportedOperationException(DirectDebitAttrEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _directDebitModel = null
            }
            val _isFromActivation : Boolean
            _isFromActivation = if (bundle.containsKey("isFromActivation")) {
                bundle.getBoolean("isFromActivation")
            } else {
                false
            }
            // Arguments are passed by position in declaration order, so reordering the properties
            // means updating this call and the one in fromSavedStateHandle.
            return ManageDDebitFragmentArgs(_isFromDLink, _ddebitCallbackModel, _isFromPayment,
                    _directDebitModel, _isFromActivation)
        }

        /**
         * Uses the same defaults for missing keys as fromBundle. Values are read as nullable
         * objects, however, so a boolean key that is present but holds null is rejected instead of
         * becoming false.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageDDebitFragmentArgs {
            val _isFromDLink : Boolean?
            if (savedStateHandle.contains("isFromDLink")) {
                // Example: a handle holding isFromDLink mapped to null throws
                // IllegalArgumentException, while a handle without the key yields false.
                _isFromDLink = savedStateHandle["isFromDLink"]
                if (_isFromDLink == null) {
                    throw IllegalArgumentException("Argument \"isFromDLink\" of type boolean does not support null values")
                }
            } else {
                _isFromDLink = false
            }
            val _ddebitCallbackModel : DDebitCallbackModel?
            if (savedStateHandle.contains("ddebitCallbackModel")) {
                // A present model key that holds null simply yields null, because both model
                // properties are nullable.
                if (Parcelable::class.java.isAssignableFrom(DDebitCallbackModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DDebitCallbackModel::class.java)) {
                    _ddebitCallbackModel =
                            savedStateHandle.get<DDebitCallbackModel?>("ddebitCallbackModel")
                } else {
                    throw UnsupportedOperationException(DDebitCallbackModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _ddebitCallbackModel = null
            }
            val _isFromPayment : Boolean?
            if (savedStateHandle.contains("isFromPayment")) {
                // Same null rejection as isFromDLink: only a missing key falls back to false.
                _isFromPayment = savedStateHandle["isFromPayment"]
                if (_isFromPayment == null) {
                    throw IllegalArgumentException("Argument \"isFromPayment\" of type boolean does not support null values")
                }
            } else {
                _isFromPayment = false
            }
            val _directDebitModel : DirectDebitAttrEntity?
            if (savedStateHandle.contains("directDebitModel")) {
                if (Parcelable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DirectDebitAttrEntity::class.java)) {
                    _directDebitModel =
                            savedStateHandle.get<DirectDebitAttrEntity?>("directDebitModel")
                } else {
                    throw UnsupportedOperationException(DirectDebitAttrEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _directDebitModel = null
            }
            val _isFromActivation : Boolean?
            if (savedStateHandle.contains("isFromActivation")) {
                // Same null rejection as the other booleans. A present null throws, and only a
                // missing key gives false.
                _isFromActivation = savedStateHandle["isFromActivation"]
                if (_isFromActivation == null) {
                    throw IllegalArgumentException("Argument \"isFromActivation\" of type boolean does not support null values")
                }
            } else {
                _isFromActivation = false
            }
            // Same positional order as in fromBundle.
            return ManageDDebitFragmentArgs(_isFromDLink, _ddebitCallbackModel, _isFromPayment,
                    _directDebitModel, _isFromActivation)
        }
    }
}
