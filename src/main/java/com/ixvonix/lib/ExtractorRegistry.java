package com.ixvonix.lib;

/**
 * The order in which container extractors are tried on a stream of unknown type, by file type:
 * FLV, FLAC, WAV, MP4, AMR, PS, OGG, TS, Matroska, ADTS, AC-3, AC-4, MP3, AVI, MIDI, JPEG.
 */
public final class ExtractorRegistry {
    public static final int[] extractorOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

    private ExtractorRegistry() {
    }
}
