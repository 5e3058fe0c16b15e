// Stand-in for Firebase encoders' EncoderConfig (firebase-encoders is not served): the registry a
// Configurer is handed; the configurers cast it to the builder they register encoders on.
package com.ixvonix.lib;

public interface EncoderRegistry {
}
