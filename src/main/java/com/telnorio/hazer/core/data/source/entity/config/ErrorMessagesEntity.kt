/*
 * Code and message pair; BaseRepository finds messages by matching the code text.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ErrorMessagesEntity(val code: String, val message: String)
