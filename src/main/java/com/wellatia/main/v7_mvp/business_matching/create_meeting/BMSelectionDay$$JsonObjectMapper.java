/*
 * Reads and writes BMSelectionDay as JSON with Jackson's streaming API for LoganSquare. parse
 * walks one object's fields and hands each value to parseField. parseField fills name and start
 * and builds the timeslots list, passing each slot to the BMSelectionTime mapper. serialize writes
 * the same fields back the same way.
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

public final class BMSelectionDay$$JsonObjectMapper extends JsonMapper<BMSelectionDay> {
  /**
   * Looked up once when the class loads and reused for every timeslot in both parsing and writing.
   */
  private static final JsonMapper<BMSelectionTime> wellatia_mBMSELECTIONTIME__JSONOBJECTMAPPER = LoganSquare.mapperFor(BMSelectionTime.class);

  @Override
  public BMSelectionDay parse(JsonParser jsonParser) throws IOException {
    BMSelectionDay instance = new BMSelectionDay();
    // At the start of a stream no token has been read yet, so the first one is pulled. When called
    // for an array element, the parser already sits on that element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped whole and yields null. For example, a day given as
    // a number becomes a null entry in the caller's list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances from the field name to its value so parseField starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value parseField did not read, such as an unknown field holding an
      // object, so the loop stays on field names. After a fully read value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BMSelectionDay instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("start".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as a number.
      instance.start = jsonParser.getValueAsInt();
    }
    else if ("timeslots".equals(fieldName)) {
      // Any value that is not an array, including JSON null, sets timeslots to null rather than to
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<BMSelectionTime> list = new ArrayList<BMSelectionTime>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(wellatia_mBMSELECTIONTIME__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.timeslots = list;
      } else {
        instance.timeslots = null;
      }
    }
  }

  @Override
  public void serialize(BMSelectionDay object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null name is left out. start is always written, so 0 still appears as "start":0.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
            jsonGenerator.writeNumberField("start", object.start);
    List<BMSelectionTime> lslist = object.timeslots;
    if (lslist != null) {
      jsonGenerator.writeFieldName("timeslots");
      jsonGenerator.writeStartArray();
      for (BMSelectionTime lsTime : lslist) {
        // Null slots, such as those produced when parsing entries that were not objects, are
        // dropped from the output array.
        if (lsTime != null) {
          wellatia_mBMSELECTIONTIME__JSONOBJECTMAPPER.serialize(lsTime, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
