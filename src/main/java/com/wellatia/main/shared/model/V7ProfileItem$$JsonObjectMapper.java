/*
 * Reads and writes V7ProfileItem as JSON, setting its public fields directly and delegating the
 * nested "instanceUserProfile" object to the V7InstanceUser mapper. parse follows the same token
 * walk as the other LoganSquare mappers and hands each key to parseField. The JSON key
 * "instanceUserProfile" lands in the Java field userProfile, and serialize writes it back under
 * that same key.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7ProfileItem$$JsonObjectMapper extends JsonMapper<V7ProfileItem> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<V7InstanceUser> userProfileMapper = LoganSquare.mapperFor(V7InstanceUser.class);


  @Override
  public V7ProfileItem parse(JsonParser jsonParser) throws IOException {
    com.wellatia.main.shared.model.V7ProfileItem instance = new com.wellatia.main.shared.model.V7ProfileItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the profile mapper has consumed its object up to END_OBJECT, this call finds nothing
      // left to skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7ProfileItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("onBoarded".equals(fieldName)) {
      instance.onBoarded = jsonParser.getValueAsInt();
    } else if ("instanceUserProfile".equals(fieldName)) {
      // The nested parse returns null when the value is not an object, so "instanceUserProfile":
      // null leaves userProfile null.
      instance.userProfile = userProfileMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(V7ProfileItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    // onBoarded is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("onBoarded", object.onBoarded);
    if (object.userProfile != null) {
      jsonGenerator.writeFieldName("instanceUserProfile");
      // Passing true gives the nested profile its own braces after the field name written above; a
      // null profile omits the key entirely.
      userProfileMapper.serialize(object.userProfile, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
