/*
 * A Gson adapter that reads a JSON number or null into a Short and writes any Number back as a
 * short, with null written as JSON null.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortTypeAdapter extends TypeAdapter {
	@Override
	public final Object read(JsonReader reader) throws IOException {
		final Short result;
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			result = null;
		} else {
			try {
				final int converted = reader.nextInt();
				// Unsigned 16-bit values are accepted as well
				if (converted > 65535 || converted < Short.MIN_VALUE) throw new WrappedException("Lossy conversion from " + converted + " to short; at path " + reader.getPreviousPath());
				result = (short) converted;
			} catch (final NumberFormatException numberFormatEx) {
				// A non-integer such as 1.5 or an unparseable string is wrapped the same way.
				throw new WrappedException(numberFormatEx);
			}
		}
		return result;
	}
	
	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if (value == null) writer.nullValue();
		else {
			// shortValue narrows any Number, so an Integer 40000 is written as -25536.
			final short intValue = ((Number) value).shortValue();
			writer.value(intValue);
		}
	}
}
