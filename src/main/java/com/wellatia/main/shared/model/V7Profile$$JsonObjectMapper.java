/*
 * Converts V7Profile to and from JSON. parse reads one object key by key through parseField, which
 * hands "instanceUser" to the V7InstanceUser mapper and builds "bmChoicesIds" from the array.
 * serialize writes the keys in alphabetical order, skipping null strings, a null list and a null
 * instanceUser. Unknown keys are skipped, and a non-object value parses to null.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps V7Profile to and from JSON. The keys are the field names; "instanceUser" is a nested
 * V7InstanceUser object and "bmChoicesIds" an array of numbers.
 */
public final class V7Profile$$JsonObjectMapper extends JsonMapper<V7Profile> {
  /**
   * Looked up once at class load and shared by all calls.
   */
  private static final JsonMapper<V7InstanceUser> instanceUserMapper = LoganSquare.mapperFor(V7InstanceUser.class);

  @Override
  public V7Profile parse(JsonParser jsonParser) throws IOException {
    V7Profile instance = new V7Profile();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(V7Profile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("biography".equals(fieldName)) {
      instance.biography = jsonParser.getValueAsString(null);
    } else if ("bmChoicesIds".equals(fieldName)) {
      // Anything but an array leaves the list null; JSON nulls inside the array stay null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A fresh list each time, so a repeated key replaces rather than extends the earlier list.
        ArrayList<Integer> collection = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read with getValueAsInt, so [4, "7", null] gives [4, 7, null].
          collection.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
        }
        instance.bmChoicesIds = collection;
      } else {
        // Also clears any list set by an earlier occurrence of the key.
        instance.bmChoicesIds = null;
      }
    } else if ("company".equals(fieldName)) {
      instance.company = jsonParser.getValueAsString(null);
    } else if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("instanceUser".equals(fieldName)) {
      // The nested parse ends on the inner object's closing brace, so the loop's skipChildren does
      // nothing there; a null value gives null.
      instance.instanceUser = instanceUserMapper.parse(jsonParser);
    } else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("photoPath".equals(fieldName)) {
      instance.photoPath = jsonParser.getValueAsString(null);
    } else if ("rank".equals(fieldName)) {
      // rank, totalScore and id read 0 when missing, null or not numeric.
      instance.rank = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("totalScore".equals(fieldName)) {
      instance.totalScore = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(V7Profile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.biography != null) {
      jsonGenerator.writeStringField("biography", object.biography);
    }
    // Read once so the null check and the loop see the same list.
    final List<Integer> bmChoicesIds = object.bmChoicesIds;
    if (bmChoicesIds != null) {
      jsonGenerator.writeFieldName("bmChoicesIds");
      jsonGenerator.writeStartArray();
      for (Integer element : bmChoicesIds) {
        // Null elements are dropped, so [4, null, 7] is written as [4,7] and reads back shorter.
        if (element != null) {
          jsonGenerator.writeNumber(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.company != null) {
      jsonGenerator.writeStringField("company", object.company);
    }
    if (object.firstname != null) {
      jsonGenerator.writeStringField("firstname", object.firstname);
    }
    // Always written: a profile built from id 5 alone serialises as
    // {"id":5,"rank":0,"totalScore":0}.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.instanceUser != null) {
      jsonGenerator.writeFieldName("instanceUser");
      // true because the key is already written and the nested mapper must open and close its own
      // object.
      instanceUserMapper.serialize(object.instanceUser, jsonGenerator, true);
    }
    if (object.lastname != null) {
      jsonGenerator.writeStringField("lastname", object.lastname);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.photoPath != null) {
      jsonGenerator.writeStringField("photoPath", object.photoPath);
    }
    jsonGenerator.writeNumberField("rank", object.rank);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("totalScore", object.totalScore);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
