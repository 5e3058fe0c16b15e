/*
 * Single Comparator class that holds many unrelated orderings and chooses one by the kind fixed at
 * construction. The branches cover layout nodes, numeric pairs, timestamped items, ranks,
 * positions, priorities and weights, media candidate lists, files and report attributes. Case 14
 * creates further instances with kinds 16 to 21 and combines their results. Any kind without its
 * own case, including 6, falls to the default file-name prefix comparison. Callers must pass
 * objects of the type the chosen kind casts to, or the cast fails.
 */
package com.ixvonix.lib;

import androidx.compose.ui.node.LayoutNode;

import com.applovin.impl.o7;
import com.applovin.impl.p7;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchComparator implements Comparator {

    /**
     * Selects the switch branch used by compare on every call; it cannot change after
     * construction.
     */
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LayoutNode leftNode = (LayoutNode) obj;
                LayoutNode rightNode = (LayoutNode) obj2;
                float leftValue = leftNode.F;
                float rightValue = rightNode.F;
                // Orders nodes by F in ascending order; only exactly equal F values fall back to
                // comparing w.
                return leftValue == rightValue ? Intrinsics.compareTie(leftNode.w, rightNode.w) : Float.compare(leftValue, rightValue);
            case 1:
                ValuePair firstPair = (ValuePair) obj;
                ValuePair secondPair = (ValuePair) obj2;
                // Ascending by span (second minus first). For example, the pairs (2,5) and (1,10)
                // give 3 - 9 = -6, so the first pair sorts earlier.
                return (((Number) firstPair.second).intValue() - ((Number) firstPair.first).intValue()) - (((Number) secondPair.second).intValue() - ((Number) secondPair.first).intValue());
            case 2:
                return o7.b((p7) obj, (p7) obj2);
            case 3:
                TimedItem timedItem = (TimedItem) obj;
                TimedItem timedItem2 = (TimedItem) obj2;
                AtomicBoolean enabled = AnrReportUploader.enabled;
                // When CrashShieldTracker already tracks AnrReportUploader, the comparison is
                // skipped and 0 is returned, so every pair counts as equal.
                boolean tracked = CrashShieldTracker.isTracked(AnrReportUploader.class);
                int result = 0;
                if (!tracked) {
                    try {
                        Intrinsics.requireValue(timedItem2, "o2");
                        timedItem.getClass();
                        Long firstTime = timedItem.timestamp;
                        // A null timestamp on the first item always returns -1. A non-null first
                        // paired with a null second returns 1, which is the preset below.
                        if (firstTime != null) {
                            long firstValue = firstTime.longValue();
                            Long secondTime = timedItem2.timestamp;
                            result = 1;
                            if (secondTime != null) {
                                // The arguments are passed as second then first, the reverse of
                                // their order in compare.
                                result = Intrinsics.compareLong(secondTime, firstValue);
                            }
                        } else {
                            result = -1;
                        }
                    } catch (Throwable th) {
                        // Any failure is recorded against AnrReportUploader, and the pair is
                        // treated as equal.
                        CrashShieldTracker.recordCrash(AnrReportUploader.class, th);
                        return 0;
                    }
                }
                return result;
            case 4:
                TimedItem timedItem3 = (TimedItem) obj;
                TimedItem timedItem4 = (TimedItem) obj2;
                Intrinsics.requireValue(timedItem4, "o2");
                timedItem3.getClass();
                // Same timestamp ordering as kind 3, but with no crash guard.
                Long thirdTime = timedItem3.timestamp;
                if (thirdTime == null) {
                    return -1;
                }
                Long fourthTime = timedItem4.timestamp;
                return fourthTime != null ? Intrinsics.compareLong(fourthTime, thirdTime.longValue()) : 1;
            case 5:
                CountedItem countedItem = (CountedItem) obj;
                CountedItem countedItem2 = (CountedItem) obj2;
                Intrinsics.requireValue(countedItem2, "o2");
                countedItem.getClass();
                // Same null handling and reversed comparison as kind 4, applied to CountedItem.
                Long firstCountTime = countedItem.timestamp;
                if (firstCountTime == null) {
                    return -1;
                }
                Long secondCountTime = countedItem2.timestamp;
                return secondCountTime != null ? Intrinsics.compareLong(secondCountTime, firstCountTime.longValue()) : 1;
            case 7:
                RankedItem rankedItem = (RankedItem) obj;
                // Descending by rank, because the arguments are swapped.
                return Integer.compare(((RankedItem) obj2).rank, rankedItem.rank);
            case 8:
                EntryHolder entryHolder = (EntryHolder) obj;
                EntryHolder entryHolder2 = (EntryHolder) obj2;
                return Integer.compare(entryHolder.entry.position, entryHolder2.entry.position);
            case 9:
                DatedItem datedItem = (DatedItem) obj;
                DatedItem datedItem2 = (DatedItem) obj2;
                return Long.compare(datedItem.time, datedItem2.time);
            case 10:
                ErrorDetails errorDetails = (ErrorDetails) obj;
                // Descending by level. For example, levels 2 and 5 give 5 - 2 = 3, so level 2
                // sorts after level 5.
                return ((ErrorDetails) obj2).level - errorDetails.level;
            case 11:
                List orderedList = (List) obj;
                List orderedList2 = (List) obj2;
                // Only the first element of each list is compared; an empty list makes get(0)
                // throw IndexOutOfBoundsException.
                return ((OrderedValue) orderedList.get(0)).compareTo((OrderedValue) orderedList2.get(0));
            case 12:
                Integer firstNumber = (Integer) obj;
                Integer secondNumber = (Integer) obj2;
                Marker marker = Defaults.marker;
                // -1 sorts before every other value
                if (firstNumber.intValue() == -1) {
                    return secondNumber.intValue() != -1 ? -1 : 0;
                }
                if (secondNumber.intValue() != -1) {
                    // Otherwise ascending. For example, 3 and 7 give -4.
                    return firstNumber.intValue() - secondNumber.intValue();
                }
                return 1;
            case 13:
                Integer thirdNumber = (Integer) obj;
                Integer fourthNumber = (Integer) obj2;
                Marker marker2 = Defaults.marker;
                // Every pair is equal, so a stable sort leaves the input order unchanged.
                return 0;
            case 14:
                List candidates = (List) obj;
                List candidates2 = (List) obj2;
                // Collections.max throws NoSuchElementException if either candidate list is empty.
                MediaCandidate mediaCandidate = (MediaCandidate) Collections.max(candidates, new SwitchComparator(16));
                MediaCandidate mediaCandidate2 = (MediaCandidate) Collections.max(candidates2, new SwitchComparator(17));
                // Chains three steps in order: best-quality candidates from each list, then list
                // sizes, then best-bitrate candidates. The sign of the chain is returned.
                return DefaultComparison.fromSign(new SwitchComparator(18).compare(mediaCandidate, mediaCandidate2)).compareInt(candidates.size(), candidates2.size()).compareWith((MediaCandidate) Collections.max(candidates, new SwitchComparator(19)), (MediaCandidate) Collections.max(candidates2, new SwitchComparator(20)), new SwitchComparator(21)).getSign();
            case 15:
                List rankedList = (List) obj;
                List rankedList2 = (List) obj2;
                // Compares the largest element of each list by natural order; empty lists throw.
                return ((RankedValue) Collections.max(rankedList)).compareTo((RankedValue) Collections.max(rankedList2));
            case 16:
                // Kinds 16 to 18 all compare by quality and 19 to 21 by bitrate; case 14 creates
                // one instance of each.
                return MediaCandidate.compareByQuality((MediaCandidate) obj, (MediaCandidate) obj2);
            case 17:
                return MediaCandidate.compareByQuality((MediaCandidate) obj, (MediaCandidate) obj2);
            case 18:
                return MediaCandidate.compareByQuality((MediaCandidate) obj, (MediaCandidate) obj2);
            case 19:
                return MediaCandidate.compareByBitrate((MediaCandidate) obj, (MediaCandidate) obj2);
            case 20:
                return MediaCandidate.compareByBitrate((MediaCandidate) obj, (MediaCandidate) obj2);
            case 21:
                return MediaCandidate.compareByBitrate((MediaCandidate) obj, (MediaCandidate) obj2);
            case 22:
                SortKey sortKey = (SortKey) obj;
                SortKey sortKey2 = (SortKey) obj2;
                // Priority descending, then key ascending, then subKey ascending.
                int priorityCompare = Integer.compare(sortKey2.priority, sortKey.priority);
                if (priorityCompare == 0) {
                    priorityCompare = sortKey.key.compareTo(sortKey2.key);
                    if (priorityCompare == 0) {
                        priorityCompare = sortKey.subKey.compareTo(sortKey2.subKey);
                    }
                }
                return priorityCompare;
            case 23:
                SortKey sortKey3 = (SortKey) obj;
                SortKey sortKey4 = (SortKey) obj2;
                // Weight descending, then key and subKey also descending, because both sides are
                // swapped.
                int weightCompare = Integer.compare(sortKey4.weight, sortKey3.weight);
                if (weightCompare == 0) {
                    weightCompare = sortKey4.key.compareTo(sortKey3.key);
                    if (weightCompare == 0) {
                        weightCompare = sortKey4.subKey.compareTo(sortKey3.subKey);
                    }
                }
                return weightCompare;
            case 24:
                SizedEntry sizedEntry = (SizedEntry) obj;
                SizedEntry sizedEntry2 = (SizedEntry) obj2;
                // Ascending by index.
                return sizedEntry.index - sizedEntry2.index;
            case 25:
                SizedEntry sizedEntry3 = (SizedEntry) obj;
                SizedEntry sizedEntry4 = (SizedEntry) obj2;
                // Ascending by weight.
                return Float.compare(sizedEntry3.weight, sizedEntry4.weight);
            case 26:
                File file = (File) obj;
                // Most recently modified file first.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 27:
                CrashlyticsReport.CustomAttribute customAttribute = (CrashlyticsReport.CustomAttribute) obj;
                CrashlyticsReport.CustomAttribute customAttribute2 = (CrashlyticsReport.CustomAttribute) obj2;
                // Attributes in ascending key order.
                return customAttribute.getKey().compareTo(customAttribute2.getKey());
            case 28:
                File newerFile = (File) obj;
                File olderFile = (File) obj2;
                Charset charset = FileNaming.charset;
                // File names in descending lexicographic order.
                return olderFile.getName().compareTo(newerFile.getName());
            default:
                File leftFile = (File) obj;
                File rightFile = (File) obj2;
                Charset charset2 = FileNaming.charset;
                // Only the first prefixLength characters take part. With a length of 3, "abc1" and
                // "abc9" compare equal, and a name shorter than the prefix makes substring throw
                // StringIndexOutOfBoundsException.
                return leftFile.getName().substring(0, FileNaming.prefixLength).compareTo(rightFile.getName().substring(0, FileNaming.prefixLength));
        }
    }
}
