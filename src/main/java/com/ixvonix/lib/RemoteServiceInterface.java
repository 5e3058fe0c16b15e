/*
 * Extends Android's IInterface without adding any methods of its own.
 */
package com.ixvonix.lib;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
