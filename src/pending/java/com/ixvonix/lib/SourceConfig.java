/*
 * Holds a source URL, its resolver and a name, stored as given without checks.
 */
package com.ixvonix.lib;

import java.net.URL;

public final class SourceConfig {
    public final URL url;
    public final SourceResolver resolver;
    public final String name;
    public SourceConfig(URL url, SourceResolver resolver, String name) {
        this.url = url;
        this.resolver = resolver;
        this.name = name;
    }
}
