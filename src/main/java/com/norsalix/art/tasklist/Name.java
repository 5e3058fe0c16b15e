/*
 * Holds one display string per language, each bound to a two-letter JSON key for both LoganSquare
 * and Gson, and picks the right one for a language code. getLocalizedName tries the languages in a
 * fixed order, falls back to English when the chosen entry is null and to an empty string when
 * English is null too, so it never returns null. equals, hashCode and toString all cover the
 * sixteen fields in the same order. The no-argument constructor leaves every field null; values
 * arrive through the setters, as the JSON mapper fills them.
 */
package com.norsalix.art.tasklist;

import com.google.gson.annotations.SerializedName;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringBuilderUtil;
import com.ixvonix.lib.StringFormatter;
import com.ixvonix.lib.WindowUtils;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

/**
 * Name$$JsonObjectMapper reads and writes the same keys but spells them out itself, so renaming a
 * key in an annotation here also needs that mapper changed.
 */
@JsonObject
public final class Name {
    /**
     * Each field carries its key twice, once for LoganSquare and once for Gson, so both libraries
     * use the same JSON name; any field may be null, meaning no text for that language.
     */
    @JsonField(name = {"en"})
    @SerializedName("en")
    @Nullable
    private String english;
    @JsonField(name = {"de"})
    @SerializedName("de")
    @Nullable
    private String german;
    @JsonField(name = {"it"})
    @SerializedName("it")
    @Nullable
    private String italian;
    @JsonField(name = {"fr"})
    @SerializedName("fr")
    @Nullable
    private String french;
    @JsonField(name = {"es"})
    @SerializedName("es")
    @Nullable
    private String spanish;
    @JsonField(name = {"pt"})
    @SerializedName("pt")
    @Nullable
    private String portuguese;
    @JsonField(name = {"ru"})
    @SerializedName("ru")
    @Nullable
    private String russian;
    @JsonField(name = {"ko"})
    @SerializedName("ko")
    @Nullable
    private String korean;
    /**
     * chinese ("zh") and simplifiedChinese ("cn") are separate entries; getLocalizedName decides
     * which one a "zh" request gets.
     */
    @JsonField(name = {"zh"})
    @SerializedName("zh")
    @Nullable
    private String chinese;
    @JsonField(name = {"cn"})
    @SerializedName("cn")
    @Nullable
    private String simplifiedChinese;
    @JsonField(name = {"ar"})
    @SerializedName("ar")
    @Nullable
    private String arabic;
    @JsonField(name = {"ja"})
    @SerializedName("ja")
    @Nullable
    private String japanese;
    @JsonField(name = {"th"})
    @SerializedName("th")
    @Nullable
    private String thai;
    @JsonField(name = {"id"})
    @SerializedName("id")
    @Nullable
    private String indonesian;
    @JsonField(name = {"vi"})
    @SerializedName("vi")
    @Nullable
    private String vietnamese;
    @JsonField(name = {"hi"})
    @SerializedName("hi")
    @Nullable
    private String hindi;

    /**
     * 65535 has the 1024 bit set, so the two-argument constructor drops its null string and every
     * field ends up null.
     */
    public Name() {
        this(null, 65535);
    }

    /**
     * Setters store the value as given, null included, which is how the JSON mapper fills or
     * clears an entry.
     */
    public final void setJapanese(@Nullable String str) {
        this.japanese = str;
    }

    public final void setKorean(@Nullable String str) {
        this.korean = str;
    }

    public final void setPortuguese(@Nullable String str) {
        this.portuguese = str;
    }

    public final void setRussian(@Nullable String str) {
        this.russian = str;
    }

    public final void setThai(@Nullable String str) {
        this.thai = str;
    }

    public final void setVietnamese(@Nullable String str) {
        this.vietnamese = str;
    }

    public final void setChinese(@Nullable String str) {
        this.chinese = str;
    }

    @Nullable
    public final String getArabic() {
        return this.arabic;
    }

    @Nullable
    public final String getSimplifiedChinese() {
        return this.simplifiedChinese;
    }

    @Nullable
    public final String getGerman() {
        return this.german;
    }

    @Nullable
    public final String getEnglish() {
        return this.english;
    }

    @Nullable
    public final String getSpanish() {
        return this.spanish;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name name = (Name) obj;
        // Compares the sixteen fields in the same order hashCode folds them; a new language field
        // needs adding to equals, hashCode and toString alike, or two Names differing only in it
        // will compare equal.
        return Intrinsics.areEqual(this.arabic, name.arabic) && Intrinsics.areEqual(this.german, name.german) && Intrinsics.areEqual(this.spanish, name.spanish) && Intrinsics.areEqual(this.french, name.french) && Intrinsics.areEqual(this.hindi, name.hindi) && Intrinsics.areEqual(this.italian, name.italian) && Intrinsics.areEqual(this.portuguese, name.portuguese) && Intrinsics.areEqual(this.russian, name.russian) && Intrinsics.areEqual(this.thai, name.thai) && Intrinsics.areEqual(this.simplifiedChinese, name.simplifiedChinese) && Intrinsics.areEqual(this.english, name.english) && Intrinsics.areEqual(this.chinese, name.chinese) && Intrinsics.areEqual(this.vietnamese, name.vietnamese) && Intrinsics.areEqual(this.indonesian, name.indonesian) && Intrinsics.areEqual(this.japanese, name.japanese) && Intrinsics.areEqual(this.korean, name.korean);
    }

    @Nullable
    public final String getFrench() {
        return this.french;
    }

    @Nullable
    public final String getHindi() {
        return this.hindi;
    }

    @Nullable
    public final String getIndonesian() {
        return this.indonesian;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31: start from arabic's hash, then for each following field
        // multiply the total by 31 and add that field's hash, a null counting as 0; int overflow
        // just wraps. All fields null gives 0; only korean = "a" gives 97; only japanese = "a"
        // gives 97 × 31 = 3007.
        String str = this.arabic;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str0 = this.german;
        int iHashCode1 = (iHashCode + (str0 == null ? 0 : str0.hashCode())) * 31;
        String str1 = this.spanish;
        int iHashCode2 = (iHashCode1 + (str1 == null ? 0 : str1.hashCode())) * 31;
        String str2 = this.french;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hindi;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.italian;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.portuguese;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.russian;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.thai;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.simplifiedChinese;
        int iHashCode9 = (iHashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.english;
        int iHashCode10 = (iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.chinese;
        int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.vietnamese;
        int iHashCode12 = (iHashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.indonesian;
        int iHashCode13 = (iHashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.japanese;
        int iHashCode14 = (iHashCode13 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.korean;
        if (str14 != null) {
            i = str14.hashCode();
        }
        return iHashCode14 + i;
    }

    @Nullable
    public final String getItalian() {
        return this.italian;
    }

    @Nullable
    public final String getJapanese() {
        return this.japanese;
    }

    @Nullable
    public final String getKorean() {
        return this.korean;
    }

    /**
     * str is a language code tested against one fixed two-letter code per branch with
     * StringFormatter.isLanguageMatch; the first branch that matches wins, so the order of the
     * checks decides overlapping cases.
     */
    public final String getLocalizedName(String str) {
        String str2;
        String str3;
        if (StringFormatter.isLanguageMatch("ar", str)) {
            str2 = this.arabic;
        } else if (StringFormatter.isLanguageMatch("de", str)) {
            str2 = this.german;
        } else if (StringFormatter.isLanguageMatch("es", str)) {
            str2 = this.spanish;
        } else if (StringFormatter.isLanguageMatch("fr", str)) {
            str2 = this.french;
        } else if (StringFormatter.isLanguageMatch("hi", str)) {
            str2 = this.hindi;
        } else if (StringFormatter.isLanguageMatch("it", str)) {
            str2 = this.italian;
        } else if (StringFormatter.isLanguageMatch("pt", str)) {
            str2 = this.portuguese;
        } else if (StringFormatter.isLanguageMatch("ru", str)) {
            str2 = this.russian;
        } else if (StringFormatter.isLanguageMatch("th", str)) {
            str2 = this.thai;
        } else {
            // new Locale("zh", "cn").getLanguage() is "zh", so this compares str with "zh"; it
            // runs before the isLanguageMatch("zh") branch, so any input it accepts gets
            // simplifiedChinese and only the remaining matches reach chinese.
            if (Intrinsics.areEqual(str, new Locale("zh", "cn").getLanguage())) {
                str2 = this.simplifiedChinese;
            } else if (StringFormatter.isLanguageMatch("zh", str)) {
                str2 = this.chinese;
            } else if (StringFormatter.isLanguageMatch("vi", str)) {
                str2 = this.vietnamese;
            } else if (StringFormatter.isLanguageMatch("id", str)) {
                str2 = this.indonesian;
            } else if (StringFormatter.isLanguageMatch("ja", str)) {
                str2 = this.japanese;
            } else if (StringFormatter.isLanguageMatch("ko", str)) {
                str2 = this.korean;
            } else {
                // A code that matches none of the fifteen other checks gets English directly.
                str2 = this.english;
            }
        }
        // A null chosen entry falls back to english, and a null english gives "". A Name with only
        // english = "Cat" asked for "de" returns "Cat"; an empty Name returns "".
        return str2 == null ? (str3 = this.english) != null ? str3 : "" : str2;
    }

    @Nullable
    public final String getPortuguese() {
        return this.portuguese;
    }

    @Nullable
    public final String getRussian() {
        return this.russian;
    }

    @Nullable
    public final String getThai() {
        return this.thai;
    }

    @Nullable
    public final String getVietnamese() {
        return this.vietnamese;
    }

    @Nullable
    public final String getChinese() {
        return this.chinese;
    }

    public final void setArabic(@Nullable String str) {
        this.arabic = str;
    }

    public final void setSimplifiedChinese(@Nullable String str) {
        this.simplifiedChinese = str;
    }

    public final void setGerman(@Nullable String str) {
        this.german = str;
    }

    @Override
    public final String toString() {
        String str = this.arabic;
        String str2 = this.german;
        String str3 = this.spanish;
        String str4 = this.french;
        String str5 = this.hindi;
        String str6 = this.italian;
        String str7 = this.portuguese;
        String str8 = this.russian;
        String str9 = this.thai;
        String str10 = this.simplifiedChinese;
        String str11 = this.english;
        String str12 = this.chinese;
        String str13 = this.vietnamese;
        String str14 = this.indonesian;
        String str15 = this.japanese;
        String str16 = this.korean;
        // The label literals lay the text out as Name(ar=…, de=…, es=…, …, ja=…, ko=…), in the
        // same field order as equals and hashCode.
        StringBuilder builder = WindowUtils.newStringBuilder("Name(ar=", str, ", de=", str2, ", es=");
        StringFormatter.appendAll4(builder, str3, ", fr=", str4, ", hi=");
        StringFormatter.appendAll4(builder, str5, ", it=", str6, ", pt=");
        StringFormatter.appendAll4(builder, str7, ", ru=", str8, ", th=");
        StringFormatter.appendAll4(builder, str9, ", cn=", str10, ", en=");
        StringFormatter.appendAll4(builder, str11, ", zh=", str12, ", vi=");
        StringFormatter.appendAll4(builder, str13, ", id=", str14, ", ja=");
        return StringBuilderUtil.appendAndBuild(builder, str15, ", ko=", str16, ")");
    }

    public final void setEnglish(@Nullable String str) {
        this.english = str;
    }

    public final void setSpanish(@Nullable String str) {
        this.spanish = str;
    }

    public final void setFrench(@Nullable String str) {
        this.french = str;
    }

    public final void setHindi(@Nullable String str) {
        this.hindi = str;
    }

    public final void setIndonesian(@Nullable String str) {
        this.indonesian = str;
    }

    public final void setItalian(@Nullable String str) {
        this.italian = str;
    }

    /**
     * Only bit 1024 of i is read: set, str is dropped; clear, str becomes english. Every other
     * field starts null, so Name("Cat", 0) has english "Cat" and Name("Cat", 1024) is empty.
     */
    public Name(@Nullable String str, int i) {
        String english = (i & 1024) != 0 ? null : str;
        this.arabic = null;
        this.german = null;
        this.spanish = null;
        this.french = null;
        this.hindi = null;
        this.italian = null;
        this.portuguese = null;
        this.russian = null;
        this.thai = null;
        this.simplifiedChinese = null;
        this.english = english;
        this.chinese = null;
        this.vietnamese = null;
        this.indonesian = null;
        this.japanese = null;
        this.korean = null;
    }
}
