/*
 * Hilt entry point exposing the singleton ImageUtil to code outside Hilt injection.
 */
package com.telnorio.hazer.util.view.image

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AdapterEntryPoint {
    val imageUtil: ImageUtil
}
