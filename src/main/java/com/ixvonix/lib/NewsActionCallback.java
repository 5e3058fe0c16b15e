package com.ixvonix.lib;

/**
 * The news list's click handler as the list items see it; NewsClickListener is the one in use.
 */
public interface NewsActionCallback {
}
