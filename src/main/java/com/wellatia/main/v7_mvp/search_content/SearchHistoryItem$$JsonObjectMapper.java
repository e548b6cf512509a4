/*
 * Reads and writes SearchHistoryItem objects as JSON through Jackson streaming; LoganSquare uses
 * it for this class, including for parseList in the presenter. parse walks one object field by
 * field, handing each value to parseField and skipping whatever it leaves unread; serialize writes
 * the three fields back out.
 */
package com.wellatia.main.v7_mvp.search_content;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SearchHistoryItem$$JsonObjectMapper extends JsonMapper<SearchHistoryItem> {
  @Override
  public SearchHistoryItem parse(JsonParser jsonParser) throws IOException {
    SearchHistoryItem instance = new SearchHistoryItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not a JSON object, such as an array or a number, is skipped and yields null
    // instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren passes over a nested object or array value, so an unknown or oddly typed
      // field does not leave the parser inside it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SearchHistoryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("term".equals(fieldName)) {
      instance.term = jsonParser.getValueAsString(null);
    } else if ("timestamp_created".equals(fieldName)) {
      instance.timestamp_created = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(SearchHistoryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    // A null term is omitted, while id and timestamp_created are always written, as 0 when unset.
    if (object.term != null) {
      jsonGenerator.writeStringField("term", object.term);
    }
    jsonGenerator.writeNumberField("timestamp_created", object.timestamp_created);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
