// Stand-in for the Facebook SDK's codeless EventBinding.MappingMethod: how an event binding was made.
package com.ixvonix.lib;

public enum MappingMethod {
    MANUAL,
    INFERENCE
}
