/*
 * Declares nullable x and y positions that an implementing class stores.
 */
package com.telnorio.hazer.util

interface ExitWithAnimation {
    fun getPosX(): Int?

    fun getPosY(): Int?

    fun setPosX(value: Int?)

    fun setPosY(value: Int?)


}
