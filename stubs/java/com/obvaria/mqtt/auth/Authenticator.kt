// Stand-in for the MQTT client library's authenticator (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.auth

import com.obvaria.mqtt.model.MqttConnectOptions

interface Authenticator {
    fun authenticate(connectOptions: MqttConnectOptions, forceRefresh: Boolean): MqttConnectOptions
}
