/*
 * Updates MutableLiveData from any thread, using setValue on the main thread and otherwise
 * postValue, which delivers the value later on the main thread.
 */
package sdk.main.core.ext

import android.os.Looper

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setOrPostValue(t: T? = null) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setValue(t)
    } else {
        postValue(t)
    }
}

fun <T> MutableLiveData<T>.emit(t: T? = null) {
    setOrPostValue(t)
}
