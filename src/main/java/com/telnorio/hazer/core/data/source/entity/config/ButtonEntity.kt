/*
 * Immutable button settings: its text, action, action type and active flag.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class ButtonEntity(
    val action: String,
    val actionType: String,
    val active: Boolean,
    val text: String
)
