package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field annotation of the event encoders; its tag and int encoding are carried by
 * ProtobufTagImpl, the one implementation the encoders read.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufField {
}
