/*
 * Converts Criteria objects to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse makes sure it stands on an object, then loops over its
 * keys: it hands each value to parseField and skips whatever that call left unread. parseField
 * fills one property by key and passes each element of the choices array to the Choice mapper.
 * serialize writes the same keys back in the same order and leaves out null references, so
 * nullable properties survive a round trip, while int properties come back as 0 when they were
 * absent.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Criteria$$JsonObjectMapper extends JsonMapper<Criteria> {
  /**
   * Looked up once when the class loads and shared by every call; it parses and writes the
   * elements of the choices array.
   */
  private static final JsonMapper<Choice> CHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Choice.class);

  @Override
  public Criteria parse(JsonParser jsonParser) throws IOException {
    Criteria instance = new Criteria();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on a
    // value, as when a parent mapper hands it over, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, yields null; skipChildren passes over
    // an array so that the caller's next token comes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key. The name is read, the parser moves to its value, and after
    // parseField the call to skipChildren jumps past any object or array value that was not
    // consumed, such as one under an unknown key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Criteria instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("choices".equals(fieldName)) {
      // Any value that is not an array, null included, clears the list. Inside the array a null
      // element parses to null and is kept, so [null, {...}] gives a list of two.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Choice> collection1 = new ArrayList<Choice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(CHOICE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setChoices(collection1);
      } else {
        instance.setChoices(null);
      }
    } else if ("hiddenInstanceFormFieldId".equals(fieldName)) {
      instance.setHiddenInstanceFormFieldId(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      // VALUE_NULL becomes a null Long rather than 0, so an absent id and an explicit null both
      // leave the id null.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("instanceFormFieldId".equals(fieldName)) {
      instance.setInstanceFormFieldId(jsonParser.getValueAsInt());
    } else if ("instanceId".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("objectId".equals(fieldName)) {
      instance.setObjectId(jsonParser.getValueAsInt());
    } else if ("operator".equals(fieldName)) {
      instance.setOperator(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("value2".equals(fieldName)) {
      instance.setValue2(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Criteria object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the enclosing object, and the fields are written
    // into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Choice> lista = object.getChoices();
    if (lista != null) {
      jsonGenerator.writeFieldName("choices");
      jsonGenerator.writeStartArray();
      for (Choice choices1 : lista) {
        // Null elements are dropped, so the two-element list parsed from [null, {...}] is written
        // back as a one-element array.
        if (choices1 != null) {
          CHOICE__JSONOBJECTMAPPER.serialize(choices1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The int properties are always written, so one that was missing on input goes out as 0.
    jsonGenerator.writeNumberField("hiddenInstanceFormFieldId", object.getHiddenInstanceFormFieldId());
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    jsonGenerator.writeNumberField("instanceFormFieldId", object.getInstanceFormFieldId());
    jsonGenerator.writeNumberField("instanceId", object.getInstanceId());
    jsonGenerator.writeNumberField("objectId", object.getObjectId());
    if (object.getOperator() != null) {
      jsonGenerator.writeStringField("operator", object.getOperator());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getValue2() != null) {
      jsonGenerator.writeStringField("value2", object.getValue2());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
