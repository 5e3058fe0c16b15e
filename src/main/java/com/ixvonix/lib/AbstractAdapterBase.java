/*
 * An empty abstract subclass of NamedBaseObject that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractAdapterBase extends NamedBaseObject {}
