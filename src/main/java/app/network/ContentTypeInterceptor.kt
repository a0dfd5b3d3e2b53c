/*
 * Adds a Content-Type: application/json header to every outgoing request, then passes it down the
 * OkHttp chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val jsonRequest = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .build()

        return chain.proceed(jsonRequest)
    }
}
