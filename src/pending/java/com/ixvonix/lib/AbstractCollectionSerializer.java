/*
 * Serializes a collection by writing its elements in iterator order with one element serializer,
 * inside a structure opened with the collection's descriptor. Reading works one index at a time
 * through putElement, which subclasses implement to store each decoded element.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class AbstractCollectionSerializer extends CollectionSerializerBase {
    public final KSerializer serializer;

    public AbstractCollectionSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public void readElement(Decoder2 decoder2, int i, Object obj, boolean z) {
        // Element i is decoded as nullable, so null entries survive a round trip; the boolean
        // argument is not consulted here.
        putElement(i, obj, decoder2.decodeNullableSerializableElement(getDescriptor(), i, this.serializer, null));
    }

    @Override 
    public void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        int size = collectionSize(obj);
        SerialDescriptor descriptor = getDescriptor();
        Encoder3 beginCollection = encoder.beginStructure(descriptor);
        Iterator itC = collectionIterator(obj);
        // Exactly collectionSize elements are taken from the iterator. The size must match what
        // the iterator yields, or next() fails or trailing elements are left out.
        for (int i = 0; i < size; i++) {
            SerialDescriptor elementDescriptor = getDescriptor();
            Object element = itC.next();
            beginCollection.encodeSerializableElement(elementDescriptor, i, this.serializer, element);
        }
        beginCollection.endStructure(descriptor);
    }

    public abstract void putElement(int i, Object obj, Object obj2);
}
