// Stand-in for the MQTT client library's listener (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.client.listener

import com.obvaria.mqtt.client.model.MqttMessage

interface MessageListener {
    fun onMessageReceived(mqttMessage: MqttMessage)
}
