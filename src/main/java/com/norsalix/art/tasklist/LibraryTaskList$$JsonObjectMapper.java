/*
 * Converts LibraryTaskList to and from a JSON object holding a "badge_guide" object and a
 * "cate_List" array of task entries. parse walks the object field by field. parseField hands
 * "badge_guide" to the BadgeImageData mapper and parses each "cate_List" element, in order, with
 * the LibraryTaskData mapper. serialize writes the badge guide when it is set and writes the task
 * array without its null entries. A non-object input yields null, and fields with other names are
 * skipped.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.ixvonix.lib.WindowUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LibraryTaskList$$JsonObjectMapper extends JsonMapper<LibraryTaskList> {
    /**
     * Both nested mappers are resolved once when this class loads and shared by parse and
     * serialize.
     */
    private static final JsonMapper<BadgeImageData> COM_PIXEL_ART_TASKLIST_BADGEIMAGEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BadgeImageData.class);
    private static final JsonMapper<LibraryTaskData> COM_PIXEL_ART_TASKLIST_LIBRARYTASKDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LibraryTaskData.class);

    @Override
    public LibraryTaskList parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        LibraryTaskList instance = new LibraryTaskList();
        // Advances a parser that has not started onto its first token.
        if (((ParserMinimalBase) jsonParser).currentToken() == null) {
            jsonParser.nextToken();
        }
        if (!(((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_OBJECT)) {
            // Non-object input, such as JSON null, is skipped and returns null.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested value left unread, so the loop resumes at the next field name of
            // this object.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LibraryTaskList instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
        if ("badge_guide".equals(fieldName)) {
            instance.setBadgeGuide(COM_PIXEL_ART_TASKLIST_BADGEIMAGEDATA__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("cate_List".equals(fieldName)) {
            if (((ParserMinimalBase) jsonParser).currentToken() == JsonToken.START_ARRAY) {
                ArrayList arrayList = new ArrayList();
                // Each element starts at its own token and is parsed in full by the task mapper,
                // so an element that is not an object is stored as null. Two object elements give
                // two entries in source order.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add((LibraryTaskData) COM_PIXEL_ART_TASKLIST_LIBRARYTASKDATA__JSONOBJECTMAPPER.parse(jsonParser));
                }
                // The newly built list replaces the default empty one.
                instance.setTaskList(arrayList);
                return;
            }
            instance.setTaskList(null);
            throw null;
        }
    }

    @Override
    public void serialize(LibraryTaskList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getBadgeGuide() != null) {
            jsonGenerator.writeFieldName("badge_guide");
            COM_PIXEL_ART_TASKLIST_BADGEIMAGEDATA__JSONOBJECTMAPPER.serialize(object.getBadgeGuide(), jsonGenerator, true);
        }
        List<LibraryTaskData> list = object.getTaskList();
        if (list != null) {
            // The iterator walks the task list once the "cate_List" field is opened; null entries
            // are skipped, and writeEndArray closes the array.
            Iterator iterator = WindowUtils.startArrayField(jsonGenerator, "cate_List", list);
            while (iterator.hasNext()) {
                LibraryTaskData libraryTaskData = (LibraryTaskData) iterator.next();
                if (libraryTaskData != null) {
                    // Passing true makes each entry write its own braces.
                    COM_PIXEL_ART_TASKLIST_LIBRARYTASKDATA__JSONOBJECTMAPPER.serialize(libraryTaskData, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
