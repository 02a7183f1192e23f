/*
 * Reads the wallet balance from the repository's in-memory or local store, falling back to one
 * remote fetch when that read reports an error. Each method delegates to the injected repository,
 * whose flows carry ResponseState values. The main-balance and main-balance-id methods are built
 * on the local read: they map its Success to a single field of the main balance and turn every
 * other state into an error.
 */
package com.telnorio.hazer.data.usecase.wallet

import android.util.Log
import com.telnorio.hazer.core.data.LocalException
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.wallet.WalletBalanceAndTransactionRepository
import com.telnorio.hazer.core.data.source.entity.account.WalletBalanceEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.account.WalletBalanceRequestModel
import com.telnorio.hazer.core.domain.wallet.WalletBalanceInMemoryOrLocalOrRemoteUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class WalletBalanceRemoteLocalOrInMemoryUseCaseImp @Inject constructor(
    val walletBalanceAndTransactionRepository: WalletBalanceAndTransactionRepository
) : WalletBalanceInMemoryOrLocalOrRemoteUseCase {

    private val TAG = WalletBalanceRemoteLocalOrInMemoryUseCaseImp::class.java.simpleName

    override suspend fun getWalletBalanceInMemoryOrLocal(): Flow<ResponseState<WalletBalanceEntity>>  = flow{
        Log.i(TAG, "getWalletBalanceInMemoryOrLocal: ")
        // number of remote retries already made after a failed local read
        var counter = 0
         walletBalanceAndTransactionRepository.getWalletBalanceInMemoryOrLocal().collect {
             when(it){
                 is ResponseState.Error ->{
                     // The counter is declared inside the flow block, so each new collection
                     // starts at zero. For example, the first local Error triggers one remote
                     // fetch and counter becomes 1; a second local Error in the same collection is
                     // emitted unchanged.
                     if (counter<1){
                         Log.d(TAG, "getWalletBalanceInMemoryOrLocal: is error and counter is less than 1 , so try again")
                         // Every state the remote flow emits, errors included, is forwarded, and
                         // counter only increases after that flow finishes.
                         walletBalanceAndTransactionRepository.
                         getBalanceFromRemote(WalletBalanceRequestModel()).collect {emit(it) }
                         ++counter
                     }
                     else{
                         Log.d(TAG, "getWalletBalanceInMemoryOrLocal: it is error , send it ")
                         emit(it)
                     }
                 }
                 else ->{
                     Log.d(TAG, "getWalletBalanceInMemoryOrLocal: it was successful from local  ")
                     emit(it)
                 }
             }
         }
    }

    override suspend fun updateWalletBalance() {
        Log.i(TAG, "updateWalletBalance: ")
       // The emitted states are discarded, and the call suspends until the remote flow completes.
       walletBalanceAndTransactionRepository.getBalanceFromRemote(WalletBalanceRequestModel()).collect()
    }

    override suspend fun updateWalletBalanceFlow(): Flow<ResponseState<WalletBalanceEntity>> {
        Log.i(TAG, "updateWalletBalance: ")
         // Unlike updateWalletBalance, this hands the flow back uncollected, so the caller sees
         // each state.
         return walletBalanceAndTransactionRepository.getBalanceFromRemote(WalletBalanceRequestModel())
    }

    override suspend fun getWalletMainBalance(): Flow<ResponseState<Long>>  = flow{
        Log.i(TAG, "getWalletMainBalance: ")
        getWalletBalanceInMemoryOrLocal().collect {
            when(it){
                is ResponseState.Success ->{
                    // Picks the first balance whose main flag is true; data is null if the entity,
                    // its list or a main entry is missing.
                    emit(ResponseState.Success(data = it.data?.balances?.find { balances -> balances.main }?.value))
                }
                else ->{
                    // Any non-Success state, including those forwarded from the remote retry,
                    // becomes Error(LocalException()).
                    emit(ResponseState.Error(LocalException()))
                }
            }
        }
    }

    override fun clearBalanceInstance() {
        Log.i(TAG, "clearBalanceInstance: ")
        walletBalanceAndTransactionRepository.removeBalanceFromMemoryAndLocal()
    }

    override suspend fun getMainWalletBalanceId(): Flow<ResponseState<String>> = flow{
        getWalletBalanceInMemoryOrLocal().collect{
            when(it){
                is ResponseState.Success ->{
                    // Uses the same main-balance lookup as getWalletMainBalance but returns
                    // balanceId.
                    emit(ResponseState.Success(data = it.data?.balances?.find { balances -> balances.main }?.balanceId))
                }
                else ->{
                    emit(ResponseState.Error(LocalException()))
                }
            }
        }
    }
}
