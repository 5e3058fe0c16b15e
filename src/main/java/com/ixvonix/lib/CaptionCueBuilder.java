/*
 * Gathers subtitle cue settings in public fields and turns them into an ExoPlayer Cue in build().
 * The fields start at Cue's unset markers, so any setting a parser never assigns keeps the
 * builder's default. Text, bitmap and window colour are passed on only when present or flagged.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

/**
 * The settings of a subtitle cue, gathered field by field and handed to ExoPlayer's Cue.Builder
 * by build(); unset values keep the Cue defaults.
 */
public final class CaptionCueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float textSize = Cue.DIMEN_UNSET;
    public int textSizeType = Cue.TYPE_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public float bitmapHeight = Cue.DIMEN_UNSET;
    /**
     * An int has no unset marker, and its default of 0 is itself a colour value, so windowColorSet
     * records whether this was assigned.
     */
    public int windowColor;
    public boolean windowColorSet;
    public int verticalType = Cue.TYPE_UNSET;
    public float shearDegrees;

    public Cue build() {
        // setLine and setTextSize take each value together with its type, so a value and its type
        // are applied as a pair.
        Cue.Builder builder = new Cue.Builder()
                .setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment)
                .setLine(line, lineType)
                .setLineAnchor(lineAnchor)
                .setPosition(position)
                .setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType)
                .setSize(size)
                .setBitmapHeight(bitmapHeight)
                .setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        if (text != null) {
            builder.setText(text);
        }
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        }
        // Without the flag, build() leaves the builder's own window colour in place.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        return builder.build();
    }
}
