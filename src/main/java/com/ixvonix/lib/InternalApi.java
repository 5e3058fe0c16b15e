/*
 * Marker annotation with no members and default class-file retention.
 */
package com.ixvonix.lib;

public @interface InternalApi {
}
