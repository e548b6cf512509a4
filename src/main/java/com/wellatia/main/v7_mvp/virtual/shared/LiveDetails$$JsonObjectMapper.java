/*
 * Reads and writes LiveDetails with a Jackson streaming parser and generator. parse walks one JSON
 * object key by key and hands each value to parseField, which fills the matching field and ignores
 * unknown keys. serialize writes the three texts only when they are non-null, and always writes
 * both numbers.
 */
package com.wellatia.main.v7_mvp.virtual.shared;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps LiveDetails to and from JSON. The keys are the field names; the two times are in seconds.
 */
public final class LiveDetails$$JsonObjectMapper extends JsonMapper<LiveDetails> {
  @Override
  public LiveDetails parse(JsonParser jsonParser) throws IOException {
    LiveDetails instance = new LiveDetails();
    // A fresh parser has no current token yet, so it is first moved onto the value's opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // For a non-object value such as an array, skipChildren moves past the whole value, so the
      // caller's parser stays in step before null is returned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField left unread (an unknown key, for
      // example), this skips to its end, so the next nextToken lands on the next key. For a plain
      // value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LiveDetails instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("eventDesc".equals(fieldName)) {
      instance.eventDesc = jsonParser.getValueAsString(null);
    } else if ("eventName".equals(fieldName)) {
      instance.eventName = jsonParser.getValueAsString(null);
    } else if ("eventTime".equals(fieldName)) {
      instance.eventTime = jsonParser.getValueAsString(null);
    } else if ("remainingTime".equals(fieldName)) {
      // A JSON null or text that is not a number reads as 0. Numeric text such as "42" reads as
      // 42.
      instance.remainingTime = jsonParser.getValueAsInt();
    } else if ("waitingTime".equals(fieldName)) {
      instance.waitingTime = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LiveDetails object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null text is left out, so parsing the output leaves that field null again.
    if (object.eventDesc != null) {
      jsonGenerator.writeStringField("eventDesc", object.eventDesc);
    }
    if (object.eventName != null) {
      jsonGenerator.writeStringField("eventName", object.eventName);
    }
    if (object.eventTime != null) {
      jsonGenerator.writeStringField("eventTime", object.eventTime);
    }
    jsonGenerator.writeNumberField("remainingTime", object.remainingTime);
    jsonGenerator.writeNumberField("waitingTime", object.waitingTime);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
