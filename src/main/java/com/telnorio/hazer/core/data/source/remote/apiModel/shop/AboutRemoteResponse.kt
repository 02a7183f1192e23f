/*
 * Holds a remote title and description, both required non-null strings.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shop

data class AboutRemoteResponse(
    val title: String,
    val description: String
)
