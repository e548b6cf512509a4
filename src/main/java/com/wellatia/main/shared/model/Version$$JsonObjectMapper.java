/*
 * Reads and writes a Version as a flat JSON object over Jackson's streaming parser and generator.
 * parse steps to the opening brace, then reads each key, moves to its value and passes it to
 * parseField, which fills one of the four fields and ignores any other key. serialize always
 * writes both numbers but leaves out a string that is null. Parsing that output gives null again
 * for the missing string, so a round trip keeps the same values.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps Version to and from JSON. The keys are the field names.
 */
public final class Version$$JsonObjectMapper extends JsonMapper<Version> {
  @Override
  public Version parse(JsonParser jsonParser) throws IOException {
    Version instance = new Version();
    // A parser that has not been read yet has no current token, so one step moves it onto the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A JSON null, a scalar or an array gives null. skipChildren consumes an array so the parser
      // is left after it.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A nested object or array under any key is passed over here, so the next token read is the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Version instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("compulsory".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number, such as JSON null.
      instance.compulsory = jsonParser.getValueAsInt();
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("versionCode".equals(fieldName)) {
      instance.versionCode = jsonParser.getValueAsInt();
    } else if ("versionName".equals(fieldName)) {
      instance.versionName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Version object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, for a caller that has already opened the object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("compulsory", object.compulsory);
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    jsonGenerator.writeNumberField("versionCode", object.versionCode);
    if (object.versionName != null) {
      jsonGenerator.writeStringField("versionName", object.versionName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
