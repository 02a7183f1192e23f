/*
 * Hilt entry point that exposes the singleton DataStoreHelper to classes Hilt cannot inject,
 * through an EntryPoints lookup.
 */
package com.telnorio.hazer.core.di

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataStoreHelperComponent {

    fun dataStore() : DataStoreHelper
}
