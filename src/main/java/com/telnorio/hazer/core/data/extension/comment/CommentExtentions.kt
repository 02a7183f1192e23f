/*
 * Converts comment API models into data-layer entities by copying fields one to one, without
 * checking or transforming any value.
 */
package com.telnorio.hazer.core.data.extension.comment

import com.telnorio.hazer.core.data.source.entity.comment.CommentRequestEntity
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentResponse

fun CommentRequest.toCommentEntity():CommentRequestEntity{
    return CommentRequestEntity(
        pollingId =pollingId,
        contentType = contentType,
        content = content
    )
}

/**
 * The response entity is built from the id alone.
 */
fun CommentResponse.toCommentResponseEntity():CommentResponseEntity{
    return CommentResponseEntity(
        id=id
    )
}
