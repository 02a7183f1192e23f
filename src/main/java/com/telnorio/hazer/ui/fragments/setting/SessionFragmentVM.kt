/*
 * Exposes the user's session list and session-ending requests to the UI as shared flows of
 * ResponseState. Each public method launches a coroutine on the dispatcher from
 * ioDispatchersWithSupervisorJob, collects the matching SessionUseCase flow and re-emits every
 * state on the main dispatcher. The list loads once at construction. Ending other sessions depends
 * on current being set first.
 */
package com.telnorio.hazer.ui.fragments.setting

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.auth.SessionItemEntity
import com.telnorio.hazer.core.domain.session.SessionUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class SessionFragmentVM @Inject constructor(
    private var sessionUseCase: SessionUseCase,
    val coroutineDispatchers: CoroutineDispatchers
): ViewModel() {
    val TAG: String?  = SessionFragmentVM::class.simpleName
    /**
     * A MutableSharedFlow with no replay drops states emitted while nothing collects, so the list
     * load started from init can be missed by a late subscriber unless getAllSessions is called
     * again.
     */
    private val _sessions = MutableSharedFlow<ResponseState<ArrayList<SessionItemEntity>?>>()
    val sessions = _sessions.asSharedFlow()

    /**
     * Starts as a default SessionItemEntity. terminateAllSessions does nothing until this holds an
     * entity whose id is non-empty.
     */
    var current:MutableStateFlow<SessionItemEntity>  = MutableStateFlow<SessionItemEntity>(SessionItemEntity());
    init {
        getAllSessions()
    }

    fun getAllSessions(){
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            sessionUseCase
                .getUserSessions()
                .collect {
                    // emit runs on the main dispatcher and is awaited, so the log below runs after
                    // collectors have been offered the state, and the next upstream state waits
                    // for it.
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _sessions.emit(it)
                    }
                    Log.i(TAG, "_sessions: emitted : ${it.data}")
                    when (it) {
                        is ResponseState.Loading -> {

                        }
                        is ResponseState.Success -> {

                        }

                        is ResponseState.Error -> {

                        }
                    }
                }

        }
    }
    private val _terminateSession = MutableSharedFlow<ResponseState<Any?>>()
    val terminateSession = _terminateSession.asSharedFlow()

    private val _terminateAllSession = MutableSharedFlow<ResponseState<Any?>>()
    val terminateAllSession = _terminateAllSession.asSharedFlow()

    /**
     * Every state from endSession, loading and error included, is forwarded to terminateSession
     * collectors.
     */
    fun terminateSession(id : String){
        Log.d(TAG, "terminateSession: ")
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            sessionUseCase
                .endSession(id)
                .collect {
                    withContext(coroutineDispatchers.mainDispatchers()) {
                        _terminateSession.emit(it)
                    }
                    Log.i(TAG, "_terminateSession emitted : ${Gson().toJson(it.data)}")

                }

        }
    }

     fun terminateAllSessions(){
        Log.i(TAG, "terminateAllSessions: ")
         viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
             // With a zero-length id no request is made and nothing is emitted, so
             // terminateAllSession collectors get no response at all.
             if(current.value.id.length>0){
                 sessionUseCase
                     .endOtherSessions(current.value.id)
                     .collect {
                         Log.i(TAG, "terminateAllSessions: new changes response : $it")
                         withContext(coroutineDispatchers.mainDispatchers()) {
                             _terminateAllSession.emit(it)
                         }
                     }
             }

         }
    }
}
