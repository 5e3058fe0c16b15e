/*
 * Serializes objects in protobuf wire format. Each field is written as a varint tag, the field
 * number shifted left 3 and OR'd with the wire type, followed by its payload. Field numbers and
 * integer encodings come from the MarkerAnnotation2 in each descriptor's properties. encodeObject
 * dispatches on runtime type, and class-specific encoders write nested content back through this
 * writer. Nested messages are encoded twice, so encoders must produce identical bytes on both
 * passes.
 */
package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * {@link ValueWriter2} that writes fields to an output stream in protobuf wire format.
 */
public final class wo3 implements ValueWriter2 {

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * keyDescriptor carries tag 1 and valueDescriptor tag 2. This matches protobuf map entries,
   * where the key is field 1 and the value is field 2.
   */
  public static final jd1 keyDescriptor;
  public static final jd1 valueDescriptor;
  public static final MapEntryEncoder mapEntryInfo;

  /**
   * Throws v31 when the descriptor has no MarkerAnnotation2.
   */
  public static int getFieldNumber(jd1 field) {
    MarkerAnnotation2 protobuf =
        (MarkerAnnotation2) (Annotation) field.properties.get(MarkerAnnotation2.class);
    if (protobuf != null) {
      return ((ProtobufTagImpl) protobuf).tag;
    }
    throw new v31("Field has no @Protobuf config");
  }

  static {
    DescriptorBuilder keyBuilder = jd1.builder("key");
    MultiCallback keyTag = MultiCallback.createDefault();
    keyTag.tag = 1;
    keyDescriptor = WindowUtils.buildDescriptor(keyTag, keyBuilder);
    DescriptorBuilder valueBuilder = jd1.builder("value");
    MultiCallback valueTag = MultiCallback.createDefault();
    valueTag.tag = 2;
    valueDescriptor = WindowUtils.buildDescriptor(valueTag, valueBuilder);

    mapEntryInfo = new MapEntryEncoder(1);
  }

  /**
   * A single context is reused for every valueEncoders call and reset before each use.
   */
  public final yo3 valueContext = new yo3(this);
  public OutputStream output;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final y33 fallbackEncoder;

  public wo3(
      ByteArrayOutputStream output,
      Map objectEncoders,
      Map valueEncoders,
      y33 fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Every write method passes skipDefault true, so zero, empty and null values produce no bytes at
   * all.
   */
  @Override
  public ValueWriter2 writeObject(jd1 field, Object obj) throws IOException {
    encodeObject(field, obj, true);
    return this;
  }

  @Override
  public ValueWriter2 writeInt(jd1 field, int value) throws IOException {
    encodeInt(field, value, true);
    return this;
  }

  @Override
  public ValueWriter2 writeBoolean(jd1 field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public ValueWriter2 writeDouble(jd1 field, double value) throws IOException {
    encodeDouble(field, value, true);
    return this;
  }

  @Override
  public ValueWriter2 writeLong(jd1 field, long value) throws IOException {
    encodeLong(field, value, true);
    return this;
  }

  /** Encodes a double for the given field to the output stream. */
  public void encodeDouble(jd1 field, double value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0d) {
      // Protobuf ignores default values.
      return;
    }
    // Example: field 5 gives tag (5 << 3) | 1 = 41, followed by the double's 8 little-endian
    // bytes.
    writeVarint32((getFieldNumber(field) << 3) | 1); // WIRETYPE_FIXED64
    output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  /** Encodes an integer for the given field to the output stream. */
  public void encodeInt(jd1 field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      // Protobuf ignores default values.
      return;
    }
    MarkerAnnotation2 annotation =
        (MarkerAnnotation2) (Annotation) field.properties.get(MarkerAnnotation2.class);
    if (annotation == null) {
      throw new v31("Field has no @Protobuf config");
    }
    ProtobufTagImpl protobuf = (ProtobufTagImpl) annotation;
    // Ordinal 0 writes a plain varint, 1 a zigzag varint and 2 a fixed 4-byte little-endian value.
    // Any other ordinal writes nothing. A negative value under ordinal 0 takes five bytes.
    int ordinal = protobuf.intEncoding.ordinal();
    int tag = protobuf.tag;
    if (ordinal == 0) {
      writeVarint32(tag << 3);
      writeVarint32(value);
    } else if (ordinal == 1) {
      writeVarint32(tag << 3);
      // Zigzag maps small magnitudes to small varints. For -1, (-2) ^ (-1) = 1; for 1, 2 ^ 0 = 2;
      // for -2, (-4) ^ (-1) = 3.
      writeVarint32((value << 1) ^ (value >> 31)); // zigzag
    } else if (ordinal == 2) {
      writeVarint32((tag << 3) | 5); // WIRETYPE_FIXED32
      output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
    }
  }

  /** Encodes a long for the given field to the output stream. */
  public void encodeLong(jd1 field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0L) {
      // Protobuf ignores default values.
      return;
    }
    MarkerAnnotation2 annotation =
        (MarkerAnnotation2) (Annotation) field.properties.get(MarkerAnnotation2.class);
    if (annotation == null) {
      throw new v31("Field has no @Protobuf config");
    }
    ProtobufTagImpl protobuf = (ProtobufTagImpl) annotation;
    int ordinal = protobuf.intEncoding.ordinal();
    int tag = protobuf.tag;
    if (ordinal == 0) {
      writeVarint32(tag << 3);
      writeVarint64(value);
    } else if (ordinal == 1) {
      writeVarint32(tag << 3);
      writeVarint64((value << 1) ^ (value >> 63)); // zigzag
    } else if (ordinal == 2) {
      writeVarint32((tag << 3) | 1); // WIRETYPE_FIXED64
      output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
    }
  }

  /** Encodes an object for the given field to the output stream. */
  public void encodeObject(jd1 field, Object obj, boolean skipDefault)
      throws IOException {
    // Null writes nothing, even when skipDefault is false.
    if (obj == null) {
      return;
    }

    if (obj instanceof CharSequence) {
      CharSequence str = (CharSequence) obj;
      if (skipDefault && str.length() == 0) {
        // Protobuf ignores default values.
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2); // WIRETYPE_LENGTH_DELIMITED
      byte[] bytes = str.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else if (obj instanceof Collection) {
      // Each element is written as its own occurrence of the same field, unpacked. Because
      // skipDefault is false, zero or empty elements are still emitted.
      for (Object element : (Collection) obj) {
        encodeObject(field, element, false);
      }
    } else if (obj instanceof Map) {
      for (Map.Entry entry : ((Map<?, ?>) obj).entrySet()) {
        encodeInNestedMessage(mapEntryInfo, field, entry, false);
      }
    } else if (obj instanceof Double) {
      encodeDouble(field, (double) obj, skipDefault);
    } else if (obj instanceof Float) {
      float value = (float) obj;
      if (!skipDefault || value != 0f) {
        writeVarint32((getFieldNumber(field) << 3) | 5); // WIRETYPE_FIXED32
        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
      }
    } else if (obj instanceof Number) {
      // Integer, Short, Byte and other Numbers are widened to long, so the field's encoding is
      // applied to the 64-bit value.
      encodeLong(field, ((Number) obj).longValue(), skipDefault);
    } else if (obj instanceof Boolean) {
      boolean value = (boolean) obj;
      encodeInt(field, value ? 1 : 0, skipDefault);
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2); // WIRETYPE_LENGTH_DELIMITED
      writeVarint32(bytes.length);
      output.write(bytes);
    } else {
      Class<?> clazz = obj.getClass();
      // Both lookups match the exact runtime class, so subclasses of a registered class fall
      // through to later branches.
      y33 objEncoder = (y33) objectEncoders.get(clazz);
      if (objEncoder != null) {
        encodeInNestedMessage(objEncoder, field, obj, skipDefault);
      } else {
        clazz = obj.getClass();
        Encoder2 valueEncoder = (ValueEncoder2) valueEncoders.get(clazz);
        if (valueEncoder != null) {
          yo3 context = valueContext;
          context.hasValue = false;
          context.fieldDescriptor = field;
          context.nested = skipDefault;

          valueEncoder.encode(obj, context);
        } else if (obj instanceof Numbered) {
          // Numbered and Enum values always skip zero, whatever skipDefault the caller passed, so
          // number 0 or the first constant writes nothing, even inside a collection.
          encodeInt(field, ((Numbered) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
          encodeInt(field, ((Enum<?>) obj).ordinal(), true);
        } else {
          encodeInNestedMessage(fallbackEncoder, field, obj, skipDefault);
        }
      }
    }
  }

  /** Writes the object as a length-delimited field, measuring its encoded size first. */
  public void encodeInNestedMessage(
      y33 objEncoder, jd1 field, Object obj, boolean skipDefault)
      throws IOException {
    tc2 counter = new tc2();
    counter.bytesWritten = 0L;
    long length;
    try {
      OutputStream originalOutput = output;
      // First pass: the encoder's writes land in counter, whose bytesWritten supplies the length.
      // The finally restores the real stream even if encoding throws.
      output = counter;
      try {
        objEncoder.encode(obj, this);
      } finally {
        output = originalOutput;
      }
      length = counter.bytesWritten;
    } catch (Throwable e) {
      try {
        counter.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    counter.close();
    // An empty nested message is dropped entirely when skipDefault is true.
    if (skipDefault && length == 0L) {
      // Protobuf ignores default values.
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2); // WIRETYPE_LENGTH_DELIMITED
    writeVarint64(length);
    objEncoder.encode(obj, this);
  }

  public void writeVarint32(int value) throws IOException {
    while (true) {
      // Writes seven bits per byte, low group first, with the high bit set on every byte but the
      // last. Example: 300 writes 0xAC (44 | 0x80), then 0x02. The unsigned shift ends a negative
      // int after five bytes.
      if ((value & ~0x7f) == 0) {
        output.write(value);
        return;
      } else {
        output.write((value & 0x7f) | 0x80);
        value >>>= 7;
      }
    }
  }

  public void writeVarint64(long value) throws IOException {
    while (true) {
      // Same scheme for longs, where a negative value takes ten bytes.
      if ((value & ~0x7fL) == 0) {
        output.write((int) value);
        return;
      } else {
        output.write(((int) value & 0x7f) | 0x80);
        value >>>= 7;
      }
    }
  }
}
