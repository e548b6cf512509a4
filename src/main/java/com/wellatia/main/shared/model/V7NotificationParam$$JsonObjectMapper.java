/*
 * Reads and writes V7NotificationParam as a flat JSON object with lowercase keys, using Jackson
 * streaming tokens under LoganSquare's JsonMapper contract. parse checks that the parser sits on
 * an object, then walks its fields and hands each key and value to parseField, which fills the
 * instance through its setters. serialize writes the same keys back, so a written object parses
 * into an equal one; a string left null is omitted and comes back null.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7NotificationParam$$JsonObjectMapper extends JsonMapper<V7NotificationParam> {
  @Override
  public V7NotificationParam parse(JsonParser jsonParser) throws IOException {
    com.wellatia.main.shared.model.V7NotificationParam instance = new com.wellatia.main.shared.model.V7NotificationParam();
    // A fresh parser has no current token yet, so one step reaches the first token; a parser
    // already positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over a nested object or array under a key that parseField did not consume, so
      // unknown structured values never derail the loop; on a scalar this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7NotificationParam instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys fall through and are ignored. getValueAsInt turns a numeric string such as
    // "12" into 12, and gives 0 for null or for text that is not a number.
    if ("messageid".equals(fieldName)) {
      instance.setMessageId(jsonParser.getValueAsInt());
    } else if ("moduleid".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsInt());
    } else if ("parentid".equals(fieldName)) {
      instance.setParentId(jsonParser.getValueAsInt());
    } else if ("previewhidden".equals(fieldName)) {
      instance.setPreviewHidden(jsonParser.getValueAsInt());
    } else if ("previewimage".equals(fieldName)) {
      instance.setPreviewImage(jsonParser.getValueAsString(null));
    } else if ("previewmessage".equals(fieldName)) {
      instance.setPreviewMessage(jsonParser.getValueAsString(null));
    } else if ("previewtitle".equals(fieldName)) {
      instance.setPreviewTitle(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(V7NotificationParam object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The four ints are written every time, so an id that was never set appears as 0; the strings
    // below are written only when non-null.
    jsonGenerator.writeNumberField("messageid", object.getMessageId());
    jsonGenerator.writeNumberField("moduleid", object.getModuleId());
    jsonGenerator.writeNumberField("parentid", object.getParentId());
    jsonGenerator.writeNumberField("previewhidden", object.getPreviewHidden());
    if (object.getPreviewImage() != null) {
      jsonGenerator.writeStringField("previewimage", object.getPreviewImage());
    }
    if (object.getPreviewMessage() != null) {
      jsonGenerator.writeStringField("previewmessage", object.getPreviewMessage());
    }
    if (object.getPreviewTitle() != null) {
      jsonGenerator.writeStringField("previewtitle", object.getPreviewTitle());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
