/*
 * A LoganSquare JsonMapper for V7EventSettings that reads and writes one key, "event_timezone".
 * parse walks a single JSON object and sends each field to parseField, which ignores every key but
 * that one. serialize writes that key only when the value is non-null.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7EventSettings$$JsonObjectMapper extends JsonMapper<V7EventSettings> {

  @Override
  public V7EventSettings parse(JsonParser jsonParser) throws IOException {
    V7EventSettings instance = new V7EventSettings();
    // A parser that has not been advanced yet sits on no token, so it is moved once onto the first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array or a scalar, is skipped and the method returns
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME and then steps onto its value. skipChildren passes over any
    // nested object or array of an unhandled key, so the next nextToken lands on the following
    // field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7EventSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("event_timezone".equals(fieldName)) {
      // JSON null gives null, while numbers and booleans come through as their text.
      instance.setEventTimeZone(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(V7EventSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, so the caller can place them inside an enclosing
    // object it opens and closes itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null time zone is left out rather than written as JSON null. Parsing that output then
    // leaves the field null, so the round trip holds.
    if (object.getEventTimeZone() != null) {
      jsonGenerator.writeStringField("event_timezone", object.getEventTimeZone());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
