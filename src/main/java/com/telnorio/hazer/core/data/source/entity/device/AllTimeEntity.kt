/*
 * Holds server time, local time and their difference, all as strings.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class AllTimeEntity(var serverTime: String, var localTime: String, var diffTime:String)
