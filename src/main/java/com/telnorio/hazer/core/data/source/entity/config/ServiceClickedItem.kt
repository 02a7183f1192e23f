/*
 * Pairs a service code with a status string as one immutable value.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ServiceClickedItem(
    val serviceCode: String,
    val status: String
)
