/*
 * Submits a comment through CommentUseCase and republishes each resulting ResponseState to the UI
 * as a hot flow. A fragment collects comment, calls submitComment with a request, and receives
 * every state the use case emits, delivered from the main dispatcher.
 */
package com.telnorio.hazer.ui.fragments.comment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnorio.hazer.core.data.CoroutineDispatchers
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.comment.CommentResponseEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.comment.CommentRequest
import com.telnorio.hazer.core.domain.comment.CommentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CommentFragmentViewModel @Inject constructor(
    private val commentUseCase: CommentUseCase,
    internal val coroutineDispatchers: CoroutineDispatchers
): ViewModel() {

    private val TAG = CommentFragmentViewModel::class.java.simpleName
    /**
     * Created with no replay or buffer, so emit suspends until active collectors take each state,
     * and states emitted while nothing collects are dropped.
     */
    private val _comment = MutableSharedFlow<ResponseState<CommentResponseEntity>>()
    val comment: SharedFlow<ResponseState<CommentResponseEntity>> = _comment.asSharedFlow()
    /**
     * Starts true, and nothing in this class changes it.
     */
    var commentIsEmpty = MutableStateFlow(true)



    fun submitComment(commentRequest: CommentRequest) {
        Log.d(TAG, "submitComment: " )
        viewModelScope.launch(coroutineDispatchers.ioDispatchersWithSupervisorJob()) {
            commentUseCase.comment(commentRequest).collect{
                // Each state is emitted from the main dispatcher, while collection of the use-case
                // flow stays on the launch context.
                withContext(coroutineDispatchers.mainDispatchers()){
                    _comment.emit(it)
                    // data is nullable, so this logs null when a state carries no data.
                    Log.i(TAG, "submitComment: emitted : ${it.data?.id}")
                }
            }
        }
    }
}
