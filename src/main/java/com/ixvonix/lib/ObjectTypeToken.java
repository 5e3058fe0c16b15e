/*
 * Fixes Gson's TypeToken type argument to Object, which Gson reads from this subclass's generic
 * superclass.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
