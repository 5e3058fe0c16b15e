// Stand-in for Firebase encoders' EncoderConfig builder (firebase-encoders is not served): the
// registry a Configurer casts to, to register an encoder for a model class.
package com.ixvonix.lib;

public interface EncoderBuilder extends EncoderRegistry {
    <T> EncoderBuilder registerEncoder(Class<T> type, Object encoder);
}
