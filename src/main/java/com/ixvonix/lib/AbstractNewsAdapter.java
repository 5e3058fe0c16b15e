/*
 * Declares an abstract adapter type that adds no members to AbstractAdapterBase.
 */
package com.ixvonix.lib;

public abstract class AbstractNewsAdapter extends AbstractAdapterBase {
}
