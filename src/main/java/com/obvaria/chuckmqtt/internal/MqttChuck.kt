/*
 * Builds the Room database once and pairs its DAO with a RetentionManager inside the
 * MqttChuckUseCase that mqttChuckUseCase() returns. addTransaction inserts first and runs
 * maintenance only after the insert succeeds. Reads and deletes go straight to the DAO. init must
 * run before mqttChuckUseCase(), or reading the lateinit field throws.
 */
package com.obvaria.chuckmqtt.internal

import android.content.Context
import androidx.room.Room
import com.obvaria.chuckmqtt.external.Period
import com.obvaria.chuckmqtt.internal.cleanup.RetentionManager
import com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction
import com.obvaria.chuckmqtt.internal.data.local.room.MqttChuckDatabase
import com.obvaria.chuckmqtt.internal.data.local.room.MqttTransactionDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The MQTT traffic inspector: keeps each transaction in its Room table for the retention period. */
internal object MqttChuck {
    private lateinit var useCase: MqttChuckUseCase

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, retentionPeriod: Period = Period.ONE_WEEK) {
        // A second init returns at once, so the first call's context and period stay in effect.
        if (::useCase.isInitialized) return
        val database = Room.databaseBuilder(context.applicationContext, MqttChuckDatabase::class.java, "mqtt-chuck-db").build()
        useCase = MqttChuckUseCase(database.mqttTransactionDao(), RetentionManager(context.applicationContext, retentionPeriod))
    }

    @JvmStatic
    fun mqttChuckUseCase(): MqttChuckUseCase = useCase
}

internal class MqttChuckUseCase(
    private val dao: MqttTransactionDao,
    private val retentionManager: RetentionManager
) {
    /** Stores a transaction; each stored one gives the retention manager a chance to trim. */
    fun addTransaction(transaction: MqttTransaction): Single<Long> =
        dao.insert(transaction).doOnSuccess { retentionManager.doMaintenance() }

    fun getAllTransactions(): Observable<List<MqttTransaction>> = dao.getAllMqttTransactions()

    /**
     * Removes rows whose transmission_time is at or below threshold, so the boundary value is
     * deleted too.
     */
    fun deleteOldTransactions(threshold: Long): Completable = dao.deleteBefore(threshold)
}
