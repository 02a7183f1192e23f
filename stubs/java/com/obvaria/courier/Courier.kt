// Stand-in for the Courier MQTT library (com.obvaria.courier), which no registry here serves:
// only the members the SDK calls. create() builds a service whose methods take a topic and
// return an RxJava 2 Observable of the payloads received on it, decoded with Gson.
package com.obvaria.courier

import com.google.gson.Gson
import com.obvaria.mqtt.client.MqttClient
import com.obvaria.mqtt.client.listener.MessageListener
import com.obvaria.mqtt.client.model.MqttMessage
import io.reactivex.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

sealed class Message {
    class Bytes(val value: ByteArray) : Message()
}

enum class QoS { ZERO, ONE, TWO }

class Courier(private val configuration: Configuration) {
    class Configuration(
        val client: MqttClient,
        val streamAdapterFactories: List<Any> = emptyList(),
        val messageAdapterFactories: List<Any> = emptyList(),
        val logger: Any? = null
    )

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val topic = args?.firstOrNull() as String
            val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
            Observable.create<Any> { emitter ->
                val listener = object : MessageListener {
                    override fun onMessageReceived(mqttMessage: MqttMessage) {
                        val bytes = (mqttMessage.message as Message.Bytes).value
                        emitter.onNext(Gson().fromJson(String(bytes, Charsets.UTF_8), type))
                    }
                }
                configuration.client.subscribe(topic to QoS.ONE)
                configuration.client.addMessageListener(topic, listener)
                emitter.setCancellable { configuration.client.removeMessageListener(topic, listener) }
            }
        } as T
}
