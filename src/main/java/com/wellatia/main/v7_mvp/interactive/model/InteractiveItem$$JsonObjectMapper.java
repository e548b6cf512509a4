/*
 * Converts between JSON and InteractiveItem with Jackson's streaming parser and generator. parse
 * walks one JSON object and gives each value to parseField, which fills the matching field. The
 * "poll" and "wordCloud" objects are handed to the InteractivePollItem and
 * InteractiveWordCloudItem mappers. serialize writes the same keys back, calling those mappers for
 * the nested objects.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InteractiveItem$$JsonObjectMapper extends JsonMapper<InteractiveItem> {
  /**
   * Nested mappers are looked up once through LoganSquare and shared by all parse and serialize
   * calls.
   */
  private static final JsonMapper<InteractivePollItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractivePollItem.class);
  private static final JsonMapper<InteractiveWordCloudItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractiveWordCloudItem.class);

  @Override
  public InteractiveItem parse(JsonParser jsonParser) throws IOException {
    InteractiveItem instance = new InteractiveItem();
    // A fresh parser sits before any token, so it is advanced once; a parser already on the value,
    // as when an outer mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null)
    	jsonParser.nextToken();
    // A JSON null or any other non-object value yields null, and its content is skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and fills the instance. skipChildren moves only
    // if the parser still sits on an opening brace or bracket, so an unknown nested object or
    // array is passed over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored. A value that cannot be read as a number gives
    // 0, and getValueAsString(null) gives null for JSON null or non-scalar values.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("showResult".equals(fieldName)) {
      instance.isShowResult = jsonParser.getValueAsInt();
    } else if ("poll".equals(fieldName)) {
      // The nested mapper consumes the whole poll object and stops on its closing brace, so the
      // loop's skipChildren does nothing afterwards.
      instance.pollItem = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("wordCloud".equals(fieldName)) {
      instance.wordCloudItem = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(InteractiveItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // id and showResult are primitives and are always written, as 0 when unset. Reference fields
    // are written only when non-null, so a missing key on output means null.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("showResult", object.isShowResult);
    if (object.pollItem != null) {
      jsonGenerator.writeFieldName("poll");
      COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER.serialize(object.pollItem, jsonGenerator, true);
    }

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }

    if (object.wordCloudItem != null) {
      jsonGenerator.writeFieldName("wordCloud");
      COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER.serialize(object.wordCloudItem, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
