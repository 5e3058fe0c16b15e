/*
 * Orders objects by one of many unrelated keys, chosen by the kind given to the constructor. The
 * keys include message due times, natural order, PopView priorities, values from three further
 * model classes, case-insensitive strings, timestamps, likes, priorities, charset names and
 * constructor parameter counts. compare casts both arguments to the type its case expects, so a
 * list holding anything else fails with ClassCastException. Cases 8 to 10, 12 to 23, 25 and the
 * default pass the second object's key to e62.z first, which is the reverse of cases 0, 2 to 5, 7,
 * 11 and 24. The comparator holds no mutable state, so one instance can be reused across sorts.
 */
package com.ixvonix.lib;

import android.os.Message;

import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;

public final class KindComparator implements Comparator {
    /**
     * Fixed at construction. Values 0 to 25 select a case, and any other value falls to the
     * constructor comparison.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns char 0 past the end so the natural-order loops can treat 0 as an end marker; a NUL
     * character inside the text looks the same as the end.
     */
    public static char charAtOrZero(int index, String text) {
        if (index >= text.length()) {
            return 0;
        }
        return text.charAt(index);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Only cases 13 to 15 use this, and it stays 0 when the first item has no start time.
        long firstValue = 0;
        switch (this.kind) {
            case 0:
                // Message.getWhen is the uptime time, in milliseconds, at which the message is
                // due.
                return e62.z(((Message) first).getWhen(), ((Message) second).getWhen());
            case 1:
                // Both arguments must be Comparable of compatible types, or compareTo throws
                // ClassCastException.
                return ((Comparable) first).compareTo((Comparable) second);
            case 2:
                return e62.z(((PopView) first).popViewCondition.getPriority(), ((PopView) second).popViewCondition.getPriority());
            case 3:
                return e62.z(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a) first).c(), ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a) second).c());
            case 4:
                return e62.z(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a) first).b, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a) second).b);
            case 5:
                return e62.z(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.q) first).b, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.q) second).b);
            case 6: {
                // Natural order: runs of digits are compared by numeric value, leading zeros and spaces skipped
                String left = first.toString();
                String right = second.toString();
                int leftIndex = 0;
                int rightIndex = 0;
                // Each pass skips spaces and zeros on both sides, compares a digit run if both
                // sides now start one, then compares one character by its code. Case therefore
                // matters, so "B" sorts before "a".
                while (true) {
                    char leftChar = charAtOrZero(leftIndex, left);
                    char rightChar = charAtOrZero(rightIndex, right);
                    // Counts only the zeros just before the next non-space character, because a
                    // space resets the count; the count starts again on every pass.
                    int leftZeros = 0;
                    while (Character.isSpaceChar(leftChar) || leftChar == '0') {
                        if (leftChar == '0') {
                            leftZeros++;
                        } else {
                            leftZeros = 0;
                        }
                        leftIndex++;
                        leftChar = charAtOrZero(leftIndex, left);
                    }
                    int rightZeros = 0;
                    while (Character.isSpaceChar(rightChar) || rightChar == '0') {
                        if (rightChar == '0') {
                            rightZeros++;
                        } else {
                            rightZeros = 0;
                        }
                        rightIndex++;
                        rightChar = charAtOrZero(rightIndex, right);
                    }
                    // Example "a2" vs "a10": the 'a's match, then the runs "2" and "10" meet. 2 >
                    // 1 sets result to 1, but the left run ends first, which overrides it to -1,
                    // so a longer run always wins. For runs of equal length, the first differing
                    // digit decides.
                    if (Character.isDigit(leftChar) && Character.isDigit(rightChar)) {
                        String leftDigits = left.substring(leftIndex);
                        String rightDigits = right.substring(rightIndex);
                        int result = 0;
                        int leftDigitIndex = 0;
                        int rightDigitIndex = 0;
                        while (true) {
                            char leftDigit = charAtOrZero(leftDigitIndex, leftDigits);
                            char rightDigit = charAtOrZero(rightDigitIndex, rightDigits);
                            if (Character.isDigit(leftDigit) || Character.isDigit(rightDigit)) {
                                if (!Character.isDigit(leftDigit)) {
                                    result = -1;
                                    break;
                                } else if (!Character.isDigit(rightDigit)) {
                                    result = 1;
                                    break;
                                } else if (leftDigit < rightDigit) {
                                    if (result == 0) {
                                        result = -1;
                                    }
                                } else if (leftDigit > rightDigit) {
                                    if (result == 0) {
                                        result = 1;
                                    }
                                } else if (leftDigit == 0 && rightDigit == 0) {
                                    break;
                                }
                                leftDigitIndex++;
                                rightDigitIndex++;
                            } else {
                                break;
                            }
                        }
                        // Equal runs fall through to the single-character check, which advances by
                        // one digit, and the remaining digits are compared again on the next pass.
                        if (result != 0) {
                            return result;
                        }
                    }
                    // At the end of both strings, only the zero counts from this last pass decide.
                    // So "a00" sorts after "a" (2 - 0), while "007" and "7" compare equal, because
                    // their zeros were skipped on an earlier pass.
                    if (leftChar == 0 && rightChar == 0) {
                        return leftZeros - rightZeros;
                    }
                    if (leftChar < rightChar) {
                        return -1;
                    }
                    if (leftChar > rightChar) {
                        return 1;
                    }
                    leftIndex++;
                    rightIndex++;
                }
            }
            case 7:
                // Locale.ROOT keeps the lowercasing independent of the device locale, for example
                // Turkish dotted and dotless i.
                String leftLower = ((String) first).toLowerCase(Locale.ROOT);
                e62.s(leftLower, "toLowerCase(...)");
                String rightLower = ((String) second).toLowerCase(Locale.ROOT);
                e62.s(rightLower, "toLowerCase(...)");
                return e62.z(leftLower, rightLower);
            case 8:
                return e62.z((Long) ((kotlin.Pair) second).getSecond(), (Long) ((kotlin.Pair) first).getSecond());
            case 9:
                return e62.z(((BadgeInfo) second).openedAt, ((BadgeInfo) first).openedAt);
            case 10:
                return e62.z(((VipCoupon) second).getTimestamp(), ((VipCoupon) first).getTimestamp());
            case 11:
                // The key is only whether the collected level is zero or below, so levels 3 and 7
                // give the same key.
                return e62.z(((Achievement) first).getCollectedLevel() <= 0, ((Achievement) second).getCollectedLevel() <= 0);
            case 12:
                return e62.z(((Gift) second).updateTime, ((Gift) first).updateTime);
            case 13: {
                Long secondStart = ((EventItem) second).getStartAt();
                // A missing start time counts as 0.
                long secondValue = secondStart != null ? secondStart.longValue() : 0L;
                Long firstStart = ((EventItem) first).getStartAt();
                if (firstStart != null) {
                    firstValue = firstStart.longValue();
                }
                return e62.z(secondValue, firstValue);
            }
            case 14: {
                Long secondStart = ((EventItem) second).getStartAt();
                long secondValue = secondStart != null ? secondStart.longValue() : 0L;
                Long firstStart = ((EventItem) first).getStartAt();
                if (firstStart != null) {
                    firstValue = firstStart.longValue();
                }
                return e62.z(secondValue, firstValue);
            }
            case 15: {
                Long secondStart = ((EventItem) second).getStartAt();
                long secondValue = secondStart != null ? secondStart.longValue() : 0L;
                Long firstStart = ((EventItem) first).getStartAt();
                if (firstStart != null) {
                    firstValue = firstStart.longValue();
                }
                return e62.z(secondValue, firstValue);
            }
            case 16:
                return e62.z(((PaintingTaskBrief) second).getDailyTime(), ((PaintingTaskBrief) first).getDailyTime());
            case 17:
                return e62.z(((PaintingTaskBrief) second).getDailyTime(), ((PaintingTaskBrief) first).getDailyTime());
            case 18:
                return e62.z(((PaintingTaskBrief) second).getCreatedAt(), ((PaintingTaskBrief) first).getCreatedAt());
            case 19:
                return e62.z(((PaintingTaskBrief) second).getCreatedAt(), ((PaintingTaskBrief) first).getCreatedAt());
            case 20:
                return e62.z(((PaintingTaskBrief) second).getLikes(), ((PaintingTaskBrief) first).getLikes());
            case 21:
                return e62.z(((PaintingTaskBrief) second).getLikes(), ((PaintingTaskBrief) first).getLikes());
            case 22:
                return e62.z(((GifInfo) second).getPriority(), ((GifInfo) first).getPriority());
            case 23:
                return e62.z(((BannerItem) second).info.order, ((BannerItem) first).info.order);
            case 24:
                // Charsets in the order of their names (the plain-text plugin's charsets without a
                // quality).
                return e62.z(((Charset) first).name(), ((Charset) second).name());
            case 25:
                return e62.z((Float) ((kotlin.Pair) second).getSecond(), (Float) ((kotlin.Pair) first).getSecond());
            default:
                // Every kind outside 0 to 25 lands here and compares Constructor objects by their
                // parameter count.
                return e62.z(((Constructor) second).getParameterTypes().length, ((Constructor) first).getParameterTypes().length);
        }
    }
}
