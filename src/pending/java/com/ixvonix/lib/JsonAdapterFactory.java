package com.ixvonix.lib;

import com.google.gson.Gson;

public interface JsonAdapterFactory
{
    /**
     * Returns an adapter for the given type, using the supplied Gson instance.
     */
    JsonTypeAdapter create(Gson gson, JsonReaderData type);
}
