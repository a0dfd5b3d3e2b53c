/*
 * Builds one shared Retrofit service for the API on ApiConfig.baseUrl(), with Gson converting JSON
 * bodies. Its OkHttp client runs ContentTypeInterceptor on every call and sets all three timeouts
 * to zero, which OkHttp treats as no limit. The object builds client, Retrofit and service
 * together the first time it is accessed.
 */
package app.network

import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import uk.co.peldaria.booksummary.aistoryteller.util.ApiConfig

object ApiClient {

    // Create OkHttpClient with custom headers
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(ContentTypeInterceptor())
        .addNetworkInterceptor { chain ->
            val request = chain.request().newBuilder()
                .build()
            chain.proceed(request)
        }
        .connectTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS)
        .readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS)
        .writeTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS)
        .build()

    // Create Retrofit instance
    private val retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.baseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    // ApiService instance for making API calls
    val service: ApiService = retrofit.create(ApiService::class.java)
}
