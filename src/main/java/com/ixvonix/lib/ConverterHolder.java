package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holder of the country configuration service on the CDN host, with its own lazily built client
 * and converter factory; callers read the service under the holder's lock.
 */
public final class ConverterHolder {
    public static final ConverterHolder INSTANCE = new ConverterHolder();
    public static final ConverterHolder lock = INSTANCE;

    public static final Lazy httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE::invoke);
    public static final Lazy mConvertFactory = LazyKt.lazy(ApiProvider.ALT_CONVERTER_FACTORY::invoke);
    public static final Lazy countryConfig = LazyKt.lazy(ApiProvider.COUNTRY_CONFIG_API::invoke);

    private ConverterHolder() {
    }
}
