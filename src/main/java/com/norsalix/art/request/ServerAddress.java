package com.norsalix.art.request;

/**
 * Picks the server a service talks to. The code's base URLs stay as written; when the system
 * property {@code painting.server} is set (for example {@code http://127.0.0.1:8321}), the scheme
 * and host of every base URL are replaced by it and the path is kept, so all services reach that
 * server instead.
 */
public final class ServerAddress {
    public static final String PROPERTY = "painting.server";

    private ServerAddress() {
    }

    public static String resolve(String baseUrl) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        int hostStart = baseUrl.indexOf("://") + 3;
        int pathStart = baseUrl.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : baseUrl.substring(pathStart);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }
}
