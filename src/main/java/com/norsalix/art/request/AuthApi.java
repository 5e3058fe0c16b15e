/*
 * Each method only builds a Retrofit Call; nothing reaches the server until the caller executes or
 * enqueues it. The type argument alone picks the record in the path, so the many same-shaped
 * methods differ only by name. Writes answer with EventReportResult, while reads answer with
 * AuthResultData or, for the two file records, typed save-game data.
 */
package com.norsalix.art.request;

import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.SaveGameExecuteData;
import com.norsalix.art.model.SaveGameResourceData;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit service of the user host: saves and restores the player's data, one record per type
 * ("type_diamond", "type_settings", ...). Plain values are sent as a form field, the execute and
 * resource states as an uploaded file part named "value".
 */
public interface AuthApi {

    /**
     * Any of these form methods writes whichever record type is passed, so postHints called with
     * the diamond type would write the diamond record.
     */
    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postDiamondCount(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postAdTicketCount(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postAchievement(@Path("type") String type, @Field("value") String value);

    /**
     * Unlike the other form writes, this one is sent as PUT to the same path.
     */
    @FormUrlEncoded
    @PUT("user/data/{type}")
    Call<EventReportResult> putMyWorkDara(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postSetting(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postSharedPreference(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postGift(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postUnlockTaskInfo(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postHints(@Path("type") String type, @Field("value") String value);

    @FormUrlEncoded
    @POST("user/data/{type}")
    Call<EventReportResult> postDeviceInfo(@Path("type") String type, @Field("value") String value);

    @Multipart
    @POST("user/file/{type}")
    Call<EventReportResult> postResourceState(@Path("type") String type, @Part MultipartBody.Part value);

    @Multipart
    @POST("user/file/{type}")
    Call<EventReportResult> postExecuteStates(@Path("type") String type, @Part MultipartBody.Part value);

    /**
     * Reads use the same "user/data/{type}" path as the form writes, so each record is read back
     * with the type string it was stored under.
     */
    @GET("user/data/{type}")
    Call<AuthResultData> getSetting(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getSharedPreference(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getAchievement(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getAdTicketCount(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getDeviceInfo(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getGift(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getHints(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getMyWork(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getDiamondCount(@Path("type") String type);

    @GET("user/data/{type}")
    Call<AuthResultData> getUnlockTaskInfo(@Path("type") String type);

    /**
     * File records are read from "user/file/{type}" and mapped straight into the save-game types,
     * not into AuthResultData.
     */
    @GET("user/file/{type}")
    Call<SaveGameExecuteData> getExecuteStates(@Path("type") String type);

    @GET("user/file/{type}")
    Call<SaveGameResourceData> getResourceState(@Path("type") String type);
}
