/*
 * Groups basic settings, core services, and lists of web-view and browser services for the
 * configuration.
 */
package com.telnorio.hazer.core.data.source.entity.config

import com.telnorio.hazer.core.data.source.entity.config.configuration.CoreServicesEntity

data class NewConfigurationEntity(
    val basic: BasicEntity,
    val coreServices: CoreServicesEntity,
    val webViewServices: List<WebViewServicesEntity>,
    val browserServices: List<BrowserServicesEntity>
)
