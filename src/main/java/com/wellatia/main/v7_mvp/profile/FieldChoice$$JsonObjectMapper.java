/*
 * Reads and writes FieldChoice objects as flat JSON objects made of two strings and five ints.
 * parse advances a fresh parser, returns null for any value that is not an object, and feeds each
 * key to parseField, skipping any nested value afterward. serialize emits the same keys and leaves
 * out answer and title when they are null.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FieldChoice$$JsonObjectMapper extends JsonMapper<FieldChoice> {
  @Override
  public FieldChoice parse(JsonParser jsonParser) throws IOException {
    FieldChoice instance = new FieldChoice();
    // Only a parser with no current token is advanced, so a parent mapper can hand over a parser
    // that already stands on this object's start token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For example, a JSON null element in a choices array gives null here.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on key boundaries when an unknown key holds an object or an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FieldChoice instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.setAnswer(jsonParser.getValueAsString(null));
    } else if ("choicelimit".equals(fieldName)) {
      // getValueAsInt yields 0 for null or a non-numeric value, so a missing choicelimit and a
      // null one look the same.
      instance.setChoicelimit(jsonParser.getValueAsInt());
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayorder(jsonParser.getValueAsInt());
    } else if ("hasText".equals(fieldName)) {
      // hasText is kept as an int; Jackson converts a JSON true or false here to 1 or 0.
      instance.setHasText(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FieldChoice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAnswer() != null) {
      jsonGenerator.writeStringField("answer", object.getAnswer());
    }
    // The five int properties are written without condition, so a round trip turns a missing value
    // into an explicit 0.
    jsonGenerator.writeNumberField("choicelimit", object.getChoicelimit());
    jsonGenerator.writeNumberField("displayorder", object.getDisplayorder());
    jsonGenerator.writeNumberField("hasText", object.getHasText());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
