/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package com.ixvonix.lib;

public abstract class BaseHolder {}
