/*
 * Passes each emitted list of store shortcuts, unchanged, to the home fragment's store adapter, so
 * the adapter gets the latest list from the flow.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import com.telnorio.hazer.core.data.source.entity.config.HomePageStoreShortcutEntity
import kotlinx.coroutines.flow.FlowCollector

class StoreShortcutsCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<List<HomePageStoreShortcutEntity>> {
    override suspend fun emit(shops: List<HomePageStoreShortcutEntity>) {
        homeFragment.storeAdapter.submitList(shops)
    }
}
