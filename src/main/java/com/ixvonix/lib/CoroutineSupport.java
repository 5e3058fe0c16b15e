/*
 * Holds Kotlin's COROUTINE_SUSPENDED marker as a shared static constant.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineSupport {

public static final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    
    
    
    

}
