// Stand-in for the MQTT client library's client (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.client

import com.obvaria.courier.QoS
import com.obvaria.mqtt.client.listener.MessageListener
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.mqtt.model.MqttConnectOptions

/**
 * Declares connection state, connecting, subscribing, per-topic message listeners and
 * disconnecting.
 */
interface MqttClient {
    val currentState: ConnectionState
    fun connect(connectOptions: MqttConnectOptions)
    fun subscribe(topic: Pair<String, QoS>, vararg topics: Pair<String, QoS>)
    fun addMessageListener(topic: String, listener: MessageListener)
    fun removeMessageListener(topic: String, listener: MessageListener)
    fun disconnect()
}
