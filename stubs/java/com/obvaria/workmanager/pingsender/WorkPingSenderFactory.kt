// Stand-in for the MQTT WorkManager ping sender (com.obvaria.workmanager), not served here. The
// stand-in broker is in-process, so a ping sender has nothing to ping.
package com.obvaria.workmanager.pingsender

import android.content.Context
import com.obvaria.mqtt.pingsender.MqttPingSender

class WorkManagerPingSenderConfig(val timeoutSeconds: Long = 30)

object WorkPingSenderFactory {
    fun createMqttPingSender(context: Context, config: WorkManagerPingSenderConfig): MqttPingSender =
        object : MqttPingSender {}

    fun createAdaptiveMqttPingSender(context: Context, config: WorkManagerPingSenderConfig): MqttPingSender =
        object : MqttPingSender {}
}
