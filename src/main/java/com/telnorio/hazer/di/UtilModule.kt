/*
 * Provides a single application-wide ImageUtil, built from the application context rather than an
 * Activity, for injection anywhere in the singleton component.
 */
package com.telnorio.hazer.di

import android.content.Context
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    @Provides
    @Singleton
    fun provideImageHelper(@ApplicationContext context: Context) =
        ImageUtil(context)

}
