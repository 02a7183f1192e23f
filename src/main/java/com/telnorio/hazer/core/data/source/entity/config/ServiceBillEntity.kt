/*
 * Immutable bill settings in which every field, min and max included, may be null.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ServiceBillEntity(
    val status:String?,
    val color:String?,
    val content:String?,
    val max:Int?,
    val min:Int?
)
