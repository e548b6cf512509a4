/*
 * Converts VHMessageItem to and from JSON as a LoganSquare mapper, streaming with a Jackson parser
 * and generator. Parsing reads the fields of one object and keeps only id and isScreening.
 * Serializing writes both fields, wrapping them in braces only when asked.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VHMessageItem$$JsonObjectMapper extends JsonMapper<VHMessageItem> {
  @Override
  public VHMessageItem parse(JsonParser jsonParser) throws IOException {
    VHMessageItem instance = new VHMessageItem();
    // A fresh parser has no current token yet, so it is advanced once to reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, such as an array, is skipped whole, and null is returned instead of
      // an instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an unrecognised field holding an object or array, this skips its contents so the
      // loop resumes at the next field name. It does nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VHMessageItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("isScreening".equals(fieldName)) {
      instance.isScreening = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(VHMessageItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the two fields are written into an object the caller has
    // already opened.
    if (writeStartAndEnd) { jsonGenerator.writeStartObject(); }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeBooleanField("isScreening", object.isScreening);
    if (writeStartAndEnd) { jsonGenerator.writeEndObject(); }
  }
}
