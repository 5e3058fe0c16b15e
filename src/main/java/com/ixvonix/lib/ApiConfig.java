package com.ixvonix.lib;

/**
 * The report-event API's shared configuration object (AppGlobals.bus). It holds no settings of
 * its own; the API client is built from it on first use.
 */
public final class ApiConfig {
}
