package com.obvaria.chuckmqtt.internal.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One MQTT message sent or received, as its wire bytes and the time it went over the wire. */
@Entity(tableName = "transactions")
data class MqttTransaction(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "mqtt_wire_message_bytes", typeAffinity = ColumnInfo.BLOB)
    val mqttWireMessageBytes: ByteArray?,
    @ColumnInfo(name = "is_published")
    val isPublished: Boolean,
    @ColumnInfo(name = "transmission_time")
    val requestDate: Long,
    @ColumnInfo(name = "size_in_bytes")
    val sizeInBytes: Long
)
