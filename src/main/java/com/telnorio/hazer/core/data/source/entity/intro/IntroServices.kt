/*
 * A parcelable list of IntroService items, packed by a hand-written Parceler.
 */
package com.telnorio.hazer.core.data.source.entity.intro

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class IntroServices : ArrayList<IntroService>(), Parcelable {
    companion object : Parceler<IntroServices> {
        /**
         * writeList stores each element by its runtime type.
         */
        override fun IntroServices.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        /**
         * Fills a new empty list, resolving parcelled items with IntroService's class loader.
         */
        override fun create(parcel: Parcel) = IntroServices().apply { parcel.readList(this, IntroService::class.java.classLoader) }
    }
}
