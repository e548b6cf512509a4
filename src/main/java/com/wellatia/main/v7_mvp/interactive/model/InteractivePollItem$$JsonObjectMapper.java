/*
 * Converts a poll's JSON object to and from InteractivePollItem. parseField fills the scalars
 * directly and turns the "choices" array into pollChoices using the choice mapper. It turns the
 * "votes" array into userChoices as Long values. serialize writes all fields back under the same
 * JSON keys, so the key strings here must stay in step with the model's annotations.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InteractivePollItem$$JsonObjectMapper extends JsonMapper<InteractivePollItem> {
  /**
   * The choice mapper is fetched once and reused for every element of every choices array.
   */
  private static final JsonMapper<InteractiveItemChoice> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractiveItemChoice.class);

  @Override
  public InteractivePollItem parse(JsonParser jsonParser) throws IOException {
    InteractivePollItem instance = new InteractivePollItem();
    if (jsonParser.getCurrentToken() == null)
    	jsonParser.nextToken();
    // A value that is not an object, JSON null included, yields null instead of an empty poll.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's closing brace, which leaves the parser where an enclosing
    // mapper expects it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractivePollItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("isCountDown".equals(fieldName)) {
      // isCountDown is read with Jackson's boolean coercion, which falls back to false for values
      // it cannot interpret.
      instance.isCountDown = jsonParser.getValueAsBoolean();
    } else if ("minimum".equals(fieldName)) {
      instance.minimum = jsonParser.getValueAsInt();
    } else if ("multiple".equals(fieldName)) {
      instance.multiple = jsonParser.getValueAsInt();
    } else if ("choices".equals(fieldName)) {
      // Only a real array builds a list. Any other value, including JSON null, sets pollChoices to
      // null rather than an empty list, so readers must check for null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<InteractiveItemChoice> collection0 = new ArrayList<InteractiveItemChoice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          InteractiveItemChoice item0;
          // The choice mapper stops on each element's closing brace, so the next nextToken lands
          // on the next element or on END_ARRAY. A non-object element becomes a null entry.
          item0 = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.pollChoices = collection0;
      } else {
        instance.pollChoices = null;
      }
    } else if ("remainSeconds".equals(fieldName)) {
      instance.remainSeconds = jsonParser.getValueAsInt();
    } else if ("votes".equals(fieldName)) {
      // The JSON key "votes" fills the userChoices field.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Long> collection0 = new ArrayList<Long>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Long item0;
          // JSON null elements are kept as null entries, so [3, null, 5] gives a three-entry list
          // whose middle entry is null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            item0 = null;
          } else {
            item0 = jsonParser.getValueAsLong();
          }
          collection0.add(item0);
        }
        instance.userChoices = collection0;
      } else {
        instance.userChoices = null;
      }
    }
  }

  @Override
  public void serialize(InteractivePollItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeNumberField("id", object.id);
    // The primitive fields are always written, using their default values when the JSON lacked
    // them.
    jsonGenerator.writeBooleanField("isCountDown", object.isCountDown);
    jsonGenerator.writeNumberField("minimum", object.minimum);
    jsonGenerator.writeNumberField("multiple", object.multiple);
    List<InteractiveItemChoice> lslist1 = object.pollChoices;
    // A null list omits the key entirely, while an empty list writes "choices": [].
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("choices");
      jsonGenerator.writeStartArray();

      for (InteractiveItemChoice lslistitem1 : lslist1) {
        // Null entries are skipped on output, so the list does not round-trip at the same size.
        if (lslistitem1 != null) {
          COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER.serialize(lslistitem1, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // remainSeconds sits between the two arrays in the output. parse matches keys by name, so this
    // order has no effect on reading.
    jsonGenerator.writeNumberField("remainSeconds", object.remainSeconds);
    List<Long> lslist11 = object.userChoices;
    if (lslist11 != null) {
      jsonGenerator.writeFieldName("votes");
      jsonGenerator.writeStartArray();

      for (Long lslistitem11 : lslist11) {
        // Null entries are dropped here too: [3, null, 5] is written as [3, 5].
        if (lslistitem11 != null) {
          jsonGenerator.writeNumber(lslistitem11);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
