package com.obvaria.chuckmqtt.internal.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction

/** Room opens it through MqttChuckDatabase_Impl, written as room-compiler would write it. */
@Database(entities = [MqttTransaction::class], version = 1, exportSchema = false)
internal abstract class MqttChuckDatabase : RoomDatabase() {
    abstract fun mqttTransactionDao(): MqttTransactionDao
}
