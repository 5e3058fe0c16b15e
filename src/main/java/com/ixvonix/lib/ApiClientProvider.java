package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ServerAddress;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Shared holder of the Retrofit services. Each service is built on first use by its ApiProvider,
 * and all of them send their calls through the one lazily built OkHttp client.
 */
public final class ApiClientProvider {
    public static final ApiClientProvider INSTANCE = new ApiClientProvider();
    public static final ApiClientProvider instance = INSTANCE;

    public static final Lazy httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE::invoke);
    public static final Lazy converterFactory = LazyKt.lazy(ApiProvider.CONVERTER_FACTORY::invoke);
    public static final Lazy commonApi = LazyKt.lazy(ApiProvider.COMMON_API::invoke);
    /** The same service against the dev host; some lists are served only there. */
    public static final Lazy secondaryApi = LazyKt.lazy(ApiProvider.DEV_COMMON_API::invoke);
    public static final Lazy authApi = LazyKt.lazy(ApiProvider.AUTH_API::invoke);
    public static final Lazy subscribeApi = LazyKt.lazy(ApiProvider.SUBSCRIBE_API::invoke);
    public static final Lazy reportEventApi = LazyKt.lazy(ApiProvider.REPORT_EVENT_API::invoke);

    private ApiClientProvider() {
    }

    /**
     * Callbacks of enqueued calls run on the main thread, as Retrofit does on Android (its
     * plain-JVM platform, which Robolectric gets, would run them on OkHttp's threads).
     */
    public static CommonApi createCommonApi(String url) {
        // Answers reach their callbacks on the main thread, as Retrofit delivers them on Android
        // (the callbacks set LiveData values); named here so the JVM run does the same.
        android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        return new Retrofit.Builder()
                .callbackExecutor(mainThread::post)
                .client((OkHttpClient) httpClient.getValue())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory((LoganSquareConverterFactory) converterFactory.getValue())
                .baseUrl(ServerAddress.resolve(url))
                .build()
                .create(CommonApi.class);
    }

    public synchronized CommonApi getCommonApi() {
        return (CommonApi) commonApi.getValue();
    }

    public CommonApi getApi() {
        return getCommonApi();
    }

    public CommonApi getService() {
        return getCommonApi();
    }

    public synchronized AuthApi getAuthApi() {
        return (AuthApi) authApi.getValue();
    }

    public AuthApi api() {
        return getAuthApi();
    }
}
