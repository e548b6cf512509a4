/*
 * Reads and writes CustomField as JSON through LoganSquare's JsonMapper on a Jackson streaming
 * parser and generator. parse refuses any value that is not an object, then walks each key and
 * value pair, passing the value to parseField. parseField matches keys case-sensitively to setters
 * and ignores unknown keys. serialize writes every int field and only the non-null string fields,
 * using the same keys parseField reads.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomField$$JsonObjectMapper extends JsonMapper<CustomField> {
  @Override
  public CustomField parse(JsonParser jsonParser) throws IOException {
    CustomField instance = new CustomField();
    // A fresh parser has no current token yet, so it advances once; a parser already on the
    // object's start token is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array, skipChildren jumps past it, and for a scalar it does nothing. In either case
    // the method returns null rather than a partly filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an array or object that parseField did not consume, this jumps to its end
      // so the loop resumes at the next field name; for scalars it has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomField instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("admindisplayorder".equals(fieldName)) {
      // getValueAsInt coerces instead of failing: the string "3" gives 3, true gives 1, and null
      // or unparseable text gives 0.
      instance.setAdminDisplayOrder(jsonParser.getValueAsInt());
    } else if ("adminhidden".equals(fieldName)) {
      instance.setAdminHidden(jsonParser.getValueAsInt());
    } else if ("answer".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null, an object or an array, and a number
      // comes back as its text.
      instance.setAnswer(jsonParser.getValueAsString(null));
    } else if ("bmActivated".equals(fieldName)) {
      instance.setBmActivated(jsonParser.getValueAsInt());
    } else if ("choices".equals(fieldName)) {
      instance.setChoices(jsonParser.getValueAsString(null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("fieldname".equals(fieldName)) {
      instance.setFieldName(jsonParser.getValueAsString(null));
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      instance.setOptions(jsonParser.getValueAsString(null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.getValueAsString(null));
    } else if ("rsvpdefaultqnid".equals(fieldName)) {
      instance.setRsvpDefaultQuestionId(jsonParser.getValueAsInt());
    } else if ("rsvpquestionid".equals(fieldName)) {
      instance.setRsvpQuestionId(jsonParser.getValueAsInt());
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTsCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTsUpdated(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("visibility".equals(fieldName)) {
      instance.setVisibility(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CustomField object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("admindisplayorder", object.getAdminDisplayOrder());
    jsonGenerator.writeNumberField("adminhidden", object.getAdminHidden());
    // Null strings are omitted, so parsing this output leaves those fields null, just as they were
    // on the written object.
    if (object.getAnswer() != null) {
      jsonGenerator.writeStringField("answer", object.getAnswer());
    }
    jsonGenerator.writeNumberField("bmActivated", object.getBmActivated());
    if (object.getChoices() != null) {
      jsonGenerator.writeStringField("choices", object.getChoices());
    }
    jsonGenerator.writeNumberField("displayorder", object.getDisplayOrder());
    if (object.getFieldName() != null) {
      jsonGenerator.writeStringField("fieldname", object.getFieldName());
    }
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    if (object.getOptions() != null) {
      jsonGenerator.writeStringField("options", object.getOptions());
    }
    if (object.getQuestion() != null) {
      jsonGenerator.writeStringField("question", object.getQuestion());
    }
    jsonGenerator.writeNumberField("rsvpdefaultqnid", object.getRsvpDefaultQuestionId());
    jsonGenerator.writeNumberField("rsvpquestionid", object.getRsvpQuestionId());
    jsonGenerator.writeNumberField("timestamp_created", object.getTsCreated());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTsUpdated());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    jsonGenerator.writeNumberField("visibility", object.getVisibility());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
