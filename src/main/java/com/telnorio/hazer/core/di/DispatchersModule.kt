/*
 * Hilt module that binds the CoroutineDispatchers interface to one shared CoroutineDispatchersImpl
 * instance for the whole application.
 */
package com.telnorio.hazer.core.di

import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.CoroutineDispatchersImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    @Singleton
    @Provides
    fun provideIoDispatchers(): CoroutineDispatchers = CoroutineDispatchersImpl()
}
