package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type (Function0), under the name some of the app's lambdas use. */
public interface NoArgFunction extends Function0 {
}
