package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.ServerAddress;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The library list service, built on first use against the content server, through the shared
 * OkHttp client and converter of ApiClientProvider.
 */
public final class ApiClients {
    public static final ApiClients instance = new ApiClients();

    public static final Lazy libraryApi = LazyKt.lazy(() -> new Retrofit.Builder()
            .client((OkHttpClient) ApiClientProvider.httpClient.getValue())
            .addConverterFactory((LoganSquareConverterFactory) ApiClientProvider.converterFactory.getValue())
            .baseUrl(ServerAddress.resolve("https://api-new.service.example/v1/"))
            .build()
            .create(LibraryApi.class));

    private ApiClients() {
    }

    public LibraryApi service() {
        return (LibraryApi) libraryApi.getValue();
    }
}
