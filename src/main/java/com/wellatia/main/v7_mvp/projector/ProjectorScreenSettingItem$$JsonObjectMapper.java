/*
 * Reads and writes one ProjectorScreenSettingItem in the same streaming style as the screen
 * mapper, which calls it for each screensetting element. Keys are matched exactly, so "instanceid"
 * is all lowercase while "screenId" keeps its capital I.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProjectorScreenSettingItem$$JsonObjectMapper extends JsonMapper<ProjectorScreenSettingItem> {

  @Override
  public ProjectorScreenSettingItem parse(JsonParser jsonParser) throws IOException {
    ProjectorScreenSettingItem instance = new ProjectorScreenSettingItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element is skipped and returns null, which the screen mapper still adds to its
    // list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProjectorScreenSettingItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("instanceid".equals(fieldName)) {
      instance.instanceId = jsonParser.getValueAsInt();
    }
    else if ("screenId".equals(fieldName)) {
      instance.screenId = jsonParser.getValueAsInt();
    }
    else if ("value".equals(fieldName)) {
      // getValueAsString(null) returns the text of a scalar value, and null for a JSON null or a
      // nested value.
      instance.value = jsonParser.getValueAsString(null);
    }
    else if ("variable".equals(fieldName)) {
      instance.variable = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ProjectorScreenSettingItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("instanceid", object.instanceId);
    jsonGenerator.writeNumberField("screenId", object.screenId);
    // String fields are left out when null, while the three numbers are always written, as 0 if
    // never set.
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (object.variable != null) {
      jsonGenerator.writeStringField("variable", object.variable);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
