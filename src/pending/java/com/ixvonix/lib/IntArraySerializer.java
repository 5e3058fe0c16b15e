/*
 * kotlinx.serialization serializer for an int-array value type, built on a primitive-array base
 * class with the UInt element serializer. empty and toBuilder supply a starting builder.
 * readElement decodes each element as an inline value and appends it to the builder. writeContent
 * encodes the first size ints as inline elements in index order.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializerBase {

   public static final IntArraySerializer INSTANCE = new IntArraySerializer(UIntSerializer.INSTANCE);

   public IntArraySerializer(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public final int collectionSize(Object value) {
      int[] storage = ((IntArrayValue)value).storage;
      Intrinsics.checkNotNullParameter(storage, "$this$collectionSize");
      return storage.length;
   }

   @Override
   public final void readElement(Decoder2 decoder, int index, Object builderObject, boolean checkIndex) {
      IntArrayBuilder builder = (IntArrayBuilder)builderObject;
      Intrinsics.checkNotNullParameter(builder, "builder");
      // Capacity is ensured before the write so that position stays inside the buffer; position
      // then advances by one.
      int value = decoder.decodeInlineElement(this.descriptor, index).decodeInt();
      ArrayBuilderBase.ensureDefaultCapacity(builder);
      builder.buffer[builder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object value) {
      int[] storage = ((IntArrayValue)value).storage;
      Intrinsics.checkNotNullParameter(storage, "$this$toBuilder");
      IntArrayBuilder builder = new IntArrayBuilder();
      // The value's array is assigned directly as the buffer, and position is set to its end so
      // new elements append after the existing ones; for example, an array of length 3 gives
      // position 3 before ensureCapacity(10) runs.
      builder.buffer = storage;
      builder.position = storage.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      int[] storage = new int[0];
      return new IntArrayValue(storage);
   }

   @Override
   public final void writeContent(Encoder3 encoder, Object value, int size) {
      int[] content = ((IntArrayValue)value).storage;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      // Only indexes below size are written, so size must not exceed the array length.
      for (int index = 0; index < size; ++index) {
         encoder.encodeInlineElement(this.descriptor, index).encodeInt(content[index]);
      }

   }
}
