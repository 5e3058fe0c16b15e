package com.ixvonix.lib;

/**
 * Empty class with no members.
 */
public final class EmptyHolder2
{
}
