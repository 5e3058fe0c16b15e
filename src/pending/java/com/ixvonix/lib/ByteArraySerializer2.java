/*
 * kotlinx.serialization array serializer for byte arrays held in ByteArrayWrapper, built through
 * ByteArrayBuilder2 while decoding. Decoding grows the builder one inline byte element at a time.
 * Encoding writes the leading bytes of the wrapper's storage as inline elements of the same
 * descriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer2 extends ArraySerializerBase {
   public static final ByteArraySerializer2 INSTANCE = new ByteArraySerializer2(ByteSerializerHolder.SERIALIZER);

   @Override
   public final int size(Object obj) {
      byte[] storage = ((ByteArrayWrapper) obj).storage;
      return storage.length;
   }

   @Override
   public final void readElement(Decoder2 decoder, int index, Object builder, boolean checkIndex) {
      ByteArrayBuilder2 byteBuilder = (ByteArrayBuilder2) builder;

      // Each element is decoded through an inline decoder for position index of this serializer's
      // descriptor.
      byte element = (decoder.decodeInlineElement(this.descriptor, index)).decodeByte();
      // CounterBase.increment runs on the builder before the write. The byte then goes at the old
      // size, which rises by one, so size 3 stores at bytes[3] and becomes 4.
      CounterBase.increment(byteBuilder);
      byte[] bytes = byteBuilder.bytes;
      int size = byteBuilder.size;
      byteBuilder.size = size + 1;
      bytes[size] = element;
   }

   @Override
   public final Object toBuilder(Object obj) {
      byte[] storage = ((ByteArrayWrapper) obj).storage;
      ByteArrayBuilder2 builder = new ByteArrayBuilder2();
      // The builder keeps the wrapper's own array as its buffer, with size equal to its length.
      builder.bytes = storage;
      builder.size = storage.length;
      builder.setValue(10);
      return builder;
   }

   @Override
   public final Object empty() {
      byte[] bytes = new byte[0];
      return new ByteArrayWrapper(bytes);
   }

   @Override
   public final void writeContent(Encoder3 encoder, Object obj, int index) {
      byte[] content = ((ByteArrayWrapper) obj).storage;
      Intrinsics.checkParameterNotNull(encoder, "encoder");
      Intrinsics.checkParameterNotNull(content, "content");
      // The third argument is the element count: bytes 0 through index - 1 are written, so passing
      // storage.length writes all of them.
      for (int i = 0; i < index; ++i) {
         (encoder.encodeInlineElement(this.descriptor, i)).encodeByte(content[i]);
      }

   }

   public ByteArraySerializer2(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
