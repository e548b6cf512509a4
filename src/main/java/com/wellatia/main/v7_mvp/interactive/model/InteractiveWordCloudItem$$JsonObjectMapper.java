/*
 * Converts a word cloud JSON object to and from InteractiveWordCloudItem. parse walks the object
 * and parseField fills the fields, building the answers list with the WordCloudAnswerItem mapper.
 * serialize writes the answers array first, then the three numbers.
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

public final class InteractiveWordCloudItem$$JsonObjectMapper extends JsonMapper<InteractiveWordCloudItem> {
  /**
   * The answer mapper is fetched once and reused for every element of every answers array.
   */
  private static final JsonMapper<WordCloudAnswerItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordCloudAnswerItem.class);

  @Override
  public InteractiveWordCloudItem parse(JsonParser jsonParser) throws IOException {
    InteractiveWordCloudItem instance = new InteractiveWordCloudItem();
    if (jsonParser.getCurrentToken() == null)
    	jsonParser.nextToken();
    // Non-object input, JSON null included, returns null after its content is skipped.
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
  public void parseField(InteractiveWordCloudItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WordCloudAnswerItem> collection0 = new ArrayList<WordCloudAnswerItem>();
        // The answer mapper stops on each element's closing brace, so this loop advances element
        // by element until END_ARRAY. A non-object element becomes a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WordCloudAnswerItem item0;
          item0 = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(item0);
        }
        instance.answers = collection0;
      } else {
        // Any non-array value, JSON null included, sets answers to null rather than an empty list.
        instance.answers = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("numchars".equals(fieldName)) {
      instance.numOfChars = jsonParser.getValueAsInt();
    } else if ("numwords".equals(fieldName)) {
      instance.numOfWords = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(InteractiveWordCloudItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<WordCloudAnswerItem> lslist0 = object.answers;
    // A null list omits the "answers" key, and null entries inside the list are skipped on output.
    if (lslist0 != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();

      for (WordCloudAnswerItem lslistitem0 : lslist0) {
        if (lslistitem0 != null) {
          COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER.serialize(lslistitem0, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // The numeric fields are always written, as 0 when unset.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("numchars", object.numOfChars);
    jsonGenerator.writeNumberField("numwords", object.numOfWords);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
