package com.norsalix.art.request;

import retrofit2.Call;
import retrofit2.http.GET;

/** Retrofit service for the country configuration file kept on the CDN. */
public interface ColorApiForCountryConfig {

    @GET("config/country_config.json")
    Call<CountryConfigResponse> get();
}
