/*
 * Builds network service objects for the app: each shared instance carries an id, and invoke
 * switches on that id to return one Retrofit service or a LoganSquare converter factory. Every
 * call builds a fresh Retrofit and service object and nothing is cached here, so a caller that
 * wants a single instance must keep the result. Ids 2 and 5 reuse the HTTP client held by
 * ApiClientProvider, id 6 uses the client and converter held by ConverterHolder, and id 0 builds
 * its own client. Each base URL goes through ServerAddress.resolve first.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.ColorApiForCountryConfig;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ReportEventApi;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.request.SubscribeApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Extends the Kotlin Lambda base and implements Function0, so each instance can be passed wherever
 * a no-argument Kotlin function is expected.
 */
public final class ApiProvider extends Lambda implements Function0 {
    /**
     * Ids 0 to 7 map one to one onto the cases of invoke; a new instance with any other id reaches
     * the default case and returns a converter factory.
     */
    public static final ApiProvider REPORT_EVENT_API = new ApiProvider(0);
    public static final ApiProvider COMMON_API = new ApiProvider(1);
    public static final ApiProvider AUTH_API = new ApiProvider(2);
    public static final ApiProvider CONVERTER_FACTORY = new ApiProvider(3);
    public static final ApiProvider DEV_COMMON_API = new ApiProvider(4);
    public static final ApiProvider SUBSCRIBE_API = new ApiProvider(5);
    public static final ApiProvider COUNTRY_CONFIG_API = new ApiProvider(6);
    public static final ApiProvider ALT_CONVERTER_FACTORY = new ApiProvider(7);
    public final int id;

    /**
     * super(0) gives the lambda an arity of zero, matching Function0's no-argument invoke.
     */
    public ApiProvider(int i) {
        super(0);
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // the shared config is read here, its value is not used
                ApiConfig config = AppGlobals.bus;
                // A client used only for the report API: 15-second connect timeout and redirects
                // followed, with other OkHttp settings left at the builder's defaults.
                OkHttpClient build = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).followRedirects(true).build();
                Object b = new Retrofit.Builder()
                        .client(build)
                        .addConverterFactory(LoganSquareConverterFactory.create())
                        .baseUrl(ServerAddress.resolve("http://dev-platform.reports.example/"))
                        .build()
                        .create(ReportEventApi.class);
                // The created service goes to RuntimeChecks.checkValueNotNull, labelled with the
                // expression it came from, before the cast and return.
                RuntimeChecks.checkValueNotNull(b, "retrofit.create(ReportEventApi::class.java)");
                return (ReportEventApi) b;
            }
            case 1: {
                CommonApi api;
                // Inside this case id is always 1, so the first branch runs and createCommonApi
                // gets the first base URL.
                switch (this.id) {
                    case 1:
                        api = ApiClientProvider.createCommonApi("https://api-new.service.example/v1/");
                        break;
                    default:
                        api = ApiClientProvider.createCommonApi("http://dev-api.service.example/v1/");
                        break;
                }
                return api;
            }
            case 2: {
                ApiClientProvider provider = ApiClientProvider.INSTANCE;
                // Shares the OkHttp client held by ApiClientProvider, so whatever settings that
                // client carries also apply to the auth service.
                Object b2 = new Retrofit.Builder().client((OkHttpClient) ApiClientProvider.httpClient.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(ServerAddress.resolve("https://user.service.example/v1/")).build().create(AuthApi.class);
                RuntimeChecks.checkValueNotNull(b2, "retrofit.create(AuthApi::class.java)");
                return (AuthApi) b2;
            }
            case 3: {
                LoganSquareConverterFactory factory;
                // Both branches create the same factory, so ids 3 and 7 return equivalent
                // converters, each call making a new one.
                switch (this.id) {
                    case 3:
                        factory = LoganSquareConverterFactory.create();
                        break;
                    default:
                        factory = LoganSquareConverterFactory.create();
                        break;
                }
                return factory;
            }
            case 4: {
                CommonApi api;
                // Id 4 matches no case of this inner switch, so the default branch runs and
                // DEV_COMMON_API gets the second base URL.
                switch (this.id) {
                    case 1:
                        api = ApiClientProvider.createCommonApi("https://api-new.service.example/v1/");
                        break;
                    default:
                        api = ApiClientProvider.createCommonApi("http://dev-api.service.example/v1/");
                        break;
                }
                return api;
            }
            case 5: {
                ApiClientProvider provider = ApiClientProvider.INSTANCE;
                Object b3 = new Retrofit.Builder().client((OkHttpClient) ApiClientProvider.httpClient.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(ServerAddress.resolve("https://subscribe.service.example/v1/")).build().create(SubscribeApi.class);
                RuntimeChecks.checkValueNotNull(b3, "retrofit.create(SubscribeApi::class.java)");
                return (SubscribeApi) b3;
            }
            case 6: {
                ConverterHolder holder = ConverterHolder.INSTANCE;
                Retrofit.Builder client = new Retrofit.Builder().client((OkHttpClient) ConverterHolder.httpClient.getValue());
                // The converter comes from ConverterHolder instead of a fresh create call, and is
                // checked before the cast to LoganSquareConverterFactory.
                Object value = ConverterHolder.mConvertFactory.getValue();
                RuntimeChecks.checkValueNotNull(value, "<get-mConvertFactory>(...)");
                Object create = client.addConverterFactory((LoganSquareConverterFactory) value).baseUrl(ServerAddress.resolve("https://cdn-repository.example/")).build().create(ColorApiForCountryConfig.class);
                RuntimeChecks.checkValueNotNull(create, "retrofit.create(ColorApi\u2026ountryConfig::class.java)");
                return (ColorApiForCountryConfig) create;
            }
            default: {
                LoganSquareConverterFactory factory;
                switch (this.id) {
                    case 3:
                        factory = LoganSquareConverterFactory.create();
                        break;
                    default:
                        factory = LoganSquareConverterFactory.create();
                        break;
                }
                return factory;
            }
        }
    }
}
