/*
 * Ignores what the emitted configuration holds. Each emission only asks the home fragment to
 * handle invoice banner navigation if needed.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home

import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import kotlinx.coroutines.flow.FlowCollector

class InvoiceBannerCollector(
    private val homeFragment: HomeHostFragment
) : FlowCollector<NewConfigurationEntity> {
    override suspend fun emit(configuration: NewConfigurationEntity) {
       homeFragment.handleInvoiceBannerNavigatorIfNeeded()
    }
}
