/*
 * Converts WordCloudAnswerItem objects to and from JSON using the LoganSquare mapper API over a
 * Jackson streaming parser and generator. parse walks one JSON object and hands each field to
 * parseField, and serialize writes the three fields back out.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WordCloudAnswerItem$$JsonObjectMapper extends JsonMapper<WordCloudAnswerItem> {
  @Override
  public WordCloudAnswerItem parse(JsonParser jsonParser) throws IOException {
    WordCloudAnswerItem instance = new WordCloudAnswerItem();
    // A parser that has not been read from yet has no current token, so it is advanced once to
    // reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before parseField reads it; the skipChildren after
      // it steps over nested objects or arrays of unknown fields, so the loop resumes at the next
      // name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WordCloudAnswerItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unrecognised field names match no branch and are ignored.
    if ("answer".equals(fieldName)) {
      instance.answer = jsonParser.getValueAsString(null);
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    }
    else if ("wcquestionid".equals(fieldName)) {
      instance.wcquestionid = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(WordCloudAnswerItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null answer is left out rather than written as JSON null, while both ids are always
    // written, as 0 when unset.
    if (object.answer != null) {
      jsonGenerator.writeStringField("answer", object.answer);
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("wcquestionid", object.wcquestionid);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
