/*
 * Turns the single nullable title argument of the operator bill screen into a Bundle or
 * SavedStateHandle and back. toBundle and toSavedStateHandle write it under the key "title", and
 * fromBundle and fromSavedStateHandle read that same key, so the key string must match in all four
 * places. The key itself is required, so reading throws IllegalArgumentException when it is
 * absent. A key that is present with a null value is accepted and gives a null title.
 */
package com.telnorio.hazer.ui.fragments.bill.operator_bill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args Class for [com.telnorio.hazer.ui.fragments.bill.operator_bill.OperatorBillFragment]
 */

data class OperatorBillFragmentArgs(
   val title:String?

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OperatorBillFragmentArgs {
            // Setting the class loader first lets the bundle unpack its values with this app's
            // classes.
            bundle.setClassLoader(OperatorBillFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return OperatorBillFragmentArgs(__title
                )


        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OperatorBillFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String>("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return OperatorBillFragmentArgs(__title
                )

        }
    }



}
