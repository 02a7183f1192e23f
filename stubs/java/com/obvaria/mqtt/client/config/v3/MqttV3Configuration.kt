// Stand-in for the MQTT client library's v3 configuration and logger (com.obvaria.mqtt), not
// served here.
package com.obvaria.mqtt.client.config.v3

import android.util.Log
import com.obvaria.mqtt.auth.Authenticator
import com.obvaria.mqtt.client.config.ExperimentConfigs
import com.obvaria.mqtt.client.config.PersistenceOptions
import com.obvaria.mqtt.event.EventHandler
import com.obvaria.mqtt.pingsender.MqttPingSender

/**
 * A logger forwarding debug lines to Android's Log, and a plain configuration holder.
 */
object MqttAndroidLogger {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
}

class MqttV3Configuration(
    val logger: MqttAndroidLogger = MqttAndroidLogger,
    val eventHandler: EventHandler,
    val authenticator: Authenticator,
    val pingSender: MqttPingSender,
    val mqttInterceptorList: List<Any> = emptyList(),
    val persistenceOptions: PersistenceOptions,
    val experimentConfigs: ExperimentConfigs = ExperimentConfigs(),
    val subscriptionsList: List<String> = emptyList()
)
