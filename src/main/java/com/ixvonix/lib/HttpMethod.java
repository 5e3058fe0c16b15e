/*
 * Value type for an HTTP method name whose equality and hash depend only on that name. It has
 * seven predefined instances, listed in declaration order in VALUES.
 */
package com.ixvonix.lib;

import java.util.List;

public final class HttpMethod {
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod HEAD;
    public static final List VALUES;
    public final String value;

    static {
        // PUT, PATCH, DELETE and OPTIONS have no constant of their own and are reachable only
        // through VALUES. HEAD is assigned here because it is declared without an initializer.
        HttpMethod put = new HttpMethod("PUT");
        HttpMethod patch = new HttpMethod("PATCH");
        HttpMethod delete = new HttpMethod("DELETE");
        HEAD = new HttpMethod("HEAD");
        HttpMethod options = new HttpMethod("OPTIONS");
        VALUES = CoroutineLauncher.listOf(new HttpMethod[]{GET, POST, put, patch, delete, HEAD, options});
    }

    public HttpMethod(String str) {
        this.value = str;
    }

    /**
     * Instances built separately with the same name are equal, so new HttpMethod("GET") equals
     * GET.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpMethod)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, ((HttpMethod) obj).value)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field as equals, so equal instances hash alike.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return StringBuilderUtil.appendWithSuffix(new StringBuilder("HttpMethod(value="), this.value, ')');
    }
}
