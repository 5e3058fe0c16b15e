/*
 * Turns a JSON object of two-letter language keys into a Name, and writes a Name back out, for
 * LoganSquare. parse walks the object token by token and hands each key and its value to
 * parseField, which sends a known key to the matching setter and ignores any other; serialize
 * writes only the non-null fields. The keys are string literals here, separate from the
 * annotations on Name, so a key renamed there must be renamed in both methods here.
 */
package com.norsalix.art.tasklist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Name$$JsonObjectMapper extends JsonMapper<Name> {
    @Override
    public Name parse(JsonParser parser) throws IOException {
        Name name = new Name();
        // The cast needs a Jackson parser built on ParserMinimalBase; any other JsonParser throws
        // ClassCastException here.
        ParserMinimalBase parserBase = (ParserMinimalBase) parser;
        // A fresh parser has no current token, so it is moved once; a parser already on the
        // object, as for a nested value, stays where it is.
        if (parserBase.currentToken() == null) {
            parser.nextToken();
        }
        // Anything but an object, such as JSON null, a string or an array, is skipped whole and
        // gives null, not an empty Name.
        if (parserBase.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Each pass starts on a field name: read it, step onto the value, let parseField read it,
        // then skipChildren jumps over a nested object or array so the next nextToken lands on the
        // next name or the closing brace. For {"en":"Cat","x":{"a":1}} only english is set; a
        // repeated key keeps its last value.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.currentName();
            parser.nextToken();
            parseField(name, fieldName, parser);
            parser.skipChildren();
        }
        return name;
    }

    @Override
    public void parseField(Name name, String str, JsonParser parser) throws IOException {
        // getValueAsString gives null for JSON null and for object or array values, and text for
        // numbers and booleans, so {"en":5} sets english to "5".
        if ("ar".equals(str)) {
            name.setArabic(parser.getValueAsString());
            return;
        }
        if ("cn".equals(str)) {
            name.setSimplifiedChinese(parser.getValueAsString());
            return;
        }
        if ("de".equals(str)) {
            name.setGerman(parser.getValueAsString());
            return;
        }
        if ("en".equals(str)) {
            name.setEnglish(parser.getValueAsString());
            return;
        }
        if ("es".equals(str)) {
            name.setSpanish(parser.getValueAsString());
            return;
        }
        if ("fr".equals(str)) {
            name.setFrench(parser.getValueAsString());
            return;
        }
        if ("hi".equals(str)) {
            name.setHindi(parser.getValueAsString());
            return;
        }
        if ("id".equals(str)) {
            name.setIndonesian(parser.getValueAsString());
            return;
        }
        if ("it".equals(str)) {
            name.setItalian(parser.getValueAsString());
            return;
        }
        if ("ja".equals(str)) {
            name.setJapanese(parser.getValueAsString());
            return;
        }
        if ("ko".equals(str)) {
            name.setKorean(parser.getValueAsString());
            return;
        }
        if ("pt".equals(str)) {
            name.setPortuguese(parser.getValueAsString());
            return;
        }
        if ("ru".equals(str)) {
            name.setRussian(parser.getValueAsString());
            return;
        }
        if ("th".equals(str)) {
            name.setThai(parser.getValueAsString());
            return;
        }
        if ("vi".equals(str)) {
            name.setVietnamese(parser.getValueAsString());
        } else if ("zh".equals(str)) {
            name.setChinese(parser.getValueAsString());
        }
    }

    @Override
    public void serialize(Name name, JsonGenerator writer, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, so a caller that already opened
        // an object can add these keys to it.
        if (writeStartAndEnd) {
            writer.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null; parse leaves absent keys
        // null, so writing and reading back restores the same values.
        if (name.getArabic() != null) {
            writer.writeStringField("ar", name.getArabic());
        }
        if (name.getSimplifiedChinese() != null) {
            writer.writeStringField("cn", name.getSimplifiedChinese());
        }
        if (name.getGerman() != null) {
            writer.writeStringField("de", name.getGerman());
        }
        if (name.getEnglish() != null) {
            writer.writeStringField("en", name.getEnglish());
        }
        if (name.getSpanish() != null) {
            writer.writeStringField("es", name.getSpanish());
        }
        if (name.getFrench() != null) {
            writer.writeStringField("fr", name.getFrench());
        }
        if (name.getHindi() != null) {
            writer.writeStringField("hi", name.getHindi());
        }
        if (name.getIndonesian() != null) {
            writer.writeStringField("id", name.getIndonesian());
        }
        if (name.getItalian() != null) {
            writer.writeStringField("it", name.getItalian());
        }
        if (name.getJapanese() != null) {
            writer.writeStringField("ja", name.getJapanese());
        }
        if (name.getKorean() != null) {
            writer.writeStringField("ko", name.getKorean());
        }
        if (name.getPortuguese() != null) {
            writer.writeStringField("pt", name.getPortuguese());
        }
        if (name.getRussian() != null) {
            writer.writeStringField("ru", name.getRussian());
        }
        if (name.getThai() != null) {
            writer.writeStringField("th", name.getThai());
        }
        if (name.getVietnamese() != null) {
            writer.writeStringField("vi", name.getVietnamese());
        }
        if (name.getChinese() != null) {
            writer.writeStringField("zh", name.getChinese());
        }
        if (writeStartAndEnd) {
            writer.writeEndObject();
        }
    }
}
