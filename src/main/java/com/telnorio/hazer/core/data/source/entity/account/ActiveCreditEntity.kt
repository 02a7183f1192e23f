/*
 * Pairs a mutable request code with a tracking code; both default to empty strings, and the class
 * is not Parcelable.
 */
package com.telnorio.hazer.core.data.source.entity.account

data class ActiveCreditEntity(
    var requestCode:String="",
    var trackingCode:String=""
)
