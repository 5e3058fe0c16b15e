package com.norsalix.art.model;

/**
 * Marks a screen part that controls the hint tool; hosts receive it through
 * ActivityCallFragmentListener.setListener.
 */
public interface HintControlInterface {
}
