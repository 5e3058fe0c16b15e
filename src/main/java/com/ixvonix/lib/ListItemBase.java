/*
 * Empty abstract base type with no state or behavior.
 */
package com.ixvonix.lib;

public abstract class ListItemBase {}
