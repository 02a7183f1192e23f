// Stand-in for the MQTT client library's configuration (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.client.config

import com.obvaria.mqtt.model.AdaptiveKeepAliveConfig

/**
 * Plain setting holders; experiment settings default to fixed values.
 */
sealed class PersistenceOptions {
    class PahoPersistenceOptions(val maxMessageCount: Int, val reconnectWithOldAuth: Boolean) : PersistenceOptions()
}

class ExperimentConfigs(
    val adaptiveKeepAliveConfig: AdaptiveKeepAliveConfig? = null,
    val activityCheckIntervalSeconds: Int = 30,
    val inactivityTimeoutSeconds: Int = 45,
    val incomingMessagesTTLSecs: Long = 360,
    val incomingMessagesCleanupIntervalSecs: Long = 60
)
