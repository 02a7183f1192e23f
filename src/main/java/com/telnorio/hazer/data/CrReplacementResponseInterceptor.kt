/*
 * Rewrites each response body by replacing every literal "<CR>" token with a newline, keeping the
 * original content type. The body is read fully into a string and wrapped in a new in-memory body
 * on a rebuilt response. If anything in that path throws, the error is logged and the untouched
 * original response is returned.
 */
package com.telnorio.hazer.data

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CrReplacementResponseInterceptor : Interceptor {

    private val TAG = CrReplacementResponseInterceptor::class.java.simpleName

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.i(TAG, "intercept: ")
        val originalResponse = chain.proceed(chain.request())

        try {
            Log.i(TAG, "intercept: original response : $originalResponse")
            val responseBody = originalResponse.body

            // A response with no body becomes an empty string, so it still gets a rebuilt, empty
            // body.
            val content = responseBody?.string() ?: ""

            Log.i(TAG, "intercept: content : $content")

            val modifiedContent = content.replace("<CR>", "\n")

            val newResponseBody = modifiedContent.toResponseBody(responseBody?.contentType())

            Log.i(TAG, "intercept: new response body : $newResponseBody")

            return originalResponse.newBuilder()
                .body(newResponseBody)
                .build()
        } catch (e: Exception) {
            Log.e(TAG, "intercept: error processing body", e)
        }

        return originalResponse
    }
}
