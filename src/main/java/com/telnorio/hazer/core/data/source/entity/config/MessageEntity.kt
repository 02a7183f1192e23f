/*
 * Immutable message settings: action, action type, confirmation text, info and a show flag.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class MessageEntity(
    val action: String,
    val actionType: String,
    val confirmationText: String,
    val messageInfo: String,
    val shoudShowMessage: Boolean
)
