// Stand-in for the MQTT client library (com.obvaria.mqtt), which no registry here serves: only
// the members the SDK calls. There is no network: MqttClientFactory's client talks to an
// in-process broker (InProcessBroker), which delivers what is published to each topic's listeners.
@file:Suppress("unused")
package com.obvaria.mqtt.model

import com.obvaria.mqtt.pingsender.MqttPingSender

data class KeepAlive(val timeSeconds: Int)

data class ServerUri(val host: String, val port: Int, val scheme: String)

class AdaptiveKeepAliveConfig(
    val lowerBoundMinutes: Int,
    val upperBoundMinutes: Int,
    val stepMinutes: Int,
    val optimalKeepAliveResetLimit: Int,
    val pingSender: MqttPingSender
)

class MqttConnectOptions private constructor(
    val serverUris: List<ServerUri>,
    val clientId: String,
    val username: String,
    val password: String,
    val cleanSession: Boolean,
    val keepAlive: KeepAlive
) {
    fun newBuilder() = Builder().serverUris(serverUris).clientId(clientId).userName(username)
        .password(password).cleanSession(cleanSession).keepAlive(keepAlive)

    class Builder {
        private var serverUris: List<ServerUri> = emptyList()
        private var clientId = ""
        private var username = ""
        private var password = ""
        private var cleanSession = false
        private var keepAlive = KeepAlive(60)
        fun serverUris(uris: List<ServerUri>) = apply { serverUris = uris }
        fun clientId(id: String) = apply { clientId = id }
        fun userName(name: String?) = apply { username = name ?: "" }
        fun password(pass: String?) = apply { password = pass ?: "" }
        fun cleanSession(clean: Boolean) = apply { cleanSession = clean }
        fun keepAlive(k: KeepAlive) = apply { keepAlive = k }
        fun build() = MqttConnectOptions(serverUris, clientId, username, password, cleanSession, keepAlive)
    }
}
