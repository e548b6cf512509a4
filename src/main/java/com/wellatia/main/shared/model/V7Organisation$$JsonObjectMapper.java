/*
 * Converts V7Organisation to and from JSON: parse moves the parser onto the object, reads it key
 * by key through parseField and returns null for anything that is not an object, while serialize
 * writes the non-null strings and always the subscription status.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps V7Organisation to and from JSON. The keys are the field names; a numeric "id" is read as
 * its text.
 */
public final class V7Organisation$$JsonObjectMapper extends JsonMapper<V7Organisation> {
  @Override
  public V7Organisation parse(JsonParser jsonParser) throws IOException {
    V7Organisation instance = new V7Organisation();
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
      // Skips an object or array under an unknown key so the next turn starts on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7Organisation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      // A number gives its text, e.g. 42 sets "42"; a JSON null gives null.
      instance.id = jsonParser.getValueAsString(null);
    } else if ("logoPath".equals(fieldName)) {
      instance.logoPath = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("subscriptionStatus".equals(fieldName)) {
      // A missing key, a JSON null or non-numeric text leaves 0, which the class reads as not
      // following.
      instance.subscriptionStatus = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(V7Organisation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.id != null) {
      // The id always goes out as a string, so an id read from 42 is written back as "42".
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.logoPath != null) {
      jsonGenerator.writeStringField("logoPath", object.logoPath);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // Written even when 0, unlike the string fields, which are dropped when null.
    jsonGenerator.writeNumberField("subscriptionStatus", object.subscriptionStatus);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
