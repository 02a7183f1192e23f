/*
 * Declares the Room queries on the transactions table as RxJava types. insert yields the new row
 * id in a Single, the deletes are Completables, and the reads are Observables. deleteBefore
 * removes rows whose transmission_time is at or below threshold.
 */
package com.obvaria.chuckmqtt.internal.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.obvaria.chuckmqtt.internal.data.local.entity.MqttTransaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface MqttTransactionDao {
    @Insert
    fun insert(mqttTransaction: MqttTransaction): Single<Long>

    @Query("DELETE from transactions")
    fun deleteAll(): Completable

    @Query("DELETE FROM transactions WHERE transmission_time <= :threshold")
    fun deleteBefore(threshold: Long): Completable

    @Query("SELECT * FROM transactions")
    fun getAllMqttTransactions(): Observable<List<MqttTransaction>>

    @Query("SELECT * FROM transactions WHERE id = :id")
    fun getMqttTransactionById(id: Long): Observable<MqttTransaction>
}
