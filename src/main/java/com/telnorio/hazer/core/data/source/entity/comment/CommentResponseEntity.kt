/*
 * Wraps one optional id, which is null when the constructor is given none.
 */
package com.telnorio.hazer.core.data.source.entity.comment

data class CommentResponseEntity(
    val id: String? = null
)
