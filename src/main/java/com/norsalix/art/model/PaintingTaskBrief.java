package com.norsalix.art.model;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The list entry of one picture: its ids, preview images, dates, prices and the user's progress
 * on it. Lists come from the server as JSON; local rows are rebuilt from resource_status.
 */
public class PaintingTaskBrief implements Serializable {
    private String id;
    private String title;
    private String themeKey;
    private String themeName;
    private String preview;
    private String previewClean;
    private String previewSquare;
    private String previewFinish;
    private String finish;
    private String url;
    private int taskType;
    /** Date of a daily picture, as yyyy-MM-dd. */
    private String date;
    private int sub_script;
    private int subNew;
    private int showGray;
    private int resourceTotal;
    private String previewAnimation;
    private int likes;
    private String music;
    private String animUrl;
    private int blind;
    private int block;
    private String designerName;
    private String previewVideoUrl;
    private String finishVideoUrl;
    private String badgeUrl;
    private String referenceBadgeKey;
    private String moduleKey;
    private int completeCount;
    private long createdAt;
    private int percentage;
    private Owner owner;
    private int diamondPrice;
    private String themeBrief;
    private String themePreview;
    private String dailyBadgeLightUrl;
    private String dailyBadgeDarkUrl;
    private String dailyBadgeTitle;
    private String todayTipsText;
    private String transferUrl;
    private String transferImg;
    private String realFrom;
    /** The collection the picture belongs to, e.g. "Halloween". */
    private String category;
    /** Publish time of a daily picture, in seconds. */
    private long dailyTime;
    private List<ModuleBannerPreview> moduleBannerPreviewList;
    private ExecuteStatus executeStatus;
    private transient Bundle bundle;

    private int isCollect;
    private long collectTime;
    private long lastUpdateTime;
    private boolean ugcReported;
    private boolean ugcLiked;
    private boolean ugcOwn;
    private boolean ugc;
    private boolean flipped;
    private boolean lightBadge;
    private boolean unlockDailyBadge;
    private boolean jigsawIsLandscape;
    private boolean jigsawIsRotate;
    private int jigsawPiecesResId;
    /** Set by the server on the rare cards of the lucky flop. */
    private boolean rare;

    /** A picture known by its id, title, previews and address only; everything else is empty. */
    public PaintingTaskBrief(String id, String title, String preview, String previewClean, String url) {
        this(id, title, null, null, preview, previewClean, null, null, null, url, 0, null, 0, 0, 0, 0, null, 0, null, null,
                0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null,
                null, null, null, 0L, null, null, null);
    }

    public PaintingTaskBrief() {
        this("", null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 0, null, 0, null, null,
                0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null,
                null, null, null, 0L, null, null, null);
    }

    public PaintingTaskBrief(String id, String title, String themeKey, String themeName, String preview,
            String previewClean, String previewSquare, String previewFinish, String finish, String url, int taskType,
            String date, int subScript, int subNew, int showGray, int resourceTotal, String previewAnimation, int likes,
            String music, String animUrl, int blind, int block, String designerName, String previewVideoUrl,
            String finishVideoUrl, String badgeUrl, String referenceBadgeKey, String moduleKey, int completeCount,
            long createdAt, int percentage, Owner owner, int diamondPrice, String themeBrief, String themePreview,
            String dailyBadgeLightUrl, String dailyBadgeDarkUrl, String dailyBadgeTitle, String todayTipsText,
            String transferUrl, String transferImg, String realFrom, String category, long dailyTime,
            List<ModuleBannerPreview> moduleBannerPreviewList, ExecuteStatus executeStatus, Bundle bundle) {
        this.id = id;
        this.title = title;
        this.themeKey = themeKey;
        this.themeName = themeName;
        this.preview = preview;
        this.previewClean = previewClean;
        this.previewSquare = previewSquare;
        this.previewFinish = previewFinish;
        this.finish = finish;
        this.url = url;
        this.taskType = taskType;
        this.date = date;
        this.sub_script = subScript;
        this.subNew = subNew;
        this.showGray = showGray;
        this.resourceTotal = resourceTotal;
        this.previewAnimation = previewAnimation;
        this.likes = likes;
        this.music = music;
        this.animUrl = animUrl;
        this.blind = blind;
        this.block = block;
        this.designerName = designerName;
        this.previewVideoUrl = previewVideoUrl;
        this.finishVideoUrl = finishVideoUrl;
        this.badgeUrl = badgeUrl;
        this.referenceBadgeKey = referenceBadgeKey;
        this.moduleKey = moduleKey;
        this.completeCount = completeCount;
        this.createdAt = createdAt;
        this.percentage = percentage;
        this.owner = owner;
        this.diamondPrice = diamondPrice;
        this.themeBrief = themeBrief;
        this.themePreview = themePreview;
        this.dailyBadgeLightUrl = dailyBadgeLightUrl;
        this.dailyBadgeDarkUrl = dailyBadgeDarkUrl;
        this.dailyBadgeTitle = dailyBadgeTitle;
        this.todayTipsText = todayTipsText;
        this.transferUrl = transferUrl;
        this.transferImg = transferImg;
        this.realFrom = realFrom;
        this.category = category;
        this.dailyTime = dailyTime;
        this.moduleBannerPreviewList = moduleBannerPreviewList;
        this.executeStatus = executeStatus == null ? ExecuteStatus.None : executeStatus;
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * The constructor with default arguments that the callers use: a set bit in mask1 (parameters
     * 0 to 31) or mask2 (parameters 32 to 46) takes the default for that parameter instead of the
     * value passed. The defaults are an empty id and null or zero for everything else.
     */
    public PaintingTaskBrief(String id, String title, String themeKey, String themeName, String preview,
            String previewClean, String previewSquare, String previewFinish, String finish, String url, int taskType,
            String date, int subScript, int subNew, int showGray, int resourceTotal, String previewAnimation, int likes,
            String music, String animUrl, int blind, int block, String designerName, String previewVideoUrl,
            String finishVideoUrl, String badgeUrl, String referenceBadgeKey, String moduleKey, int completeCount,
            long createdAt, int percentage, Owner owner, int diamondPrice, String themeBrief, String themePreview,
            String dailyBadgeLightUrl, String dailyBadgeDarkUrl, String dailyBadgeTitle, String todayTipsText,
            String transferUrl, String transferImg, String realFrom, String category, long dailyTime,
            List<ModuleBannerPreview> moduleBannerPreviewList, ExecuteStatus executeStatus, Bundle bundle,
            int mask1, int mask2, DefaultConstructorMarker marker) {
        this((mask1 & 1) != 0 ? "" : id, title, themeKey, themeName, preview, previewClean, previewSquare,
                previewFinish, finish, url, taskType, date, subScript, subNew, showGray, resourceTotal,
                previewAnimation, likes, music, animUrl, blind, block, designerName, previewVideoUrl, finishVideoUrl,
                badgeUrl, referenceBadgeKey, moduleKey, completeCount, createdAt, percentage, owner, diamondPrice,
                themeBrief, themePreview, dailyBadgeLightUrl, dailyBadgeDarkUrl, dailyBadgeTitle, todayTipsText,
                transferUrl, transferImg, realFrom, category, dailyTime, moduleBannerPreviewList, executeStatus, bundle);
        // Every other default is null or zero, which is also what the callers pass in those slots.
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeBrief() {
        return themeBrief;
    }

    public String getThemePreview() {
        return themePreview;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getPreview() {
        return preview;
    }

    /**
     * The preview image to show: the square one when square is asked for and the picture has
     * one, else the clean (uncoloured) one when asked for and present, else the plain preview.
     */
    public String getPreview(boolean square, boolean clean) {
        if (square && previewSquare != null && previewSquare.length() > 0) {
            return previewSquare;
        }
        if (clean && previewClean != null && previewClean.length() > 0) {
            return previewClean;
        }
        return preview;
    }

    public String getPreviewClean() {
        return previewClean;
    }

    public String getPreviewSquare() {
        return previewSquare;
    }

    public void setPreviewSquare(String previewSquare) {
        this.previewSquare = previewSquare;
    }

    public String getPreviewFinish() {
        return previewFinish;
    }

    public void setPreviewFinish(String previewFinish) {
        this.previewFinish = previewFinish;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getUrl() {
        return url;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateYear() {
        return datePart(0);
    }

    public String getDateMonth() {
        return datePart(1);
    }

    public String getDateDay() {
        return datePart(2);
    }

    private String datePart(int index) {
        if (date == null) {
            return null;
        }
        String[] parts = date.split("-");
        return index < parts.length ? parts[index] : null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Whether the picture's date is today's date. */
    public boolean isToday() {
        return today().equals(date);
    }

    /** Whether the picture's date is today or earlier; a picture without a date counts too. */
    public boolean beforeOrToday() {
        return date == null || date.compareTo(today()) <= 0;
    }

    /** A dated picture is opened once its day has come. */
    public boolean isOpened() {
        return beforeOrToday();
    }

    public int getSub_script() {
        return sub_script;
    }

    public void setSub_script(int subScript) {
        this.sub_script = subScript;
    }

    public int getSubScript() {
        return sub_script;
    }

    public int getSubNew() {
        return subNew;
    }

    public void setSubNew(int subNew) {
        this.subNew = subNew;
    }

    public int getShowGray() {
        return showGray;
    }

    public void setShowGray(int showGray) {
        this.showGray = showGray;
    }

    public int getResourceTotal() {
        return resourceTotal;
    }

    public String getPreviewAnimation() {
        return previewAnimation;
    }

    public void setPreviewAnimation(String previewAnimation) {
        this.previewAnimation = previewAnimation;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getAnimUrl() {
        return animUrl;
    }

    public void setAnimUrl(String animUrl) {
        this.animUrl = animUrl;
    }

    /** A picture with an animation to unlock. */
    public boolean isAnimTask() {
        return animUrl != null && animUrl.length() > 0;
    }

    public int getBlind() {
        return blind;
    }

    public void setBlind(int blind) {
        this.blind = blind;
    }

    public int getBlock() {
        return block;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public String getFinishVideoUrl() {
        return finishVideoUrl;
    }

    public void setFinishVideoUrl(String finishVideoUrl) {
        this.finishVideoUrl = finishVideoUrl;
    }

    /** A living picture plays a video when it is finished. */
    public boolean isLivingPicture() {
        return finishVideoUrl != null && finishVideoUrl.length() > 0;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public String getReferenceBadgeKey() {
        return referenceBadgeKey;
    }

    public String getDailyBadgeLightUrl() {
        return dailyBadgeLightUrl;
    }

    public String getDailyBadgeDarkUrl() {
        return dailyBadgeDarkUrl;
    }

    public String getDailyBadgeTitle() {
        return dailyBadgeTitle;
    }

    /** A picture of the daily badge calendar carries the badge's images. */
    public boolean isDailyBadgeTask() {
        return dailyBadgeLightUrl != null && dailyBadgeLightUrl.length() > 0;
    }

    public String getTodayTipsText() {
        return todayTipsText;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getTransferImg() {
        return transferImg;
    }

    public void setTransferImg(String transferImg) {
        this.transferImg = transferImg;
    }

    public String getRealFrom() {
        return realFrom;
    }

    public void setRealFrom(String realFrom) {
        this.realFrom = realFrom;
    }

    public String getCategory() {
        return category;
    }

    /** Whether the picture belongs to the named collection. */
    public boolean isCertainTask(String name) {
        return name != null && name.equals(category);
    }

    public long getDailyTime() {
        return dailyTime;
    }

    public List<ModuleBannerPreview> getModuleBannerPreviewList() {
        return moduleBannerPreviewList;
    }

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    /** Extras that travel with the brief inside the app, e.g. the page it was loaded on. */
    public Bundle getBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    /** 1 when the user has collected the picture, else 0. */
    public int isCollect() {
        return isCollect;
    }

    public void setCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public boolean getUgcReported() {
        return ugcReported;
    }

    public void setUgcReported(boolean ugcReported) {
        this.ugcReported = ugcReported;
    }

    public boolean getUgcLiked() {
        return ugcLiked;
    }

    public void setUgcLiked(boolean ugcLiked) {
        this.ugcLiked = ugcLiked;
    }

    public boolean getUgcOwn() {
        return ugcOwn;
    }

    public void setUgcOwn(boolean ugcOwn) {
        this.ugcOwn = ugcOwn;
    }

    /** A picture made by a user rather than by the app's artists. */
    public boolean isUgc() {
        return ugc;
    }

    public void setUgc(boolean ugc) {
        this.ugc = ugc;
    }

    public boolean getFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public boolean isLightBadge() {
        return lightBadge;
    }

    public void setLightBadge(boolean lightBadge) {
        this.lightBadge = lightBadge;
    }

    public boolean isUnlockDailyBadge() {
        return unlockDailyBadge;
    }

    public void setUnlockDailyBadge(boolean unlockDailyBadge) {
        this.unlockDailyBadge = unlockDailyBadge;
    }

    public boolean getJigsawIsLandscape() {
        return jigsawIsLandscape;
    }

    public void setJigsawIsLandscape(boolean jigsawIsLandscape) {
        this.jigsawIsLandscape = jigsawIsLandscape;
    }

    public boolean getJigsawIsRotate() {
        return jigsawIsRotate;
    }

    public void setJigsawIsRotate(boolean jigsawIsRotate) {
        this.jigsawIsRotate = jigsawIsRotate;
    }

    public int getJigsawPiecesResId() {
        return jigsawPiecesResId;
    }

    public void setJigsawPiecesResId(int jigsawPiecesResId) {
        this.jigsawPiecesResId = jigsawPiecesResId;
    }

    /** The picture is played as a jigsaw while a pieces resource is set for it. */
    public boolean isJigsaw() {
        return jigsawPiecesResId != 0;
    }

    public boolean isRare() {
        return rare;
    }

    /** Wallpapers are the pictures of task type 2. */
    public boolean isWallPaper() {
        return taskType == 2;
    }

    /**
     * Placeholder entries (a month header with an empty id, or "invalid_id" cells shown while
     * loading) are not real pictures and do not react to touches.
     */
    public boolean isEnable() {
        return id != null && id.length() > 0 && !"invalid_id".equals(id);
    }

    /** A blind task: only a stored value of exactly 1 counts. */
    public boolean isBlind() {
        return blind == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setPreviewClean(String previewClean) {
        this.previewClean = previewClean;
    }

    /** A picture flagged new by the content (subNew set) shows the "new" badge in the lists. */
    public boolean isNew() {
        return subNew > 0;
    }

    /** Whether the picture has a video preview to play in the lists. */
    public boolean hasVideoPreview() {
        return previewVideoUrl != null && previewVideoUrl.length() > 0;
    }

    /** The animated (GIF) preview, shown over the static one where previews animate. */
    public String getGifPreview() {
        return previewAnimation;
    }
}
