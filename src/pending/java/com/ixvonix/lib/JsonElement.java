/*
 * Base for JSON values: toString renders the element as JSON text, and the typed getters throw
 * unless a subclass overrides them.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    @Override
    public final String toString() {
        try {
            final StringWriter writer = new StringWriter();
            final JsonWriter jsonWriter = new JsonWriter(writer);
            jsonWriter.setStrictness(ParsingMode.LENIENT);
            Intrinsics.writeTo(this, jsonWriter);
            return writer.toString();
        } catch (final IOException cause) {
            // A StringWriter does not throw IOException, so reaching this point is treated as
            // impossible and raised as an AssertionError.
            throw new AssertionError((Object)cause);
        }
    }

    public int getAsInt() {
        // The message is the concrete subclass name, which shows which element kind lacked the
        // requested type.
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject)this;
        }
        // The message embeds this element's JSON text through toString.
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public String getAsString() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }
}
