/*
 * Gson adapter that writes a Calendar as a JSON object of six integer fields (year, month,
 * dayOfMonth, hourOfDay, minute, second) and reads such an object back into a GregorianCalendar.
 * JSON null becomes a Java null when reading, and a null Calendar is written as JSON null. Reading
 * accepts the fields in any order and ignores unknown names that carry integer values, while
 * writing always emits all six fields in a fixed order.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        GregorianCalendar gregorianCalendar = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
        } else {
            jsonReader.beginObject();
            // Fields absent from the object stay 0, so an empty object {} gives year 0, month 0
            // and day 0 at midnight; GregorianCalendar is lenient by default, so day 0 rolls back
            // to the last day of the previous month.
            int year = 0;
            int month = 0;
            int dayOfMonth = 0;
            int hourOfDay = 0;
            int minute = 0;
            int second = 0;
            while (jsonReader.peek() != JsonToken.END_OBJECT) {
                String name = jsonReader.nextName();
                // Every value is read with nextInt before the name is checked, so a non-integer
                // value throws even under a name the switch ignores.
                int value = jsonReader.nextInt();
                switch (name) {
                    case "dayOfMonth":
                        dayOfMonth = value;
                        break;
                    case "minute":
                        minute = value;
                        break;
                    case "second":
                        second = value;
                        break;
                    case "year":
                        year = value;
                        break;
                    case "month":
                        // month keeps Calendar's zero-based numbering, so 11 means December,
                        // matching what write stores.
                        month = value;
                        break;
                    case "hourOfDay":
                        hourOfDay = value;
                        break;
                    default:
                        break;
                }
            }
            jsonReader.endObject();
            gregorianCalendar = new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
        }
        return gregorianCalendar;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Calendar calendar = (Calendar) value;
        if (calendar == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginObject();
            jsonWriter.name("year");
            // The arguments are Calendar field constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11
            // HOUR_OF_DAY, 12 MINUTE and 13 SECOND.
            jsonWriter.value((long) calendar.get(1));
            jsonWriter.name("month");
            jsonWriter.value((long) calendar.get(2));
            jsonWriter.name("dayOfMonth");
            jsonWriter.value((long) calendar.get(5));
            jsonWriter.name("hourOfDay");
            jsonWriter.value((long) calendar.get(11));
            jsonWriter.name("minute");
            jsonWriter.value((long) calendar.get(12));
            jsonWriter.name("second");
            // Milliseconds and time zone are not written, so a round trip loses sub-second
            // precision and read rebuilds the time in the reader's default zone.
            jsonWriter.value((long) calendar.get(13));
            jsonWriter.endObject();
        }
    }
}
