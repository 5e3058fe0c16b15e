package com.ixvonix.lib;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A descriptor built with type parameters (kotlinx.serialization's SerialDescriptorImpl). */
public interface BuiltDescriptor extends SerialDescriptor {
    SerialDescriptor[] getParameters();
}
