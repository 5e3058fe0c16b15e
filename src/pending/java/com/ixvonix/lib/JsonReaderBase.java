/*
 * Abstract pull reader over JSON tokens. Subclasses supply the raw reads, while readBoolean and
 * readDouble coerce the current token leniently instead of throwing on a type mismatch. Both
 * methods cast this to JsonTreeReader, so every subclass must be one.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public abstract class JsonReaderBase implements Closeable {
  public int position;
  public abstract long nextLong();
  public abstract long nextUnsignedLong();
  public abstract int getTokenType();
  public abstract String getPath();
  public abstract String nextRawString();
  public abstract String nextString();
  /**
   * Token id 6 gives true only for the trimmed string "true", id 7 for a non-zero int, and id 9
   * always. Any other id, a null token, or any other string gives false.
   */
  public final boolean readBoolean() {
    JsonTreeReader jsonTreeReader = (JsonTreeReader) this;
    JsonToken2 jsonToken2 = jsonTreeReader.currentToken;
    if (jsonToken2 != null) {
      switch (jsonToken2.id) {
        case 6:
          String strNextString = jsonTreeReader.nextString().trim();
          if (!"true".equals(strNextString)) {
            if (!"false".equals(strNextString)) {
              "null".equals(strNextString);
            }
            break;
          }
          return true;
        case 7:
          return jsonTreeReader.nextInt() != 0;
        case 9:
          return true;
      }
    }
    return false;
  }
  /**
   * Token id 6 is parsed as a number after trimming, and "null", a null string, blank text or text
   * that throws NumberFormatException all give 0.0. Ids 7 and 8 read a number directly, id 9 gives
   * 1.0, and anything else gives 0.0. E.g. " 2.5 " is trimmed to "2.5" before parsing.
   */
  public final double readDouble() {
    JsonTreeReader jsonTreeReader = (JsonTreeReader) this;
    JsonToken2 jsonToken2 = jsonTreeReader.currentToken;
    if (jsonToken2 != null) {
      switch (jsonToken2.id) {
        case 6:
          String strNextString = jsonTreeReader.nextString();
          if ("null".equals(strNextString)) {
            return 0.0d;
          }
          String str = DecimalUtils.DEFAULT_VALUE;
          if (strNextString != null && (strNextString = strNextString.trim()).length() != 0) {
            try {
              return DecimalUtils.parseDouble(strNextString);
            } catch (NumberFormatException unused) {
            }
          }
          return 0.0d;
        case 7:
        case 8:
          return jsonTreeReader.nextDouble();
        case 9:
          return 1.0d;
      }
    }
    return 0.0d;
  }
  public abstract JsonTreeReader asReader() throws JsonParseException;
  public abstract JsonToken2 peekToken();
  public abstract JsonLocation getLocation();
  public abstract double nextDouble();
  public abstract int nextInt();
}
