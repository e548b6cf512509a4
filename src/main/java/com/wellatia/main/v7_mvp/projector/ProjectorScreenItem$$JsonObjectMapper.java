/*
 * Reads and writes ProjectorScreenItem as JSON with a Jackson streaming parser. parse walks one
 * object field by field and hands each value to parseField, which maps JSON keys onto fields and
 * passes each screensetting element to the setting mapper. serialize writes the same keys back.
 * Unknown keys and any nested content they hold are skipped, so extra server fields do not break
 * parsing.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProjectorScreenItem$$JsonObjectMapper extends JsonMapper<ProjectorScreenItem> {
  /**
   * Looked up once when the class loads and reused for every screensetting element in both
   * directions.
   */
  private static final JsonMapper<com.wellatia.main.v7_mvp.projector.ProjectorScreenSettingItem> COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.wellatia.main.v7_mvp.projector.ProjectorScreenSettingItem.class);

  @Override
  public ProjectorScreenItem parse(JsonParser jsonParser) throws IOException {
    ProjectorScreenItem instance = new ProjectorScreenItem();
    // A fresh parser has no current token yet; advancing puts it on the first token, such as
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, is skipped whole and yields null
    // instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on an unread object or array, for example an
      // unknown key "extra":{...}. skipChildren moves past it so the next nextToken lands on the
      // following field name. On scalars and after a fully read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProjectorScreenItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      // getValueAsInt yields 0 for a null or non-numeric value.
      instance.deleted = jsonParser.getValueAsInt();
    }
    else if ("displayorder".equals(fieldName)) {
      instance.displayOrder = jsonParser.getValueAsInt();
    }
    else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("roomCount".equals(fieldName)) {
      instance.roomCount = jsonParser.getValueAsInt();
    }
    else if ("screensetting".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.wellatia.main.v7_mvp.projector.ProjectorScreenSettingItem> collection2 = new ArrayList<com.wellatia.main.v7_mvp.projector.ProjectorScreenSettingItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.screenSetting = collection2;
      } else {
        // A non-array value, such as null, leaves screenSetting null rather than an empty list.
        instance.screenSetting = null;
      }
    }
  }

  @Override
  public void serialize(ProjectorScreenItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("displayorder", object.displayOrder);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("roomCount", object.roomCount);
    List<ProjectorScreenSettingItem> collection = object.screenSetting;
    if (collection != null) {
      jsonGenerator.writeFieldName("screensetting");
      jsonGenerator.writeStartArray();
      for (ProjectorScreenSettingItem element : collection) {
        if (element != null) {
          COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
