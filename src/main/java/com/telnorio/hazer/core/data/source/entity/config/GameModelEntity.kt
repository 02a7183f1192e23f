/*
 * Game entry whose action, action type, banner, name, thumbnail and title are required non-null
 * strings.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class GameModelEntity(
    val action: String,
    val actionType: String,
    val banner: String,
    val name: String,
    val thumbnail: String,
    val title: String
)
