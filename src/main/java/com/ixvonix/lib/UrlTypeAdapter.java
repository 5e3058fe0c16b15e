/*
 * A Gson adapter that converts between URL values and JSON strings.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

public final class UrlTypeAdapter extends TypeAdapter
{
	public URL read(JsonReader jsonReader) throws IOException 
	{
		URL localURL = null;
		// Both JSON null and the literal string "null" read as a null URL. Any other string goes
		// to new URL, which throws MalformedURLException, an IOException, when the text is not a
		// valid URL.
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
		} else {
			String str = jsonReader.nextString();
			if (!str.equals("null")) {
				localURL = new URL(str);
			}
		}
		return localURL;
	}

	public void write(JsonWriter jsonWriter, Object obj) throws IOException 
	{
		// A null URL is written as JSON null; any other URL is written via toExternalForm.
		jsonWriter.value(((URL) obj) == null ? null : ((URL) obj).toExternalForm());
	}

}
