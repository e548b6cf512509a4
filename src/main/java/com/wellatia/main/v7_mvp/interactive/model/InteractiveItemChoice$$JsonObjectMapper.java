/*
 * Reads and writes one poll choice as a JSON object through Jackson's streaming API. parse checks
 * that an object starts, then passes each key and value to parseField. parseField copies the five
 * known keys into the matching fields and ignores the rest. serialize writes those keys back in a
 * fixed order.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InteractiveItemChoice$$JsonObjectMapper extends JsonMapper<InteractiveItemChoice> {

  @Override
  public InteractiveItemChoice parse(JsonParser jsonParser) throws IOException {
    InteractiveItemChoice instance = new InteractiveItemChoice();
    if (jsonParser.getCurrentToken() == null)
    	jsonParser.nextToken();
    // Non-object input, such as a JSON null inside a choices array, returns null after its content
    // is skipped; the calling list mapper stores that null as an entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's closing brace, which leaves the parser where an enclosing
    // array loop expects it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveItemChoice instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A missing displayorder stays 0, and a value that cannot be read as a number also gives 0.
    // voteRate is kept as text, or null for JSON null.
    if ("displayorder".equals(fieldName)) {
      instance.displayorder = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("pollid".equals(fieldName)) {
      instance.pollid = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("voteRate".equals(fieldName)) {
      instance.voteRate = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(InteractiveItemChoice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The three numeric fields are always written, so a default 0 cannot be told apart from a real
    // 0 on output. Null strings are left out.
    jsonGenerator.writeNumberField("displayorder", object.displayorder);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("pollid", object.pollid);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.voteRate != null) {
      jsonGenerator.writeStringField("voteRate", object.voteRate);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
