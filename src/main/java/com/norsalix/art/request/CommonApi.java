package com.norsalix.art.request;

import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.model.DeeplinkTaskInfo;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.SearchResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit service of the content host: task lists, module themes, daily badges, event mail. */
public interface CommonApi {

    @GET("coloring/getTaskList")
    Call<ResultData<PaintingTaskBriefList>> getTaskList(@Query("key") String taskListKey,
            @Query("pageNum") int page, @Query("pageSize") int pageSize);

    @GET("coloring/getModuleThemeTaskList")
    Call<ResultData<ModuleContentItems>> getModuleThemeTaskList(@Query("themeId") String themeId,
            @Query("pageNum") int page, @Query("pageSize") int pageSize);

    @GET("coloring/getRecommendTaskList")
    Call<ResultData<RecTaskBriefList>> getRecommendTaskList(@Query("taskId") String taskId, @Query("noAd") int noAd);

    @GET("coloring/getDailyBadgeList")
    Call<ResultData<DailyBadgeList>> getDailyBadgeList(@Query("pageNum") Integer page,
            @Query("pageSize") int pageSize, @Query("version") int version);

    @FormUrlEncoded
    @POST("event/email")
    Call<ResultData<Object>> eventEmail(@Field("eventId") String eventId, @Field("email") String email);

    /** The pictures whose tags hold the keyword (empty: the recommendations); filter joins the chosen filters with ','. */
    @GET("coloring/search")
    Call<ResultData<SearchResult>> search(@Query("keyword") String keyword, @Query("filter") String filter);

    /** The badge event of one key, with its task list. */
    @GET("coloring/getBadgeEvent")
    Call<ResultData<com.norsalix.art.model.BadgeEventResponse>> getBadgeEvent(@Query("key") String key);

    /** The puzzle event of one key, with its task list (PuzzleEventListener). */
    @GET("coloring/getPuzzleEvent")
    Call<ResultData<com.norsalix.art.model.PuzzleEventResponse>> getPuzzleEvent(@Query("key") String key);

    /** The card event of one key, with its task list. */
    @GET("coloring/getCardEvent")
    Call<ResultData<com.norsalix.art.model.CardEventResponse>> getCardEvent(@Query("key") String key);

    /** Every item of one event; hours is the time since install in hours. */
    @GET("event/getAllItemList")
    Call<ResultData<EventAllItemList>> getEventAllItemList(@Query("eventId") int eventId, @Query("hours") int hours);

    /** One badge, by key, with its pictures. */
    @GET("coloring/getBadge")
    Call<ResultData<BadgeData>> getBadge(@Query("key") String key);

    /** The pictures a deep link names (its first picture joins the deep-link history). */
    @GET("coloring/getDeeplinkTaskInfo")
    Call<ResultData<DeeplinkTaskInfo>> getDeeplinkTaskInfo(@Query("deeplink") String deeplink);

    /** The events shown on the event page; hours is the time since the app process started (DeviceUtils.getElapsedHours). */
    @GET("event/getEventList")
    Call<ResultData<EventItemList>> getEventList(@Query("hours") int hours);
    /** Every badge of the badge screens. */
    @GET("coloring/getBadgeList")
    Call<ResultData<BadgeList>> getBadgeData();

    /** Whether the server supports search for this app. */
    @GET("coloring/supportSearch")
    Call<ResultData<com.norsalix.art.model.SupportSearchResult>> supportSearch();

    /** The popular search words of the search screen. */
    @GET("coloring/getHotWordsList")
    Call<ResultData<com.norsalix.art.model.HotWordList>> getHotWordsList();

    /** The event recommended for a search key. */
    @GET("event/getRecommendEvent")
    Call<ResultData<com.norsalix.art.model.EventItemResponse>> getRecommendEvent(@Query("key") String key);

    /** One theme's details. */
    @GET("coloring/getThemeInfo")
    Call<ResultData<com.norsalix.art.model.ThemeInfo>> getThemeInfo(@Query("themeId") String themeId);

    /** The user-made pictures on the server, with their like counts. */
    @GET("coloring/getUgcTaskList")
    Call<ResultData<PaintingTaskBriefList>> getUgcTaskList();

    /** The gallery's banners, in carousel order. */
    @GET("coloring/getBannerList")
    Call<ResultData<BannerInfoList>> getBannerList();

    /** Today's exhibition pictures of the discover page; refresh asks for a new pick. */
    @GET("coloring/getDiscoverExhibitionList")
    Call<ResultData<PaintingTaskBriefList>> getDiscoverExhibitionList(@Query("refresh") boolean refresh);

    /** The news page's posts. */
    @GET("coloring/getNewsList")
    Call<ResultData<com.norsalix.art.model.NewsList>> getNewsList();

    /** Counts one like of a news item on the server. */
    @GET("coloring/uploadNewsLikeCount")
    Call<ResultData<Object>> uploadNewsLikeCount(@Query("key") String newsId);

    /** The gif list; hours is the hourly cache key (DeviceUtils.getElapsedHours). */
    @GET("coloring/getGifList")
    Call<ResultData<com.norsalix.art.model.GifInfoList>> getGif(@Query("hours") int hours);

    /** The similar tasks of one similar list (SimilarResourcesViewModel.type). */
    @GET("coloring/getSimilarResource")
    Call<ResultData<com.norsalix.art.model.SimilarResource>> getSimilarResource(@Query("type") int type);

    /** The rankings the ranking tab lists ("leaderboard"). */
    @GET("coloring/getLeaderboardList")
    Call<ResultData<com.norsalix.art.model.RankingList>> getLeaderboardList();

    /** The pictures of one ranking, in rank order ("resources"). */
    @GET("coloring/getLeaderboard")
    Call<ResultData<com.norsalix.art.model.RankingTaskList>> getLeaderboard(@Query("key") String key);
}
