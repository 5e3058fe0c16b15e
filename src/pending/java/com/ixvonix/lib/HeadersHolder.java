/*
 * Holds a HeaderMap, a DataStorage and an empty buffer, each created once in the constructor; only
 * the header map is returned through HeadersProvider, while the other two are public fields.
 */
package com.ixvonix.lib;

public final class HeadersHolder implements HeadersProvider {
    public final HeaderMap headers;
    public final DataStorage storage;
    public final DataBuffer cache;

    public HeadersHolder() {
        HeaderMap headerMap = new HeaderMap();
        this.headers = headerMap;
        DataStorage dataStorage = new DataStorage();
        this.storage = dataStorage;
        this.cache = AppHelpers.createEmptyBuffer();
    }

    @Override // com.ixvonix.lib.HeadersProvider
    public final HeaderMap getHeaders() {
        return this.headers;
    }
}
