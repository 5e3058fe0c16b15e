/*
 * Builds Retrofit service instances lazily, all sharing one OkHttpClient. That client signs each
 * request through SignatureInterceptor, times out connections after 15 seconds, follows redirects
 * and caches responses in a "request-cache" directory. Each base URL passes through
 * ServerAddress.resolve before use, and each service is created on first access of its property.
 * Only getAuthApi and getCommonApi expose services, each synchronized on the object.
 */
package com.norsalix.art.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.github.aurae.retrofit2.LoganSquareConverterFactory
import com.ixvonix.lib.AppContext
import com.ixvonix.lib.FileCacheUtils
import com.ixvonix.lib.SignatureInterceptor
import com.norsalix.art.PaintingApplication
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RequestManager {
    val TAG = RequestManager::class.java.simpleName

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, the on-disk response cache limit.
     */
    private const val CACHE_SIZE_BYTES = 50L * 1024L * 1024L
    private const val DEV_BASE_URL = "http://dev-api.coloring-service.example/v1/"
    private const val BASE_URL = "https://api-new.coloring-service.example/v1/"

    /**
     * Each lazy property builds its service once, on first use; the dev variants are separate
     * instances bound to DEV_BASE_URL.
     */
    private val commonApi: CommonApi by lazy { createCommonApi(BASE_URL) }
    private val colorApi: ColorApi by lazy { createColorApi(BASE_URL) }
    private val authApi: AuthApi by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .baseUrl(ServerAddress.resolve("https://user.coloring-service.example/v1/"))
            .build()
            .create(AuthApi::class.java)
    }
    private val devColorApi: ColorApi by lazy { createColorApi(DEV_BASE_URL) }
    private val devCommonApi: CommonApi by lazy { createCommonApi(DEV_BASE_URL) }
    private val subscribeApi: SubscribeApi by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .baseUrl(ServerAddress.resolve("https://subscribe.coloring-service.example/v1/"))
            .build()
            .create(SubscribeApi::class.java)
    }
    /**
     * Built on first use by any service and needs a context then; if every lookup is null, the
     * non-null assertion on PaintingApplication.instance throws.
     */
    private val okHttpClient: OkHttpClient by lazy {
        // Each context lookup falls back to the application context.
        val cacheDir = FileCacheUtils.getCacheDirectory(
            AppContext.contextRef?.get() ?: AppContext.getContext() ?: PaintingApplication.instance!!,
            "request-cache"
        )
        OkHttpClient.Builder()
            .addInterceptor(
                SignatureInterceptor(
                    AppContext.contextRef?.get() ?: AppContext.getContext() ?: PaintingApplication.instance!!
                )
            )
            .connectTimeout(15L, TimeUnit.SECONDS)
            .cache(Cache(cacheDir, CACHE_SIZE_BYTES))
            .followRedirects(true)
            .build()
    }
    private val converterFactory by lazy { LoganSquareConverterFactory.create() }

    /**
     * Each call builds a new Retrofit instance on the shared client; createColorApi below follows
     * the same steps.
     */
    private fun createCommonApi(url: String): CommonApi {
        return Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(LoganSquareConverterFactory.create())
                .baseUrl(ServerAddress.resolve(url))
                .build()
                .create(CommonApi::class.java)
    }


    private fun createColorApi(url: String): ColorApi {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(LoganSquareConverterFactory.create())
            .baseUrl(ServerAddress.resolve(url))
            .build()
            .create(ColorApi::class.java)
    }

    /**
     * LoganSquare-mapped error body holding a numeric code and a message; errorCode starts at 0.
     */
    @JsonObject
    class Error {
        @JsonField
        var errorCode: Int = 0

        @JsonField
        var errorMsg: String? = null
    }

    /**
     * Synchronized on RequestManager; the lazy delegate itself already creates authApi only once.
     */
    @Synchronized
    fun getAuthApi(): AuthApi {
        return authApi
    }

    @Synchronized
    fun getCommonApi(): CommonApi = commonApi
}
