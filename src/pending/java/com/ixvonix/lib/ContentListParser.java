package com.ixvonix.lib;

import java.io.IOException;
import java.util.ArrayList;

/** Parses the keyframes stored under "k" and links them to each other. */
public abstract class ContentListParser {
  public static final EventBatchBuilder keyOption = EventBatchBuilder.of("k");
  public static ArrayList parseContents(float scale, AnimationComposition composition, ValueParser valueFactory, JsonReader reader)
      throws IOException {
    final ArrayList contents = new ArrayList();
    // Token kind 6 is reported as an unsupported expression, and an empty list is returned.
    if (reader.peek() == 6) {
      composition.addWarning("Lottie doesn't support expressions.");
      return contents;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(keyOption)) {
        case 0:
          // An array either holds one static value or one animated keyframe per element.
          if (reader.peek() == 1) {
            reader.beginArray();
            if (reader.peek() == 7) {
              // An array of numbers is read as a single static value.
              contents.add(KeyframeParser.parse(reader, composition, scale, valueFactory, false));
            } else {
              while (reader.hasNext()) {
                contents.add(KeyframeParser.parse(reader, composition, scale, valueFactory, true));
              }
            }
            reader.endArray();
            break;
          } else {
            contents.add(KeyframeParser.parse(reader, composition, scale, valueFactory, false));
            break;
          }
        default:
          // Keys other than "k" are skipped.
          reader.skipValue();
      }
    }
    reader.endObject();

    // Linking runs only after every keyframe is parsed, since each one needs its successor.
    linkKeyframes(contents);

    return contents;
  }

  /**
   * Expects at least one keyframe; on an empty list, get(-1) throws.
   */
  public static void linkKeyframes(ArrayList<?> keyframes) {
    // The loop stops before the last keyframe, which has no successor.
    for (int i = 0, size = keyframes.size(); i < size - 1; i++) {
      Keyframe keyframe = (Keyframe<?>) keyframes.get(i);
      Keyframe nextKeyframe = (Keyframe<?>) keyframes.get(i + 1);
      // Each keyframe ends where the next one starts.
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        // A missing end value is taken from the start value of the next keyframe.
        keyframe.endValue = nextKeyframe.startValue;
        // A changed end value requires the computed keyframe to recompute.
        if (keyframe instanceof ComputedKeyframe) {
          ((ComputedKeyframe) keyframe).recompute();
        }
      }
    }
    Keyframe<?> lastKeyframe = (Keyframe<?>) keyframes.get(keyframes.size() - 1);
    // A single keyframe is kept even when it is incomplete.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      // Drop a last keyframe that lacks a start or an end value.
      keyframes.remove(lastKeyframe);
    }
  }
}
