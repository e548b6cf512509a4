/*
 * Reads and writes FieldChoice JSON with the keys "displayorder", "id" and "title". It uses the
 * same key-by-key object loop as the AttendeeFilter mapper, so input that is not an object yields
 * null.
 */
package com.wellatia.main.v7_mvp.attendee;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FieldChoice$$JsonObjectMapper extends JsonMapper<FieldChoice> {
  @Override
  public FieldChoice parse(JsonParser jsonParser) throws IOException {
    FieldChoice instance = new FieldChoice();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FieldChoice instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayorder".equals(fieldName)) {
      // A JSON null or a non-numeric value becomes 0, the Jackson default for getValueAsInt.
      instance.displayOrder = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      // An explicit JSON null keeps id null, which the boxed Integer can hold and displayOrder
      // cannot.
      instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FieldChoice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // displayorder is always written, even when it is 0, while id and title are left out when
    // null.
    jsonGenerator.writeNumberField("displayorder", object.displayOrder);
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
