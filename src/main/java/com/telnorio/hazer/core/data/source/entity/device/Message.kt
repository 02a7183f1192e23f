/*
 * Holds a message's text and action details; every field may be null.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Message(
    val action: String?,
    val actionType: String?,
    val confirmationText: String?,
    val messageInfo: String?,
    val shouldShowMessage: Boolean?
)
