/*
 * Maps GuestItem objects to and from JSON and hands nested values to the mappers for
 * InstanceField, Answer, FieldChoice and Object. parse positions the parser on an object, walks
 * its keys through parseField and skips any value a key left unread; parseField dispatches on the
 * key and builds the answers and choices lists element by element. serialize writes the keys in a
 * fixed order. It always writes booleans and ints, and writes object, list and string properties
 * only when they are non-null.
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

public final class GuestItem$$JsonObjectMapper extends JsonMapper<GuestItem> {
  /**
   * Each delegate mapper is resolved once when the class loads and reused for every item.
   */
  private static final JsonMapper<InstanceField> INSTANCEFIELD__JSONOBJECTMAPPER = LoganSquare.mapperFor(InstanceField.class);
  /**
   * The answer key can hold any JSON value, so it goes through the mapper LoganSquare supplies for
   * Object rather than a typed one.
   */
  private static final JsonMapper<Object> JAVA_LANG_OBJECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);
  private static final JsonMapper<Answer> ANSWER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Answer.class);
  private static final JsonMapper<FieldChoice> FIELDCHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FieldChoice.class);

  @Override
  public GuestItem parse(JsonParser jsonParser) throws IOException {
    GuestItem instance = new GuestItem();
    // A new parser is advanced to its first token; one handed over partway through the stream
    // stays on its current token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, such as a null inside a customFields array, yields null after
      // skipChildren has passed over any array.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past an unread object or array, such as the value of an unknown key. After the list
      // and nested-object branches the parser already stands on the closing token, so this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GuestItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.setAnswer(JAVA_LANG_OBJECT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("answers".equals(fieldName)) {
      // A non-array value, null included, sets answers to null rather than to an empty list; null
      // elements inside the array are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Answer> collection1 = new ArrayList<Answer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(ANSWER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAnswers(collection1);
      } else {
        instance.setAnswers(null);
      }
    } else if ("choices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<FieldChoice> collection2 = new ArrayList<FieldChoice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(FIELDCHOICE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setChoices(collection2);
      } else {
        instance.setChoices(null);
      }
    } else if ("compulsory".equals(fieldName)) {
      // getValueAsBoolean gives false for null and true for a nonzero integer, so 1 and true both
      // set compulsory.
      instance.setCompulsory(jsonParser.getValueAsBoolean());
    } else if ("disabled".equals(fieldName)) {
      instance.setDisabled(jsonParser.getValueAsBoolean());
    } else if ("displayOrder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      // A JSON null stays a null Long instead of becoming 0.
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
    } else if ("instanceField".equals(fieldName)) {
      instance.setInstanceField(INSTANCEFIELD__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("isValid".equals(fieldName)) {
      // The JSON key isValid goes to setValid, the setter paired with isValid().
      instance.setValid(jsonParser.getValueAsBoolean());
    } else if ("link".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString(null));
    } else if ("matchAllCriteria".equals(fieldName)) {
      // An int flag: JSON true becomes 1, and false or null become 0.
      instance.setMatchAllCriteria(jsonParser.getValueAsInt());
    } else if ("tempCompulsory".equals(fieldName)) {
      instance.setTempCompulsory(jsonParser.getValueAsBoolean());
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("visibility".equals(fieldName)) {
      instance.setVisibility(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(GuestItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null answer is left out. Otherwise the key is written first and the Object mapper writes
    // the value together with its own delimiters.
    if (object.getAnswer() != null) {
      jsonGenerator.writeFieldName("answer");
      JAVA_LANG_OBJECT__JSONOBJECTMAPPER.serialize(object.getAnswer(), jsonGenerator, true);
    }
    List<Answer> lista = object.getAnswers();
    if (lista != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();
      for (Answer answers1 : lista) {
        // Null list entries are dropped, so a list parsed from [null, {...}] is written back with
        // one element.
        if (answers1 != null) {
          ANSWER__JSONOBJECTMAPPER.serialize(answers1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<FieldChoice> lista2 = object.getChoices();
    if (lista2 != null) {
      jsonGenerator.writeFieldName("choices");
      jsonGenerator.writeStartArray();
      for (FieldChoice choices2 : lista2) {
        if (choices2 != null) {
          FIELDCHOICE__JSONOBJECTMAPPER.serialize(choices2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Booleans and ints are written whatever their value, so a field that was missing on input
    // comes back as false or 0.
    jsonGenerator.writeBooleanField("compulsory", object.isCompulsory());
    jsonGenerator.writeBooleanField("disabled", object.isDisabled());
    jsonGenerator.writeNumberField("displayOrder", object.getDisplayOrder());
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("id", object.getId());
    }
    if (object.getInstanceField() != null) {
      // The field name has to come first, because with true the nested mapper writes only the
      // braces and their contents.
      jsonGenerator.writeFieldName("instanceField");
      INSTANCEFIELD__JSONOBJECTMAPPER.serialize(object.getInstanceField(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("isValid", object.isValid());
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("link", object.getLink());
    }
    jsonGenerator.writeNumberField("matchAllCriteria", object.getMatchAllCriteria());
    jsonGenerator.writeBooleanField("tempCompulsory", object.isTempCompulsory());
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    jsonGenerator.writeNumberField("visibility", object.getVisibility());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
