/*
 * Describes one task-library entry read from JSON: an id, a localized Name, the channels it is
 * offered on, an achievement and a preview image. hasNonOrganicChannel reports whether any listed
 * channel is something other than "organic". isInChannel and isAvailable build on that result to
 * decide whether to admit an entry. getKey can replace the id with the first entry of the remote
 * task-list key list. equals and hashCode cover all five data fields, while toString shows the
 * derived key and the name localized to the default language.
 */
package com.norsalix.art.tasklist;

import com.google.gson.annotations.SerializedName;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.ConditionChecker;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.LibraryTaskFactory;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.WindowUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class LibraryTaskData {
    public static final Lazy collectionLazy = CoroutineLauncher.lazy(LibraryTaskFactory.COLLECTION);
    public static final Lazy giftLazy = CoroutineLauncher.lazy(LibraryTaskFactory.GIFT);
    public static final Lazy testLazy = CoroutineLauncher.lazy(LibraryTaskFactory.TEST);
    public static final Lazy testDevLazy = CoroutineLauncher.lazy(LibraryTaskFactory.TEST_DEV);
    public static final Lazy badgeQuestTask = CoroutineLauncher.lazy(LibraryTaskFactory.BADGE_QUEST);
    public static final String EMPTY;
    @SerializedName("achievement")
    @JsonField(name = {"achievement"})
    @Nullable
    private String achievement;
    /**
     * Null means no channel restriction; a list holding only "organic" is treated the same way by
     * isInChannel.
     */
    @SerializedName("channel")
    @JsonField(name = {"channel"})
    @Nullable
    private List<String> channel;
    @SerializedName("id")
    @JsonField(name = {"id"})
    @Nullable
    private String id;
    @SerializedName("imgPreview")
    @JsonField(name = {"imgPreview"})
    @Nullable
    private String imgPreview;
    @SerializedName("name")
    @JsonField(name = {"name"})
    @Nullable
    private Name name;

    static {
        CoroutineLauncher.lazy(LibraryTaskFactory.BONUS);
        boolean enabled = FeatureFlags3.enabled;
        EMPTY = "";
    }

    public LibraryTaskData() {
        // Mask 31 has bits 1 and 2 set, so id and name start as null, as do all the other fields.
        this(null, null, 31);
    }

    public final String getAchievement() {
        return achievement;
    }

    public final List getChannel() {
        return channel;
    }

    public final String getId() {
        return id;
    }

    public final String getImgPreview() {
        return imgPreview;
    }

    /**
     * The remote list is used only when the entry has a non-organic channel and either flag check
     * passes, including the "fb_list_key" check. An empty remote list falls back to id. For
     * example, channel [fb] with keys [k1, k2] gives k1, while channel [organic] always gives id.
     */
    public final String getKey() {
        String key;
        // Tasks on non-organic channels may take their key from the remote key list
        if (hasNonOrganicChannel() && (ConditionChecker.isEnabled() || AnalyticsLogger.isEnabled(AppContext.getContext(), "fb_list_key"))) {
            List keys = com.norsalix.art.utils.FirebaseRemoteConfigManager.Accessor.getInstance().getDefaultTaskListKeyPriorityList();
            key = !keys.isEmpty() ? (String) keys.get(0) : id;
        } else {
            key = id;
        }
        return key;
    }

    public final Name getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryTaskData)) {
            return false;
        }
        LibraryTaskData libraryTaskData = (LibraryTaskData) obj;
        // Compares all five data fields, with nulls matching nulls; the key from getKey plays no
        // part in equality.
        return Intrinsics.areEqual(id, libraryTaskData.id) && Intrinsics.areEqual(name, libraryTaskData.name) && Intrinsics.areEqual(channel, libraryTaskData.channel) && Intrinsics.areEqual(achievement, libraryTaskData.achievement) && Intrinsics.areEqual(imgPreview, libraryTaskData.imgPreview);
    }

    public final String getLocalizedName(String str) {
        Name name = this.name;
        // Without a name the result is the empty string, not null.
        return name != null ? name.getLocalizedName(str) : "";
    }

    public final boolean isInChannel(String str) {
        List<String> list = channel;
        // An entry with no channel list, or whose channels are all "organic", matches every
        // channel.
        if (list == null || !hasNonOrganicChannel()) {
            return true;
        }
        // Otherwise the given channel is first converted with AppHelper.toNetworkName and must
        // appear in the list; for example, channels [fb] match only an input that converts to
        // "fb".
        return list.contains(AppHelper.toNetworkName(str));
    }

    public final boolean hasNonOrganicChannel() {
        List<String> list = channel;
        boolean z = false;
        if (list == null) {
            return false;
        }
        Iterable iterable = list;
        // An empty list skips the loop and stays false. The loop stops at the first element that
        // is not "organic", so [organic, fb] and [fb] give true while [organic] gives false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!Intrinsics.areEqual((String) it.next(), "organic")) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        String str = id;
        int i = 0;
        // Folds id, name, channel, achievement and imgPreview in that order as h = h*31 + field
        // hash, with null fields adding 0, so it agrees with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Name name2 = name;
        int hashCode2 = (hashCode + (name2 == null ? 0 : name2.hashCode())) * 31;
        List<String> list = channel;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = achievement;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = imgPreview;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }

    public final void setAchievement(String str) {
        achievement = str;
    }

    /**
     * The list is stored as given, not copied, so later changes to the passed list show through.
     */
    public final void setChannel(ArrayList arrayList) {
        channel = arrayList;
    }

    public final void setId(String str) {
        id = str;
    }

    public final void setImgPreview(String str) {
        imgPreview = str;
    }

    public final void setName(Name name2) {
        name = name2;
    }

    @Override
    public final String toString() {
        // Calls getKey, so printing an entry can read the remote key list and the flag checks.
        String key = getKey();
        Name name2 = name;
        String str = null;
        if (name2 != null) {
            // The name is localized to the default locale's language code and stays null when
            // there is no Name.
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
            str = name2.getLocalizedName(language);
        }
        List<String> list = channel;
        String str2 = achievement;
        String str3 = imgPreview;
        return StringUtils.wrap(WindowUtils.newBuilder("LibraryTaskData(key=", key, ", name=", str, ", channelList=").append(list)
                .append(", achievement=").append(str2).append(", imgPreview="), str3, ")");
    }

    public LibraryTaskData(String str, Name name2, int i) {
        // Bit 1 of the mask drops the id argument and bit 2 drops the name, each replaced by null;
        // the other three fields always start null. For example, mask 2 keeps the id and clears
        // the name.
        String str2 = (i & 1) != 0 ? null : str;
        Name name3 = (i & 2) != 0 ? null : name2;
        this.id = str2;
        this.name = name3;
        this.channel = null;
        this.achievement = null;
        this.imgPreview = null;
    }
    /**
     * Whether the library shows this entry now: it must be offered on this install's channel.
     * The entry carries no time window, so the caller's clock (now) does not narrow it further.
     */
    public final boolean isAvailable(long now) {
        return isInChannel(com.ixvonix.lib.ChannelSource.current());
    }
}
