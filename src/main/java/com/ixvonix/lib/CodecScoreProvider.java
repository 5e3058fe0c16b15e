package com.ixvonix.lib;

/** Ranks a codec: a higher score puts it earlier in the list of codecs to try. */
public interface CodecScoreProvider {
    int getScore(Object codec);
}
