/*
 * An abstract base that declares no members, leaving onPreDraw to subclasses.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

public abstract class PreDrawListenerBase implements ViewTreeObserver.OnPreDrawListener {
}
