// Stand-in for the MQTT client library's events (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.event

abstract class MqttEvent {
    object MqttConnectSuccessEvent : MqttEvent()
    class MqttConnectFailureEvent(val exception: Exception) : MqttEvent()
}

interface EventHandler {
    fun onEvent(mqttEvent: MqttEvent)
}
