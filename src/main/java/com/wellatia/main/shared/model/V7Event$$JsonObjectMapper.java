/*
 * Reads a V7Event from a Jackson token stream for LoganSquare and writes one back out. parse walks
 * the top-level object key by key and hands each value to parseField, which assigns the matching
 * V7Event field and ignores unknown keys. serialize writes the same keys, leaving out null strings
 * and a null banner list but always writing the three numbers. A round trip keeps only each
 * banner's filepath, because neither direction handles any other banner field.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.wellatia.main.greendao.CDBanner;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps V7Event to and from JSON. The keys are the field names; "banners" is an array of objects
 * of which only "filepath" is read.
 */
public final class V7Event$$JsonObjectMapper extends JsonMapper<V7Event> {
  /**
   * Returns null, not an empty event, when the input does not start with an object; if there is no
   * current token, the parser is advanced first, so this works on a fresh parser as well as on one
   * already positioned at the value.
   */
  @Override
  public V7Event parse(JsonParser jsonParser) throws IOException {
    V7Event instance = new V7Event();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // skipChildren consumes the whole array or object, leaving the parser after the value for
      // whatever reads next; on a scalar it does nothing.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren skips any object or array value that parseField did not consume, such as an
      // unknown "extra": {"a":1}, so the loop resumes at the next key. For values parseField read
      // fully, it does nothing, because the parser then sits on an end token or a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7Event instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      // Anything but an array leaves the list null; entries that are not objects are skipped.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CDBanner> collection = new ArrayList<CDBanner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            continue;
          }
          CDBanner banner = new CDBanner();
          while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String bannerField = jsonParser.getCurrentName();
            // Steps from key to value as parse does, one level down; unknown banner keys are
            // skipped together with any nested content.
            jsonParser.nextToken();
            if ("filepath".equals(bannerField)) {
              // getValueAsString(null) yields null for a JSON null or a non-scalar value, so
              // filepath stays null in that case.
              banner.setFilepath(jsonParser.getValueAsString(null));
            }
            jsonParser.skipChildren();
          }
          collection.add(banner);
        }
        instance.banners = collection;
      } else {
        instance.banners = null;
      }
    } else if ("endDate".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsString(null);
    } else if ("endTimeMillis".equals(fieldName)) {
      // Numeric strings such as "5" are converted to 5, while a JSON null or text that is not a
      // number reads as 0.
      instance.endTimeMillis = jsonParser.getValueAsLong();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("mainLogo".equals(fieldName)) {
      instance.mainLogo = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("organizerName".equals(fieldName)) {
      instance.organizerName = jsonParser.getValueAsString(null);
    } else if ("startDate".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsString(null);
    } else if ("startTimeMillis".equals(fieldName)) {
      instance.startTimeMillis = jsonParser.getValueAsLong();
    } else if ("venue".equals(fieldName)) {
      instance.venue = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(V7Event object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list is left out entirely, whereas an empty list is written as "banners": [], so
    // parsing can tell the two apart.
    if (object.banners != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (CDBanner banner : object.banners) {
        jsonGenerator.writeStartObject();
        // Each banner becomes an object holding only filepath, or {} when filepath is null.
        if (banner.getFilepath() != null) {
          jsonGenerator.writeStringField("filepath", banner.getFilepath());
        }
        jsonGenerator.writeEndObject();
      }
      jsonGenerator.writeEndArray();
    }
    if (object.endDate != null) {
      jsonGenerator.writeStringField("endDate", object.endDate);
    }
    // The numbers are written without a null check, unlike the string fields, so these three keys
    // are always present in the output.
    jsonGenerator.writeNumberField("endTimeMillis", object.endTimeMillis);
    jsonGenerator.writeNumberField("id", object.id);
    if (object.mainLogo != null) {
      jsonGenerator.writeStringField("mainLogo", object.mainLogo);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.organizerName != null) {
      jsonGenerator.writeStringField("organizerName", object.organizerName);
    }
    if (object.startDate != null) {
      jsonGenerator.writeStringField("startDate", object.startDate);
    }
    jsonGenerator.writeNumberField("startTimeMillis", object.startTimeMillis);
    if (object.venue != null) {
      jsonGenerator.writeStringField("venue", object.venue);
    }
    // Passing writeStartAndEnd as false lets a caller write these fields into an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
