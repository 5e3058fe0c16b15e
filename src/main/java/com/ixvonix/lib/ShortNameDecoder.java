package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The reads of a decoder under the short names the serializers of this build call: one value at
 * a time (B boolean, G byte, m short, u int, j long, z float, n double, p char, q string, s enum,
 * x serializable, y inline, D not-null mark, i null) and element by element in a structure (b
 * begin, c end, C, e, o, h, g, A, r, v, k, f, E, F; l closes).
 */
public interface ShortNameDecoder {
    float A(SerialDescriptor descriptor, int index);

    boolean B();

    boolean C(SerialDescriptor descriptor, int index);

    boolean D();

    Object E(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object F(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    byte G();

    Decoder2 b(SerialDescriptor descriptor);

    void c(SerialDescriptor descriptor);

    byte e(SerialDescriptor descriptor, int index);

    Decoder f(SerialDescriptor descriptor, int index);

    long g(SerialDescriptor descriptor, int index);

    int h(SerialDescriptor descriptor, int index);

    void i();

    long j();

    String k(SerialDescriptor descriptor, int index);

    void l();

    short m();

    double n();

    short o(SerialDescriptor descriptor, int index);

    char p();

    String q();

    double r(SerialDescriptor descriptor, int index);

    int s(SerialDescriptor enumDescriptor);

    int u();

    char v(SerialDescriptor descriptor, int index);

    Object x(KSerializer deserializer);

    Decoder y(SerialDescriptor descriptor);

    float z();
}
