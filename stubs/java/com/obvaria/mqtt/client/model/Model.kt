// Stand-in for the MQTT client library's models (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.client.model

import com.obvaria.courier.Message

enum class ConnectionState { INITIALISED, CONNECTING, CONNECTED, DISCONNECTED }

class MqttMessage(val topic: String, val message: Message)
