/*
 * Abstract checked exception, so only its subclasses can be thrown.
 */
package com.ixvonix.lib;

public abstract class DecodeException extends Exception {
}
