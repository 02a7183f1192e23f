/*
 * Gives paging sources one shared way to turn a failed load's exception into a LocalException that
 * holds an error code and a user-facing Persian message. errorMapper tests the exception type in a
 * fixed order: HTTP, unknown host, null pointer, I/O, then anything else. It logs the branch it
 * takes.
 */
package com.telnorio.hazer.data.source.paging

import android.util.Log
import androidx.paging.PagingSource
import com.telnorio.hazer.core.IO_EXCEPTION
import com.telnorio.hazer.core.NULLPOINTEREXECPTION
import com.telnorio.hazer.core.UNKNOWN_EXCEPTION
import com.telnorio.hazer.core.UNKNOWN_HOST_EXCEPTION
import com.telnorio.hazer.core.data.LocalException
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

abstract class BasePagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    private val TAG = BasePagingSource::class.java.simpleName

    fun errorMapper(exception: Exception): LocalException {
        var errorCode: Int
        var errorMessage: String
        Log.i(TAG, "errorMapper: exception: $exception")
        if (exception is HttpException) {
            Log.e(TAG, "errorMapper: Error Code :  ${exception.code()}")
            // HTTP 500 returns at once with its own message and a third argument of 0, while every
            // other case uses the two-argument constructor at the end.
            if (exception.code() == 500) {
                return LocalException(
                    500,
                    "کاربر گرامی، تعداد درخواست های شما بیش از حد مجاز است.\nلطفا دقایقی دیگر مراجعه فرمایید.",
                    0
                )
            } else {
                // Takes the code from the wrapped Retrofit response, so a 404 yields errorCode
                // 404.
                errorCode = exception.response()!!.code()
                errorMessage = "متاسفانه ارتباط برقرار نشد؛ لطفا دوباره تلاش کنید"
            }
        } else if (exception is UnknownHostException) {
            Log.e(TAG, "errorMapper: UNKNOWN_HOST_EXCEPTION ")
            errorCode = UNKNOWN_HOST_EXCEPTION
            errorMessage = "اینترنت خود را چک کنید."
        } else if (exception is NullPointerException) {
            Log.e(TAG, "errorMapper: Null_POINTER_EXCEPTION ${exception.printStackTrace()}")
            errorCode = NULLPOINTEREXECPTION
            errorMessage = "متاسفانه ارتباط برقرار نشد؛ لطفا دوباره تلاش کنید"
        } else if (exception is IOException) {
            Log.e(TAG, "errorMapper: IO_EXCEPTION ")
            errorCode = IO_EXCEPTION
            errorMessage = "متاسفانه ارتباط برقرار نشد؛ لطفا دوباره تلاش کنید"

        } else {
            Log.e(TAG, "errorMapper: UNKNOWN_EXCEPTION")
            errorCode = UNKNOWN_EXCEPTION
            errorMessage = "متاسفانه ارتباط برقرار نشد؛ لطفا دوباره تلاش کنید"
        }
        return LocalException(errorCode, errorMessage)
    }
}
