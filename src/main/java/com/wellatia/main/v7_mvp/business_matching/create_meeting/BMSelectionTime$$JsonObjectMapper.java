/*
 * Reads and writes BMSelectionTime, one offered slot, with Jackson's streaming API for
 * LoganSquare. parse walks one object and passes each value to parseField, which fills the four
 * known fields by exact name and ignores the rest. serialize always writes both numbers and writes
 * the text fields only when they are set.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BMSelectionTime$$JsonObjectMapper extends JsonMapper<BMSelectionTime> {
  @Override
  public BMSelectionTime parse(JsonParser jsonParser) throws IOException {
    BMSelectionTime instance = new BMSelectionTime();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A slot that is not an object is skipped and returns null, so the day mapper stores a null
    // entry for it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value under an unknown field, keeping the loop on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BMSelectionTime instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("end".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, and the same holds for
      // start below.
      instance.end = jsonParser.getValueAsInt();
    }
    else if ("endString".equals(fieldName)) {
      instance.endString = jsonParser.getValueAsString(null);
    }
    else if ("start".equals(fieldName)) {
      instance.start = jsonParser.getValueAsInt();
    }
    else if ("startString".equals(fieldName)) {
      instance.startString = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(BMSelectionTime object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
            // end and start are always written, even when left at 0. The string forms are written
            // only when non-null.
            jsonGenerator.writeNumberField("end", object.end);
    if (object.endString != null) {
      jsonGenerator.writeStringField("endString", object.endString);
    }
            jsonGenerator.writeNumberField("start", object.start);
    if (object.startString != null) {
      jsonGenerator.writeStringField("startString", object.startString);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
