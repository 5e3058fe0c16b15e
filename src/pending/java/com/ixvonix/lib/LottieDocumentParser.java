/*
 * Reads one JSON object of text styling into a Lottie DocumentData, matching each key by its
 * position in PROPERTY_NAMES. Fields start at defaults: CENTER justification, null text and font,
 * zero sizes, tracking and colors, and stroke over fill set to true. Keys that do not match are
 * skipped together with their values, and colors are read through ColorReader.readColor.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.DocumentData;

import java.io.IOException;

public final class LottieDocumentParser implements JsonValueParser {
    public static final LottieDocumentParser INSTANCE = new LottieDocumentParser();
    /**
     * The position of each name here is its case number in parse: t text, f font name, s size, j
     * justification, tr tracking, lh line height, ls baseline shift, fc fill color, sc stroke
     * color, sw stroke width, of stroke over fill.
     */
    public static final NameOptions PROPERTY_NAMES = NameOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public final Object parse(JsonStreamReader reader, float scale) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        reader.beginObject();
        String text = null;
        String fontName = null;
        float fontSize = 0.0F;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        float strokeWidth = 0.0F;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            // Any result outside 0 to 10 falls to the default branch.
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3: {
                    int justificationIndex = reader.nextInt();
                    // The reset means a repeated j key with a bad index falls back to CENTER
                    // instead of keeping an earlier value.
                    justification = DocumentData.Justification.CENTER;
                    // Out-of-range indices fall back to CENTER
                    if (justificationIndex <= justification.ordinal() && justificationIndex >= 0) {
                        // With Lottie's order of LEFT_ALIGN, RIGHT_ALIGN, CENTER, index 1 picks
                        // RIGHT_ALIGN, while indices 5 and -1 leave CENTER.
                        justification = DocumentData.Justification.values()[justificationIndex];
                    }
                    break;
                }
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    fillColor = ColorReader.readColor(reader);
                    break;
                case 8:
                    strokeColor = ColorReader.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                default:
                    // Discards both the unmatched key and its value, so the next pass of the loop
                    // starts at the following key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Closing the object after the loop leaves the reader just past this object for the
        // caller.
        reader.endObject();
        // DocumentData takes its arguments by position, so line height must come before baseline
        // shift, and fill color before stroke color.
        return new DocumentData(text, fontName, fontSize, justification, tracking,
            lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
    }
}
