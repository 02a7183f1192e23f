/*
 * Carries a nullable polling id and content type, plus non-null content that defaults to an empty
 * string.
 */
package com.telnorio.hazer.core.data.source.entity.comment

data class CommentRequestEntity(
    val pollingId: String?,
    val contentType: String?,
    val content: String = ""
)
