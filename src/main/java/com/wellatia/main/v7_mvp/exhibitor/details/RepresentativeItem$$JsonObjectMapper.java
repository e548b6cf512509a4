/*
 * Converts RepresentativeItem objects to and from JSON with the Jackson streaming API for
 * LoganSquare, which the presenter uses through parseList. parse walks one object's fields and
 * hands each to parseField to fill the matching public field, and serialize writes the same fields
 * back.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RepresentativeItem$$JsonObjectMapper extends JsonMapper<RepresentativeItem> {
  @Override
  public RepresentativeItem parse(JsonParser jsonParser) throws IOException {
    RepresentativeItem instance = new RepresentativeItem();
    // If the parser has not been advanced yet, it moves to the first token. Any token other than
    // an object start is skipped and yields null, so a JSON null element becomes a null list
    // entry.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For each field the name is read, the parser steps to the value, and the field is set.
    // skipChildren then passes over a nested object or array value such as the profile as a whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RepresentativeItem instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    // Unknown names are ignored. getValueAsInt gives 0 for null or non-numeric values, and
    // getValueAsString(null) gives null for a non-scalar value.
    if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("displayorder".equals(fieldName)) {
      instance.displayorder = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("instanceid".equals(fieldName)) {
      instance.instanceid = jsonParser.getValueAsInt();
    } else if ("objectid".equals(fieldName)) {
      instance.objectid = jsonParser.getValueAsInt();
    } else if ("roleid".equals(fieldName)) {
      instance.roleid = jsonParser.getValueAsInt();
    } else if ("userid".equals(fieldName)) {
      instance.userid = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(RepresentativeItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Description is left out when null, while every int field is always written; ints missing
    // from parsed input come back as 0.
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("displayorder", object.displayorder);
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("instanceid", object.instanceid);
    jsonGenerator.writeNumberField("objectid", object.objectid);
    jsonGenerator.writeNumberField("roleid", object.roleid);
    jsonGenerator.writeNumberField("userid", object.userid);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
