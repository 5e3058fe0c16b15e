/*
 * Merges Lottie's key-path element and content contracts into one interface type.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.KeyPathElement;

public interface AnimatedKeyPathElement extends KeyPathElement, com.airbnb.lottie.animation.content.Content {
}
