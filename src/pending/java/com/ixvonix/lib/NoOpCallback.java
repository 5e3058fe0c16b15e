/*
 * RenderParams implementation that adds no members.
 */
package com.ixvonix.lib;

public final class NoOpCallback implements RenderParams {
}
