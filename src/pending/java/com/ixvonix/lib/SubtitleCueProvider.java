/*
 * Serves subtitle cues from a parsed CueTree together with style, layout and image maps. The
 * constructor gathers every event time from the tree once into a sorted, duplicate-free array that
 * the index lookups read. getCues asks the tree for the image and text content active at a time,
 * then builds image cues from base64 bitmaps and text cues with tidied whitespace, taking
 * placement and size from the style found for each entry's key.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleCueProvider implements CueTimeline {
    public final CueTree tree;
    public final Map styles;
    public final Map images;
    public final Map layouts;
    public final long[] eventTimes;

    public SubtitleCueProvider(CueTree tree, HashMap layoutMap, HashMap styleMap, HashMap imageMap) {
        this.tree = tree;
        this.styles = styleMap;
        this.images = imageMap;
        // Only the layout map is wrapped as unmodifiable; styles and images keep the caller's
        // maps.
        this.layouts = Collections.unmodifiableMap(layoutMap);
        // The TreeSet sorts the times ascending and drops duplicates, so collected times 5, 1, 5
        // become the array {1, 5}.
        TreeSet treeSet = new TreeSet();
        tree.collectEventTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.eventTimes = times;
    }

    @Override // com.ixvonix.lib.CueTimeline
    public final int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override // com.ixvonix.lib.CueTimeline
    public final long getEventTime(int i) {
        return this.eventTimes[i];
    }

    @Override // com.ixvonix.lib.CueTimeline
    public final int getNextEventTimeIndex(long timeUs) {
        long[] times = this.eventTimes;
        int index = Util2.binarySearchCeil(times, timeUs, false);
        // An index past the last element means there is no next event, reported as -1.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override // com.ixvonix.lib.CueTimeline
    public final List getCues(long timeUs) {
        Map layouts = this.layouts;
        Map<String, CueStyleData> styles = this.styles;
        CueTree cueTree = this.tree;
        cueTree.getClass();
        ArrayList imageEntries = new ArrayList();
        // Image entries are pairs of style key (first) and image id (second); text goes into
        // treeMap keyed by style key.
        cueTree.collectImages(timeUs, cueTree.regionId, imageEntries);
        TreeMap treeMap = new TreeMap();
        cueTree.collectText(timeUs, false, cueTree.regionId, treeMap);
        // applyStyles runs after collectText, on the text entries already gathered in treeMap.
        cueTree.applyStyles(timeUs, layouts, styles, cueTree.regionId, treeMap);
        ArrayList cues = new ArrayList();
        Iterator it = imageEntries.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String encoded = (String) this.images.get(pair.second);
            // An image id with no entry in images is skipped and yields no cue.
            if (encoded != null) {
                // Base64 flag 0 is DEFAULT decoding; decodeByteArray returns null for bytes that
                // do not form a decodable image.
                byte[] decode = Base64.decode(encoded, 0);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                CueStyleData cueStyleData = (CueStyleData) styles.get(pair.first);
                // getClass acts as a null check: a style key missing from styles throws
                // NullPointerException here.
                cueStyleData.getClass();
                CueBuilder cueBuilder = new CueBuilder();
                cueBuilder.bitmap = decodeByteArray;
                cueBuilder.position = cueStyleData.position;
                // Image cues fix positionAnchor and lineType at 0, while text cues take lineType
                // from the style.
                cueBuilder.positionAnchor = 0;
                cueBuilder.line = cueStyleData.line;
                cueBuilder.lineType = 0;
                cueBuilder.lineAnchor = cueStyleData.lineAnchor;
                cueBuilder.size = cueStyleData.width;
                cueBuilder.bitmapHeight = cueStyleData.height;
                cueBuilder.verticalType = cueStyleData.verticalType;
                cues.add(cueBuilder.build());
            }
        }
        // TreeMap iteration adds text cues in ascending key order, after all image cues.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueStyleData cueStyleData2 = (CueStyleData) styles.get(entry.getKey());
            cueStyleData2.getClass();
            CueBuilder cueBuilder2 = (CueBuilder) entry.getValue();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) cueBuilder2.text;
            spannableStringBuilder.getClass();
            // Deletes the text covered by each EmptyHolder3 span before whitespace is tidied.
            for (EmptyHolder3 emptyHolder3 : (EmptyHolder3[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), EmptyHolder3.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(emptyHolder3), spannableStringBuilder.getSpanEnd(emptyHolder3), "");
            }
            // Collapses each run of spaces to one: for "a   b", i is 1, two extra spaces follow,
            // and delete(1, 3) leaves "a b".
            for (int i = 0; i < spannableStringBuilder.length(); i++) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int i2 = i + 1;
                    int i3 = i2;
                    while (i3 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i3) == ' ') {
                        i3++;
                    }
                    int i4 = i3 - i2;
                    if (i4 > 0) {
                        spannableStringBuilder.delete(i, i4 + i);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drops a space right after each newline; stopping one char early keeps charAt(i5 + 1)
            // in range.
            for (int i5 = 0; i5 < spannableStringBuilder.length() - 1; i5++) {
                if (spannableStringBuilder.charAt(i5) == '\n') {
                    int i6 = i5 + 1;
                    if (spannableStringBuilder.charAt(i6) == ' ') {
                        spannableStringBuilder.delete(i6, i5 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Drops a space right before a newline, so "a \nb" becomes "a\nb".
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                if (spannableStringBuilder.charAt(i7) == ' ') {
                    int i8 = i7 + 1;
                    if (spannableStringBuilder.charAt(i8) == '\n') {
                        spannableStringBuilder.delete(i7, i8);
                    }
                }
            }
            // A trailing newline is removed last, after the space checks, so "x \n" ends as "x".
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues copy line, anchor, position, size, text size and vertical type from the
            // style for their key.
            cueBuilder2.line = cueStyleData2.line;
            cueBuilder2.lineType = cueStyleData2.lineType;
            cueBuilder2.lineAnchor = cueStyleData2.lineAnchor;
            cueBuilder2.position = cueStyleData2.position;
            cueBuilder2.size = cueStyleData2.width;
            cueBuilder2.textSize = cueStyleData2.textSize;
            cueBuilder2.textSizeType = cueStyleData2.textSizeType;
            cueBuilder2.verticalType = cueStyleData2.verticalType;
            cues.add(cueBuilder2.build());
        }
        return cues;
    }
}
