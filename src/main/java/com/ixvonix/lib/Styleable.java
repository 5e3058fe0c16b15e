package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Styleable table of the loading indicator view: the attrs it reads and their indices.
 */
public final class Styleable {
    public static final int[] LoadingIndicatorView = R.styleable.LoadingIndicatorView;
    public static final int LoadingIndicatorView_indicator = R.styleable.LoadingIndicatorView_indicator;
    public static final int LoadingIndicatorView_indicator_color = R.styleable.LoadingIndicatorView_indicator_color;
}
