/*
 * A message with action, confirmation text and a show flag defaulting to false when that argument
 * is omitted.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class MessageEntity(
    val action: String?,
    val actionType: String?,
    val confirmationText: String?,
    val messageInfo: String?,
    val shouldShowMessage: Boolean? = false
)
