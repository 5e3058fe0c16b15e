/*
 * Defines an AndroidViewModel that holds a lazy value built from DataSource2.ALL_BADGES. It also
 * offers a static mapper that reduces a language code to one of sixteen codes, falling back to en.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class LanguageViewModel extends AndroidViewModel {

    public final Lazy lazyValue = CoroutineLauncher.lazyOf(DataSource2.ALL_BADGES);

    /**
     * Maps a language code to one of the supported codes, "en" if none matches.
     */
    public static String normalizeLanguage(String str) {
        // Candidates are tried in a fixed order and the first accepted one wins, so if
        // isLanguageMatch accepts several codes for one input, this order decides the result.
        String str2 = "ar";
        if (!StringFormatter.isLanguageMatch(str2, str)) {
            str2 = "de";
            if (!StringFormatter.isLanguageMatch(str2, str)) {
                str2 = "es";
                if (!StringFormatter.isLanguageMatch(str2, str)) {
                    str2 = "fr";
                    if (!StringFormatter.isLanguageMatch(str2, str)) {
                        str2 = "hi";
                        if (!StringFormatter.isLanguageMatch(str2, str)) {
                            str2 = "it";
                            if (!StringFormatter.isLanguageMatch(str2, str)) {
                                str2 = "pt";
                                if (!StringFormatter.isLanguageMatch(str2, str)) {
                                    str2 = "ru";
                                    if (!StringFormatter.isLanguageMatch(str2, str)) {
                                        str2 = "th";
                                        if (!StringFormatter.isLanguageMatch(str2, str)) {
                                            // new Locale("zh", "cn").getLanguage() yields "zh", so
                                            // this test holds exactly when str equals "zh", which
                                            // maps to "cn". A code that isLanguageMatch accepts
                                            // for zh but that is not exactly "zh" goes to the next
                                            // branch and maps to "zh".
                                            if (NullChecks.isEqual(str, new Locale("zh", "cn").getLanguage())) {
                                                str2 = "cn";
                                            } else if (StringFormatter.isLanguageMatch("zh", str)) {
                                                str2 = "zh";
                                            } else {
                                                // The vi, id, ja and ko checks run only after both
                                                // Chinese checks have failed.
                                                str2 = "vi";
                                                if (!StringFormatter.isLanguageMatch(str2, str)) {
                                                    str2 = "id";
                                                    if (!StringFormatter.isLanguageMatch(str2, str)) {
                                                        str2 = "ja";
                                                        if (!StringFormatter.isLanguageMatch(str2, str)) {
                                                            str2 = "ko";
                                                            if (!StringFormatter.isLanguageMatch(str2, str)) {
                                                                // A code that no candidate accepts ends here and
                                                                // returns en.
                                                                str2 = "en";
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return str2;
    }

    public LanguageViewModel(@NotNull Application application) {
        super(application);
        // The check comes after super because a constructor must call super first.
        NullChecks.checkParameter(application, "appContext");
    }

}
