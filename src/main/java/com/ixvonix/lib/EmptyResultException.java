/*
 * Checked exception that declares no members and carries no message.
 */
package com.ixvonix.lib;

public final class EmptyResultException
        extends Exception {
}
