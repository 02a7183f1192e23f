/*
 * Mutable button with text, action, action type and active flag, all required.
 */
package com.telnorio.hazer.core.data.source.entity.device

data class Button(
    var action: String,
    var actionType: String,
    var active: Boolean,
    var text: String
)
