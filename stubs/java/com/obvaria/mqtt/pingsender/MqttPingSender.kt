// Stand-in for the MQTT client library's ping sender type (com.obvaria.mqtt), not served here.
package com.obvaria.mqtt.pingsender

interface MqttPingSender
