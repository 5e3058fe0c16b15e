/*
 * A final BaseModel subtype that adds no members of its own.
 */
package com.ixvonix.lib;

public final class EmptyBase extends BaseModel {
}
