/*
 * Converts V7Notification to and from JSON with a key-by-key loop, handing three nested objects to
 * the V7NotificationParam, V7Event and V7Organisation mappers. Each nested mapper reads its own
 * object and leaves the parser on that object's closing brace, so the loop here carries on with
 * the next key. serialize writes those objects under their keys only when they are not null.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps V7Notification to and from JSON. The keys are the field names; "params", "event" and
 * "account" are nested objects read by their own mappers.
 */
public final class V7Notification$$JsonObjectMapper extends JsonMapper<V7Notification> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<V7NotificationParam> paramsMapper = LoganSquare.mapperFor(V7NotificationParam.class);
  private static final JsonMapper<V7Event> eventMapper = LoganSquare.mapperFor(V7Event.class);
  private static final JsonMapper<V7Organisation> accountMapper = LoganSquare.mapperFor(V7Organisation.class);

  @Override
  public V7Notification parse(JsonParser jsonParser) throws IOException {
    V7Notification instance = new V7Notification();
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
  public void parseField(V7Notification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("account".equals(fieldName)) {
      // The nested parse starts on the object's opening brace and ends on its closing one, where
      // the skipChildren in the loop does nothing; a null or non-object value gives null.
      instance.account = accountMapper.parse(jsonParser);
    } else if ("actionType".equals(fieldName)) {
      instance.actionType = jsonParser.getValueAsString(null);
    } else if ("event".equals(fieldName)) {
      instance.event = eventMapper.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      // id, instanceId, notificationStatusId and objectId read 0 when the key is missing, null or
      // not numeric.
      instance.id = jsonParser.getValueAsInt();
    } else if ("instanceId".equals(fieldName)) {
      instance.instanceId = jsonParser.getValueAsInt();
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("notificationStatusId".equals(fieldName)) {
      instance.notificationStatusId = jsonParser.getValueAsInt();
    } else if ("objectId".equals(fieldName)) {
      instance.objectId = jsonParser.getValueAsInt();
    } else if ("organizationType".equals(fieldName)) {
      // true/false, or a number where anything but 0 is true.
      instance.organizationType = jsonParser.getValueAsBoolean();
    } else if ("params".equals(fieldName)) {
      instance.params = paramsMapper.parse(jsonParser);
    } else if ("read".equals(fieldName)) {
      // A string "true" also gives true; null, a missing key or other text gives false.
      instance.read = jsonParser.getValueAsBoolean();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("tsNotified".equals(fieldName)) {
      instance.tsNotified = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(V7Notification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is written first, then the nested mapper opens and closes its own object, hence
    // true.
    if (object.account != null) {
      jsonGenerator.writeFieldName("account");
      accountMapper.serialize(object.account, jsonGenerator, true);
    }
    if (object.actionType != null) {
      jsonGenerator.writeStringField("actionType", object.actionType);
    }
    if (object.event != null) {
      jsonGenerator.writeFieldName("event");
      eventMapper.serialize(object.event, jsonGenerator, true);
    }
    // Ints and booleans are always written, so an unset notification still sends id 0, read false
    // and organizationType false, while null strings and objects are left out.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("instanceId", object.instanceId);
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    jsonGenerator.writeNumberField("notificationStatusId", object.notificationStatusId);
    jsonGenerator.writeNumberField("objectId", object.objectId);
    // Written as a JSON boolean, so a number read by parseField comes back as true or false, e.g.
    // 2 becomes true.
    jsonGenerator.writeBooleanField("organizationType", object.organizationType);
    if (object.params != null) {
      jsonGenerator.writeFieldName("params");
      paramsMapper.serialize(object.params, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("read", object.read);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("tsNotified", object.tsNotified);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
