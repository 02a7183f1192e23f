/*
 * Converts this fragment's navigation arguments between the data class and the two Android
 * containers that carry them, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write the keys "title" and "onlineShopModel", and the companion readers fromBundle and
 * fromSavedStateHandle read them back under the same names, so each writer pairs with its reader.
 * On read, the title key is required, while the model is optional and falls back to null. The
 * entity is stored as Parcelable or Serializable, depending on which interface its class
 * implements.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.onlineShop

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.config.configuration.OnlineShopEntity
import java.io.Serializable

/**
 * title is nullable, so its key must exist but may hold null, while onlineShopModel defaults to
 * null when omitted.
 */
data class OnlineShopPLPFragmentArgs(
    val title: String?,
    val onlineShopModel: OnlineShopEntity? = null
) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle() : Bundle {
            val result = Bundle()
            // The check is on the entity class rather than the instance, so every call takes the
            // same branch. Parcelable is tried first, so a class implementing both interfaces is
            // stored as Parcelable. A null model is still written, as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                result.putParcelable("onlineShopModel", this.onlineShopModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                result.putSerializable("onlineShopModel", this.onlineShopModel  as Serializable?)
            }
            result.putString("title", this.title)
            return result
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toSavedStateHandle() : SavedStateHandle {
            val result = SavedStateHandle()
            // Same class-based branch as toBundle, so both containers store the model in the same
            // form.
            if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                result.set("onlineShopModel", this.onlineShopModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                result.set("onlineShopModel", this.onlineShopModel as Serializable?)
            }
            result.set("title", this.title)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): OnlineShopPLPFragmentArgs {
                // Setting the class loader lets the Bundle unmarshal the app's own entity class
                // when it is read below.
                bundle.classLoader = OnlineShopPLPFragmentArgs::class.java.classLoader
                val __onlineShopModel : OnlineShopEntity?
                if (bundle.containsKey("onlineShopModel")) {
                    // A present key is read the same way whether the entity was stored as
                    // Parcelable or Serializable, and the cast lets a stored null through as null.
                    if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                        __onlineShopModel = bundle.get("onlineShopModel") as OnlineShopEntity?
                    } else {
                        throw UnsupportedOperationException(OnlineShopEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __onlineShopModel = null
                }
                val __title : String?
                if (bundle.containsKey("title")) {
                    __title = bundle.getString("title")
                } else {
                    // For example, a Bundle holding only "title" = "Shop" yields title "Shop" and
                    // a null model, but a Bundle without "title" throws here even if the model is
                    // present.
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                return OnlineShopPLPFragmentArgs(__title, __onlineShopModel)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnlineShopPLPFragmentArgs {
                val __onlineShopModel : OnlineShopEntity?
                if (savedStateHandle.contains("onlineShopModel")) {
                    if (Parcelable::class.java.isAssignableFrom(OnlineShopEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnlineShopEntity::class.java)) {
                        // Mirrors fromBundle key for key, including the missing-title exception
                        // below.
                        __onlineShopModel = savedStateHandle["onlineShopModel"]
                    } else {
                        throw UnsupportedOperationException(OnlineShopEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __onlineShopModel = null
                }
                val __title : String?
                if (savedStateHandle.contains("title")) {
                    __title = savedStateHandle["title"]
                } else {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                return OnlineShopPLPFragmentArgs(__title, __onlineShopModel)
            }
        }
    }
