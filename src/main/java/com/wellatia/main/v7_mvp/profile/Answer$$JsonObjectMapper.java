/*
 * Converts Answer objects to and from JSON for LoganSquare using the Jackson streaming parser and
 * generator. parse puts the parser on an object, then walks its fields and hands each name and
 * value to parseField, which copies the five known keys onto a new Answer and ignores any other
 * key. serialize writes the same keys back, leaving out null strings and a null id. It wraps them
 * in braces only when asked, so a caller can write the fields inside an object it has already
 * opened.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Answer$$JsonObjectMapper extends JsonMapper<Answer> {
  @Override
  public Answer parse(JsonParser jsonParser) throws IOException {
    Answer instance = new Answer();
    // A new parser has no current token yet, so it is moved forward once before the START_OBJECT
    // check.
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
      // Skips the contents of a nested object or array, so an unknown structured field does not
      // break the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Answer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.answer = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A JSON null keeps id null; the int fields below have no such case and read a null or
      // non-numeric value as 0.
      instance.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else if ("instanceFieldChoiceId".equals(fieldName)) {
      instance.instanceFieldChoiceId = jsonParser.getValueAsInt();
    } else if ("instanceFieldId".equals(fieldName)) {
      instance.instanceFieldId = jsonParser.getValueAsInt();
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    }

  }

  @Override
  public void serialize(Answer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.answer != null) {
      jsonGenerator.writeStringField("answer", object.answer);
    }

    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id.longValue());
    }

    // The two int ids are always written, including 0.
    jsonGenerator.writeNumberField("instanceFieldChoiceId", object.instanceFieldChoiceId);
    jsonGenerator.writeNumberField("instanceFieldId", object.instanceFieldId);
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
