/*
 * Gives the kotlinx coroutines Flow type a separate interface name without adding any members.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.flow.Flow;

public interface ContentInterface extends Flow {}
