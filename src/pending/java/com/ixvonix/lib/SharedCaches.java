/*
 * Process-wide static state: an image loader, thirteen LinkedHashMaps, fourteen lazily initialised
 * values, a MultiTypeHolder, and one assignable deeplink task history. The maps and the loader are
 * created when the class initialises, while each lazy value is computed from its initializer on
 * first access. Nothing in this class removes map entries.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;
import kotlin.Lazy;

public abstract class SharedCaches {

    public static final ImageLoader imageLoader = new ImageLoader();

    /**
     * The maps keep insertion order and have no size bound here.
     */
    public static final LinkedHashMap firstCache = new LinkedHashMap();

    public static final LinkedHashMap secondCache = new LinkedHashMap();

    public static final LinkedHashMap thirdCache = new LinkedHashMap();

    public static final LinkedHashMap fourthCache = new LinkedHashMap();

    public static final LinkedHashMap fifthCache = new LinkedHashMap();

    public static final LinkedHashMap sixthCache = new LinkedHashMap();

    public static final LinkedHashMap seventhCache = new LinkedHashMap();

    /**
     * The initializer runs on the first getValue call, not at class load.
     */
    public static final Lazy firstLazy = KotlinHelpers.lazyOf(Initializers.FIRST);

    public static final Lazy secondLazy = KotlinHelpers.lazyOf(Initializers.SECOND);

    public static final Lazy thirdLazy = KotlinHelpers.lazyOf(Initializers.THIRD);

    public static final LinkedHashMap eighthCache = new LinkedHashMap();

    public static final MultiTypeHolder typeHolder = new MultiTypeHolder(19);

    public static final Lazy fourthLazy = KotlinHelpers.lazyOf(Initializers.FOURTH);

    public static final Lazy fifthLazy = KotlinHelpers.lazyOf(Initializers.FIFTH);

    public static final Lazy sixthLazy = KotlinHelpers.lazyOf(Initializers.SIXTH);

    public static final Lazy seventhLazy = KotlinHelpers.lazyOf(Initializers.SEVENTH);

    public static final Lazy eighthLazy = KotlinHelpers.lazyOf(Initializers.EIGHTH);

    public static final Lazy ninthLazy = KotlinHelpers.lazyOf(Initializers.NINTH);

    public static final Lazy tenthLazy = KotlinHelpers.lazyOf(Initializers.TENTH);

    public static final LinkedHashMap ninthCache = new LinkedHashMap();

    public static final LinkedHashMap tenthCache = new LinkedHashMap();

    public static final LinkedHashMap eleventhCache = new LinkedHashMap();

    public static final Lazy eleventhLazy = KotlinHelpers.lazyOf(Initializers.ELEVENTH);

    public static final LinkedHashMap twelfthCache = new LinkedHashMap();

    public static final LinkedHashMap thirteenthCache = new LinkedHashMap();

    public static final Lazy twelfthLazy = KotlinHelpers.lazyOf(Initializers.TWELFTH);

    public static final Lazy thirteenthLazy = KotlinHelpers.lazyOf(Initializers.THIRTEENTH);

    public static final Lazy fourteenthLazy = KotlinHelpers.lazyOf(Initializers.FOURTEENTH);

    /**
     * The only non-final field: it starts as null and is not assigned in this class.
     */
    public static DeeplinkTaskHistory deeplinkTaskHistory;
}
