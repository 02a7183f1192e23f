/*
 * Hilt module that wires preference storage: one DataStore on a single named file, an IO-bound
 * scope with a SupervisorJob, and a DataStoreHelper built from both. All three bindings are
 * singletons, so the helper and every injector share one store and one scope.
 */
package com.telnorio.hazer.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {

    @Provides
    @Singleton
    fun providePreferencesDataStore(@ApplicationContext appContext: Context): DataStore<Preferences> {
        // A corrupted file is replaced with empty preferences instead of failing reads. Keeping
        // this binding a singleton matters, because DataStore forbids two active instances on the
        // same file.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { emptyPreferences() }),
            produceFile = { appContext.preferencesDataStoreFile("walletix_data_store") }
        )
    }

    @Provides
    @Singleton
    fun provideDataStoreUtil(
        dataStore: DataStore<Preferences>,
        @Named("dataStoreCoroutineScope") scope: CoroutineScope
    ): DataStoreHelper {
        return DataStoreHelper(dataStore = dataStore, scope = scope)
    }

    @Provides
    @Named("dataStoreCoroutineScope")
    @Singleton
    fun provideDataStoreScope(): CoroutineScope {
        // The SupervisorJob keeps one failing child from cancelling the whole scope and its other
        // work.
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

}
