/*
 * Reads the transform block of a Lottie composition from a JSON reader into an
 * AnimatableTransform. parseTransform walks the object's keys, matches each one against
 * TRANSFORM_PROPERTY_NAMES, and hands the value to the matching shape, content or descriptor
 * parser; keys not in the list are skipped. After reading, each static value that equals the
 * identity (zero anchor, position, rotation, skew or skew angle, or unit scale) becomes null
 * before the transform is built. The three opacity values are kept as read.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.IOException;

public abstract class AnimatableTransformParser {
   /**
    * Each name's index in this list is its case number in parseTransform's switch, so reordering
    * or inserting names changes which parser handles which key; "rz" is index 3 and "r" is index
    * 4.
    */
   public static final EventBatchBuilder TRANSFORM_PROPERTY_NAMES = EventBatchBuilder.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
   public static final EventBatchBuilder KEYFRAMES_NAMES = EventBatchBuilder.of("k");

   public static AnimatableTransform parseTransform(JsonReaderWrapper reader, AnimationComposition composition) throws IOException {

      // The enclosing object is opened here, and closed after the loop, only when peek returns 3;
      // otherwise keys are read from the reader's current position.
      boolean hasObject = reader.peek() == 3;
      if (hasObject) reader.beginObject();

      AnimatablePathValue anchorPoint = null;
      AnimatableValue position = null;
      AnimatableScaleValue scale = null;
      AnimatableFloatValue rotation = null;
      AnimatableIntegerValue opacity = null;
      AnimatableFloatValue startOpacity = null;
      AnimatableFloatValue endOpacity = null;
      AnimatableFloatValue skew = null;
      AnimatableFloatValue skewAngle = null;

      while (reader.hasNext()) {
         switch (reader.selectName(TRANSFORM_PROPERTY_NAMES)) {
            case 0:
               // The "a" value is an object. Only its "k" key is parsed as the anchor path, every
               // other key is skipped with its value, and the object is closed before the next
               // transform key.
               reader.beginObject();
               while (reader.hasNext()) {
                  if (reader.selectName(KEYFRAMES_NAMES) != 0) {
                     reader.skipName();
                     reader.skipValue();
                  } else {
                     anchorPoint = ShapeValueParser.parsePathValue(reader, composition);
                  }
               }
               reader.endObject();
               break;
            case 1:
               // Held as AnimatableValue because the result may be a split-dimension value, which
               // the identity check below treats differently.
               position = ShapeValueParser.parsePositionValue(reader, composition);
               break;
            case 2:
               scale = new AnimatableScaleValue(ContentListParser.parseContents(1.0f, composition, AppUtils2.FLOAT_PARSER, reader));
               break;
            case 3:
               composition.addWarning("Lottie doesn't support 3D layers.");
               // falls through: "rz" is read like "r"
            case 4:
               // Both "rz" and "r" land here, so whichever of the pair comes later overwrites the
               // rotation read from the earlier one.
               rotation = DescriptorHashUtil.parseAnimatable(reader, composition, false);

               // An empty keyframe list gets one Keyframe built from 0f values and
               // composition.endFrame. A first keyframe with a null start value is replaced by the
               // same kind. Either way, the zero check below reads a non-null Float from the first
               // keyframe.
               if (rotation.getKeyframes().isEmpty()) {
                  rotation.getKeyframes().add(new Keyframe(composition, 0f, 0f, null, 0f, composition.endFrame));
               } else if (((Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
                  rotation.getKeyframes().set(0, new Keyframe(composition, 0f, 0f, null, 0f, composition.endFrame));
               }

               break;
            case 5:
               opacity = DescriptorHashUtil.parseIntegerValue(reader, composition);
               break;
            case 6:
               startOpacity = DescriptorHashUtil.parseAnimatable(reader, composition, false);
               break;
            case 7:
               endOpacity = DescriptorHashUtil.parseAnimatable(reader, composition, false);
               break;
            case 8:
               skew = DescriptorHashUtil.parseAnimatable(reader, composition, false);
               break;
            case 9:
               skewAngle = DescriptorHashUtil.parseAnimatable(reader, composition, false);
               break;
            // Unknown keys are skipped whole, name and value, so the loop continues at the next
            // key.
            default:
               reader.skipName();
               reader.skipValue();
         }
      }

      // Must mirror the conditional beginObject above, so the reader ends just past this
      // transform.
      if (hasObject) reader.endObject();

      // Static values equal to the identity transform are dropped
      if (anchorPoint != null && (anchorPoint.isStatic() && ((PointF) ((Keyframe) anchorPoint.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f))) {
         anchorPoint = null;
      }
      // A split-dimension position is never dropped, even when static at (0, 0). The instanceof
      // test comes first, so the PointF cast is reached only for other kinds.
      if (position != null && (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() && ((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0f, 0f))) {
         position = null;
      }
      // A static rotation whose first start value is 0f is removed.
      if (rotation != null && (rotation.isStatic() && ((Float) ((Keyframe) rotation.getKeyframes().get(0)).startValue).floatValue() == 0f)) {
         rotation = null;
      }

      // A static scale is removed only when both axes are exactly 1: (1, 1) becomes null, while
      // (1, 0.5) is kept.
      if (scale != null && scale.isStatic()) {
         ScalePair startScale = (ScalePair) ((Keyframe) scale.getKeyframes().get(0)).startValue;
         if (startScale.scaleX == 1f && startScale.scaleY == 1f) {
            scale = null;
         }
      }

      // Skew and skew angle follow the same rule: static and exactly 0f means removed.
      if (skew != null && (skew.isStatic() && ((Float) ((Keyframe) skew.getKeyframes().get(0)).startValue).floatValue() == 0f)) {
         skew = null;
      }

      if (skewAngle != null && (skewAngle.isStatic() && ((Float) ((Keyframe) skewAngle.getKeyframes().get(0)).startValue).floatValue() == 0f)) {
         skewAngle = null;
      }

      // The constructor takes rotation after scale rather than in key order. opacity, startOpacity
      // and endOpacity stay null when their keys were absent.
      return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
   }

}
