/*
 * Abstract lifecycle observer that adds nothing to DefaultLifecycleObserver, so subclasses
 * override only the callbacks they need.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class BaseLifecycleObserver implements DefaultLifecycleObserver {}
