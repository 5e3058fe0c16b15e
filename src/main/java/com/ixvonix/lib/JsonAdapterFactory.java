/*
 * Factory hook that returns a Gson TypeAdapter for a given TypeToken.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

public interface JsonAdapterFactory
{
    TypeAdapter create(Gson gson, TypeToken type);
}
