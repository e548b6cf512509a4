/*
 * Reads and writes BMSelectionDays, the response body of available days, with Jackson's streaming
 * API for LoganSquare. parse walks one object and passes each value to parseField, which handles
 * only "bmdays" and builds the list by sending each element to the BMSelectionDay mapper.
 * serialize writes that list back.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BMSelectionDays$$JsonObjectMapper extends JsonMapper<BMSelectionDays> {
  /**
   * Looked up once and reused for every element of bmdays.
   */
  private static final JsonMapper<BMSelectionDay> wellatia_mBMSELECTIONDAY__JSONOBJECTMAPPER = LoganSquare.mapperFor(BMSelectionDay.class);

  @Override
  public BMSelectionDays parse(JsonParser jsonParser) throws IOException {
    BMSelectionDays instance = new BMSelectionDays();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A body that is not an object is skipped and yields null. The caller then gets no
    // BMSelectionDays at all.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any field parseField ignores, so other top-level fields are passed
      // over.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BMSelectionDays instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bmdays".equals(fieldName)) {
      // A missing key leaves bmdays null. A non-array value, including null, also sets it to null,
      // and [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<BMSelectionDay> list = new ArrayList<BMSelectionDay>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object is added as null, so the list size always matches the
          // array length.
          list.add(wellatia_mBMSELECTIONDAY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.bmdays = list;
      } else {
        instance.bmdays = null;
      }
    }
  }

  @Override
  public void serialize(BMSelectionDays object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BMSelectionDay> lslist = object.bmdays;
    if (lslist != null) {
      jsonGenerator.writeFieldName("bmdays");
      jsonGenerator.writeStartArray();
      for (BMSelectionDay lsDay : lslist) {
        // Null days are left out, so serializing after parsing can give a shorter array.
        if (lsDay != null) {
          wellatia_mBMSELECTIONDAY__JSONOBJECTMAPPER.serialize(lsDay, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
