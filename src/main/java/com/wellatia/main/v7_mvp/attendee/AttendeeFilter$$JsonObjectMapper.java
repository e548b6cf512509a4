/*
 * Converts an AttendeeFilter to and from JSON using LoganSquare over Jackson's streaming parser.
 * The key "fieldname" maps to fieldName and "fieldchoices" maps to the list fieldChoices, whose
 * elements go to the FieldChoice mapper. parse walks the keys of one object and hands each value
 * to parseField; serialize writes the same keys back and leaves out null values.
 */
package com.wellatia.main.v7_mvp.attendee;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AttendeeFilter$$JsonObjectMapper extends JsonMapper<AttendeeFilter> {
  /**
   * Looked up once when the class loads and reused for every list element, in both parsing and
   * writing.
   */
  private static final JsonMapper<FieldChoice> COM_WELLATIA_MAIN_V7_MVP_ATTENDEE_FIELDCHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FieldChoice.class);

  @Override
  public AttendeeFilter parse(JsonParser jsonParser) throws IOException {
    AttendeeFilter instance = new AttendeeFilter();
    // On a parser that has not been advanced yet, this moves it onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and the result is null; an array or a number at this
    // position gives null, not an empty filter.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, any value it left unread, such as an object under an unknown key, is
      // skipped, so the next loop step lands on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AttendeeFilter instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fieldchoices".equals(fieldName)) {
      // A JSON null or any other non-array value sets the list to null rather than to an empty
      // list. A non-object element adds a null entry, because the FieldChoice mapper returns null
      // for it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FieldChoice> list = new ArrayList<FieldChoice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_WELLATIA_MAIN_V7_MVP_ATTENDEE_FIELDCHOICE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.fieldChoices = list;
      } else {
        instance.fieldChoices = null;
      }
    } else if ("fieldname".equals(fieldName)) {
      instance.fieldName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AttendeeFilter object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<FieldChoice> lslocalfieldChoices = object.fieldChoices;
    // A null list leaves the key out entirely. Null elements are dropped, so a list [a, null, b]
    // is written as two objects.
    if (lslocalfieldChoices != null) {
      jsonGenerator.writeFieldName("fieldchoices");
      jsonGenerator.writeStartArray();
      for (FieldChoice element : lslocalfieldChoices) {
        if (element != null) {
          COM_WELLATIA_MAIN_V7_MVP_ATTENDEE_FIELDCHOICE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.fieldName != null) {
      jsonGenerator.writeStringField("fieldname", object.fieldName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
