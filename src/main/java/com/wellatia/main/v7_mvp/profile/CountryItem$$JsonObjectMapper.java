/*
 * Converts a CountryItem to and from JSON with the LoganSquare mapper API over a Jackson streaming
 * parser. parse walks one JSON object and passes each field name to parseField, which fills code,
 * displayorder and name and skips any other field. serialize writes the fields back, leaving out
 * null strings. Input that is not an object gives null.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CountryItem$$JsonObjectMapper extends JsonMapper<CountryItem> {
    @Override
    public CountryItem parse(JsonParser jsonParser) throws IOException {
        CountryItem object = new CountryItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String serializedName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(object, serializedName, jsonParser);
                // Skips any nested object or array left under a field, so the loop stays aligned
                // on the next field name.
                jsonParser.skipChildren();
            }
            return object;
        }
        jsonParser.skipChildren();
        return null;
    }

    @Override
    public void parseField(CountryItem object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("code".equals(fieldName)) {
            // getValueAsString(null) returns null when the value can't be read as text, such as
            // for a JSON null or an object.
            object.code = jsonParser.getValueAsString(null);
        } else if ("displayorder".equals(fieldName)) {
            object.displayorder = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            object.name = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(CountryItem object, JsonGenerator jsonGenerator, boolean writeWrapper) throws IOException {
        if (writeWrapper) {
            jsonGenerator.writeStartObject();
        }
        if (object.code != null) {
            jsonGenerator.writeStringField("code", object.code);
        }
        // displayorder is always written, as 0 if it was never set, while code and name are left
        // out when null.
        jsonGenerator.writeNumberField("displayorder", object.displayorder);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (writeWrapper) {
            jsonGenerator.writeEndObject();
        }
    }
}
