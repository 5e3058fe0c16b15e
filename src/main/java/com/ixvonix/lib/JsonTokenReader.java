package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * The animation parsers' JSON reader: hands each call on to Lottie's JsonReader. peekToken numbers
 * the tokens from 1 in Lottie's order (1 begin array, 2 end array, 3 begin object, ... 7 number).
 */
public final class JsonTokenReader {
    public final JsonReader reader;

    public JsonTokenReader(JsonReader reader) {
        this.reader = reader;
    }

    public int peekToken() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public void skipValue() throws IOException {
        reader.skipValue();
    }

    /**
     * Reads one number, either bare or as the first entry of an array (the rest of the array is
     * skipped), the way the animation parsers store a single float.
     */
    public float readFloat() throws IOException {
        if (peekToken() == 1) {
            beginArray();
            float value = (float) nextDouble();
            while (hasNext()) {
                skipValue();
            }
            endArray();
            return value;
        }
        return (float) nextDouble();
    }
}
