/*
 * Maps ScreenLanguages to and from JSON with the LoganSquare mapper API over a Jackson streaming
 * parser and generator. parse reads one JSON object and hands each field to parseField, which
 * fills the known keys and ignores the rest. serialize always writes the three int fields and
 * writes name and translatorIds only when they are not null.
 */
package com.wellatia.main.v7_mvp.virtual.shared.video_conference;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ScreenLanguages$$JsonObjectMapper extends JsonMapper<ScreenLanguages> {
  @Override
  public ScreenLanguages parse(JsonParser jp) throws IOException {
    ScreenLanguages object = new ScreenLanguages();
    // A fresh parser has no current token yet, so one is read before checking for the object
    // start.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value other than an object, such as null or an array, is skipped and yields null rather
    // than a partly filled object.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // For a field parseField ignored, this skips a nested object or array value so the loop
      // resumes at the next key; for scalar values it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ScreenLanguages object, String fieldName, JsonParser jp) throws IOException {
    if ("displayOrder".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a value that cannot be read as an int, such as null or a
      // non-numeric string.
      object.displayOrder = jp.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      object.id = jp.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      object.name = jp.getValueAsString(null);
    } else if ("screenLanguageAvailableId".equals(fieldName)) {
      object.screenLanguageAvailableId = jp.getValueAsInt();
    } else if ("translatorIds".equals(fieldName)) {
      // A translatorIds value that is not an array, such as JSON null, leaves the field null.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // JSON null items are kept as null entries here, but serialize drops them, so a parse
          // and serialize round trip can shorten the list.
          String item = jp.getValueAsString(null);
          list.add(item);
        }
        object.translatorIds = list;
      } else {
        object.translatorIds = null;
      }
    }
  }

  @Override
  public void serialize(ScreenLanguages object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("displayOrder", object.displayOrder);
    jgen.writeNumberField("id", object.id);
    // A null name is left out of the output while the int fields are always written, even when 0.
    if (object.name != null) {
      jgen.writeStringField("name", object.name);
    }
    jgen.writeNumberField("screenLanguageAvailableId", object.screenLanguageAvailableId);
    java.util.List<String> translatorIds = object.translatorIds;
    if (translatorIds != null) {
      jgen.writeFieldName("translatorIds");
      jgen.writeStartArray();
      for (String translatorId : translatorIds) {
        if (translatorId != null) {
          jgen.writeString(translatorId);
        }
      }
      jgen.writeEndArray();
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
