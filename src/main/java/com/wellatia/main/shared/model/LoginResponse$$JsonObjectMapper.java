/*
 * Converts LoginResponse to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one object and passes each key to parseField, then calls
 * onParseComplete. serialize calls onPreSerialize and then writes the fields. The nested profile
 * goes through the V7Profile mapper held in a static field.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  private static final JsonMapper<V7Profile> COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Profile.class);

  public LoginResponse parse(JsonParser jp) throws IOException {
    LoginResponse instance = new LoginResponse();
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Anything but an object, such as an array or a string, is skipped and yields null instead of
    // an empty LoginResponse.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(instance, fieldName, jp);
      // After each value, skipChildren drops the whole body of an unknown key's object or array so
      // the loop stays at this object's depth; after a scalar or a parsed userProfile it does
      // nothing.
      jp.skipChildren();
    }
    instance.onParseComplete();
    return instance;
  }

  public void parseField(LoginResponse instance, String fieldName, JsonParser jp) throws IOException {
    // Key names differ from the setters (apikey, userid); unlisted keys are ignored, and values
    // that cannot convert give Jackson's defaults, false or 0.
    if ("apikey".equals(fieldName)) {
      instance.setApiKey(jp.getValueAsString(null));
    } else if ("noPassword".equals(fieldName)) {
      instance.setNoPassword(jp.getValueAsBoolean());
    } else if ("onBoarded".equals(fieldName)) {
      instance.setOnBoarded(jp.getValueAsInt());
    } else if ("setupPassword".equals(fieldName)) {
      instance.setSetupPassword(jp.getValueAsBoolean());
    } else if ("skipPassword".equals(fieldName)) {
      instance.setSkipPassword(jp.getValueAsBoolean());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jp.getValueAsInt());
    } else if ("userProfile".equals(fieldName)) {
      instance.setUserProfile(COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER.parse(jp));
    }
  }

  public void serialize(LoginResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    object.onPreSerialize();
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    if (object.getApiKey() != null) {
      jgen.writeStringField("apikey", object.getApiKey());
    }
    jgen.writeBooleanField("noPassword", object.isNoPassword());
    jgen.writeNumberField("onBoarded", object.getOnBoarded());
    jgen.writeBooleanField("setupPassword", object.isSetupPassword());
    jgen.writeBooleanField("skipPassword", object.isSkipPassword());
    jgen.writeNumberField("userid", object.getUserId());
    if (object.getUserProfile() != null) {
      jgen.writeFieldName("userProfile");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER.serialize(object.getUserProfile(), jgen, true);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
