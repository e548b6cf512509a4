/*
 * Converts V7InstanceUser to and from JSON through a streaming Jackson parser and generator. parse
 * walks one object key by key and hands each value to parseField, which matches the key exactly
 * and ignores the rest. serialize writes the keys in alphabetical order, and parse reads its
 * output back to the same field values.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps V7InstanceUser to and from JSON. The keys are the field names.
 */
public final class V7InstanceUser$$JsonObjectMapper extends JsonMapper<V7InstanceUser> {
  @Override
  public V7InstanceUser parse(JsonParser jsonParser) throws IOException {
    V7InstanceUser instance = new V7InstanceUser();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on the
    // object, as when an enclosing mapper calls this, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array yields null; skipChildren steps past a whole array so the
    // caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys absent from the JSON keep 0 or null, and a repeated key keeps its last value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array that parseField left unread, such as an unknown key holding
      // an object, so the next turn lands on a key; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7InstanceUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bmstatus".equals(fieldName)) {
      // getValueAsInt parses numeric text and gives 0 for null or non-numeric text, so 1 and "1"
      // both set 1.
      instance.bmstatus = jsonParser.getValueAsInt();
    } else if ("businessCardPath".equals(fieldName)) {
      instance.businessCardPath = jsonParser.getValueAsString(null);
    } else if ("chatStatus".equals(fieldName)) {
      instance.chatStatus = jsonParser.getValueAsInt();
    } else if ("company".equals(fieldName)) {
      instance.company = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("firstname".equals(fieldName)) {
      instance.firstname = jsonParser.getValueAsString(null);
    } else if ("lastname".equals(fieldName)) {
      instance.lastname = jsonParser.getValueAsString(null);
    } else if ("phonenumber".equals(fieldName)) {
      instance.phonenumber = jsonParser.getValueAsString(null);
    } else if ("showContact".equals(fieldName)) {
      instance.showContact = jsonParser.getValueAsInt();
    } else if ("showEmail".equals(fieldName)) {
      instance.showEmail = jsonParser.getValueAsInt();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(V7InstanceUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("bmstatus", object.bmstatus);
    if (object.businessCardPath != null) {
      jsonGenerator.writeStringField("businessCardPath", object.businessCardPath);
    }
    jsonGenerator.writeNumberField("chatStatus", object.chatStatus);
    if (object.company != null) {
      jsonGenerator.writeStringField("company", object.company);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.firstname != null) {
      jsonGenerator.writeStringField("firstname", object.firstname);
    }
    if (object.lastname != null) {
      jsonGenerator.writeStringField("lastname", object.lastname);
    }
    if (object.phonenumber != null) {
      jsonGenerator.writeStringField("phonenumber", object.phonenumber);
    }
    jsonGenerator.writeNumberField("showContact", object.showContact);
    jsonGenerator.writeNumberField("showEmail", object.showEmail);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("userId", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
