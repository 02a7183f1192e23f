/*
 * Holds four nullable string lists that default to empty, with changed and painted each paired
 * with a value list; Serializable for Java object serialization.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.car_price

import java.io.Serializable

data class CarBodies(
    val changed : ArrayList<String>? = arrayListOf(),
    val changedValue : ArrayList<String>? = arrayListOf(),
    val painted : ArrayList<String>? = arrayListOf(),
    val paintedValue : ArrayList<String>? = arrayListOf()
) : Serializable
