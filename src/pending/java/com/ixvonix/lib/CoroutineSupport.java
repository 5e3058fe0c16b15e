package com.ixvonix.lib;

public abstract class CoroutineSupport {

/**
 * A suspending function returns this marker to signal that it suspended rather than finished.
 */
public static final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    
    
    
    

}
