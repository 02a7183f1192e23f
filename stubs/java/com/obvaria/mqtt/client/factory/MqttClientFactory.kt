// Stand-in for the MQTT client library's factory (com.obvaria.mqtt), not served here. Its client
// connects to InProcessBroker, an in-process broker: no network is used.
package com.obvaria.mqtt.client.factory

import android.content.Context
import com.obvaria.courier.Message
import com.obvaria.courier.QoS
import com.obvaria.mqtt.client.MqttClient
import com.obvaria.mqtt.client.config.v3.MqttV3Configuration
import com.obvaria.mqtt.client.listener.MessageListener
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.mqtt.client.model.MqttMessage
import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.model.MqttConnectOptions
import java.util.concurrent.CopyOnWriteArrayList

/** Delivers each published payload to the listeners of subscribed clients on that topic. */
object InProcessBroker {
    private val listeners = mutableMapOf<String, CopyOnWriteArrayList<MessageListener>>()

    @Synchronized
    fun add(topic: String, listener: MessageListener) {
        listeners.getOrPut(topic) { CopyOnWriteArrayList() }.add(listener)
    }

    @Synchronized
    fun remove(topic: String, listener: MessageListener) {
        listeners[topic]?.remove(listener)
    }

    fun publish(topic: String, payload: ByteArray) {
        val targets = synchronized(this) { listeners[topic]?.toList() ?: emptyList() }
        targets.forEach { it.onMessageReceived(MqttMessage(topic, Message.Bytes(payload))) }
    }
}

object MqttClientFactory {
    fun create(context: Context, configuration: MqttV3Configuration): MqttClient = object : MqttClient {
        @Volatile
        override var currentState = ConnectionState.INITIALISED
        private val added = CopyOnWriteArrayList<Pair<String, MessageListener>>()

        // Reports success at once and never fails; the server URIs go unused, whereas the
        // library's client connects to them over the network.
        override fun connect(connectOptions: MqttConnectOptions) {
            currentState = ConnectionState.CONNECTING
            configuration.authenticator.authenticate(connectOptions, false)
            currentState = ConnectionState.CONNECTED
            configuration.eventHandler.onEvent(MqttEvent.MqttConnectSuccessEvent)
        }

        // Does nothing, and listeners still get messages through InProcessBroker, while the
        // library's client sends the subscription to the broker.
        override fun subscribe(topic: Pair<String, QoS>, vararg topics: Pair<String, QoS>) {}

        override fun addMessageListener(topic: String, listener: MessageListener) {
            added.add(topic to listener)
            InProcessBroker.add(topic, listener)
        }

        override fun removeMessageListener(topic: String, listener: MessageListener) {
            added.remove(topic to listener)
            InProcessBroker.remove(topic, listener)
        }

        /** Drops this client's listeners from the broker. */
        override fun disconnect() {
            added.forEach { (topic, listener) -> InProcessBroker.remove(topic, listener) }
            added.clear()
            currentState = ConnectionState.DISCONNECTED
        }
    }
}
