/*
 * Builds display names for media tracks from a format record's fields and localized string
 * resources. buildTrackName settles the track type by falling back from the sample MIME type to
 * the codec list, then to width and height, then to channel count and sample rate. Video names
 * join role, resolution and bitrate; audio names join language, channel layout and bitrate;
 * anything else uses the language label alone. Every join goes through joinNonEmpty, and an empty
 * final name becomes the exo_track_unknown string.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public final class TrackNameFormatter implements LabelProvider {
    public final Resources resources;

    public TrackNameFormatter(Resources resources) {
        // A null resources argument throws NullPointerException here rather than on first use.
        resources.getClass();
        this.resources = resources;
    }

    public final String buildLanguageLabel(ErrorDetails format) {
        String label;
        String language = format.language;
        // An empty language or the undetermined tag und gives no language part.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            label = "";
        } else {
            // forLanguageTag is used on API 21 and above, and the DISPLAY category default on 24
            // and above, so the name is written in the user's display language.
            Locale languageLocale = ExoUtil.SDK_INT >= 21
                    ? Locale.forLanguageTag(language)
                    : new Locale(language);
            Locale defaultDisplay = ExoUtil.SDK_INT >= 24
                    ? Locale.getDefault(Locale.Category.DISPLAY)
                    : Locale.getDefault();
            label = languageLocale.getDisplayName(defaultDisplay);
            if (!TextUtils.isEmpty(label)) {
                try {
                    // Uppercases only the first code point, so a leading surrogate pair stays
                    // intact; for example, "español" becomes "Español".
                    int cutPoint = label.offsetByCodePoints(0, 1);
                    label = label.substring(0, cutPoint).toUpperCase(defaultDisplay)
                            + label.substring(cutPoint);
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        String roleLabel = buildRoleLabel(format);
        label = joinNonEmpty(label, roleLabel);
        // When neither language nor roles give any text, the format's own label is used, and if
        // that is empty too the result is "".
        if (TextUtils.isEmpty(label)) {
            label =
                    !TextUtils.isEmpty(format.label)
                            ? format.label
                            : "";
        }
        return label;
    }

    public final String buildRoleLabel(ErrorDetails format) {
        int roleFlags = format.roleFlags;
        String roles = "";
        // Each set role bit adds its string in a fixed order, and 0x440 matches either of its two
        // bits for closed captions. For example, roleFlags 0x0A sets bits 2 and 8, giving
        // alternate then commentary joined as a list.
        if ((roleFlags & 2) != 0) {
            roles = joinNonEmpty(roles, resources.getString(StringRes.exo_track_role_alternate));
        }
        if ((roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, resources.getString(StringRes.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, resources.getString(StringRes.exo_track_role_commentary));
        }
        if ((roleFlags & 0x440) != 0) {
            roles = joinNonEmpty(roles, resources.getString(StringRes.exo_track_role_closed_captions));
        }
        return roles;
    }

    @Override
    public final String buildTrackName(ErrorDetails format) {
        // getTrackType is used first; the inference below runs only when it returns -1.
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);

        int channelCount = format.channelCount;
        int width = format.width;
        int height = format.height;

        // -1: unknown, 1: audio, 2: video
        if (trackType == -1) {
            String codecs = format.codecs;
            String videoCodec = null;
            if (codecs != null) {
                // Splits on commas with any surrounding whitespace, and limit -1 keeps trailing
                // empty entries. The video scan covers every codec before the audio scan starts,
                // so one video codec anywhere makes the track video.
                String[] codecList = TextUtils.isEmpty(codecs)
                        ? new String[0]
                        : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    String normalizedCodec = MimeTypes.getMediaMimeType(codec);
                    if (normalizedCodec != null && MimeTypes.isVideo(normalizedCodec)) {
                        videoCodec = normalizedCodec;
                        break;
                    }
                }
            }
            if (videoCodec != null) {
                trackType = 2;
            } else {
                String audioCodec = null;
                if (codecs != null) {
                    String[] codecList = TextUtils.isEmpty(codecs)
                            ? new String[0]
                            : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList) {
                        String normalizedCodec = MimeTypes.getMediaMimeType(codec);
                        if (normalizedCodec != null && MimeTypes.isAudio(normalizedCodec)) {
                            audioCodec = normalizedCodec;
                            break;
                        }
                    }
                }
                if (audioCodec != null) {
                    trackType = 1;
                } else if (width != -1
                        || height != -1) {
                    trackType = 2;
                } else if (channelCount != -1
                        || format.sampleRate != -1) {
                    trackType = 1;
                } else {
                    trackType = -1;
                }
            }
        }
        String trackName;
        if (trackType == 2) {
            String resolution =
                    width == -1 || height == -1
                            ? ""
                            : resources.getString(StringRes.exo_track_resolution, width, height);
            // Bitrate is shown in megabits per second; for example, 2500000 becomes 2.5.
            String bitrate =
                    format.bitrate == -1
                            ? ""
                            : resources.getString(StringRes.exo_track_bitrate, format.bitrate / 1000000f);
            String role = buildRoleLabel(format);
            String[] items = {role, resolution, bitrate};
            trackName = joinNonEmpty(items);
        } else if (trackType == 1) {
            String languageLabel = buildLanguageLabel(format);
            String trackTypeLabel;
            // Channel count maps to a layout label: below 1 gives none, 1 gives mono, 2 stereo, 6
            // or 7 5.1 surround, 8 7.1 surround, and 3 to 5 or above 8 plain surround.
            if (channelCount == -1
                    || channelCount < 1) {
                trackTypeLabel = "";
            } else if (channelCount == 1) {
                trackTypeLabel = resources.getString(StringRes.exo_track_mono);
            } else if (channelCount == 2) {
                trackTypeLabel = resources.getString(StringRes.exo_track_stereo);
            } else if (channelCount == 6
                    || channelCount == 7) {
                trackTypeLabel = resources.getString(StringRes.exo_track_surround_5_point_1);
            } else if (channelCount == 8) {
                trackTypeLabel = resources.getString(StringRes.exo_track_surround_7_point_1);
            } else {
                trackTypeLabel = resources.getString(StringRes.exo_track_surround);
            }
            String bitrate =
                    format.bitrate == -1
                            ? ""
                            : resources.getString(StringRes.exo_track_bitrate, format.bitrate / 1000000f);
            String[] items = {languageLabel, trackTypeLabel, bitrate};
            trackName = joinNonEmpty(items);
        } else {
            trackName = buildLanguageLabel(format);
        }
        return trackName.length() == 0 ? resources.getString(StringRes.exo_track_unknown) : trackName;
    }

    /**
     * Folds non-empty items through the exo_item_list pattern: A, empty, B gives format(A, B), and
     * A, B, C gives format(format(A, B), C). A null item throws NullPointerException.
     */
    public final String joinNonEmpty(String... items) {
        String combined = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(combined)) {
                    combined = item;
                } else {
                    String data = resources.getString(StringRes.exo_item_list, combined, item);
                    combined = data;
                }
            }
        }
        return combined;
    }
}
