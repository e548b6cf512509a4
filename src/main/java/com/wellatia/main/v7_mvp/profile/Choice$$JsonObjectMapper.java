/*
 * Converts a Choice to and from JSON with the LoganSquare mapper API over a Jackson streaming
 * parser. parse walks one JSON object and passes each field name to parseField. parseField fills
 * the three known fields and ignores any others. serialize writes them back, leaving out a null
 * id.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Choice$$JsonObjectMapper extends JsonMapper<Choice> {
    @Override
    public Choice parse(JsonParser jsonParser) throws IOException {
        Choice object = new Choice();
        // A parser that has not started yet is moved to its first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
            // For each field the name is read, the parser steps onto the value, and skipChildren
            // then jumps past any nested object or array the field handler left unread.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String serializedName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(object, serializedName, jsonParser);
                jsonParser.skipChildren();
            }
            return object;
        }
        // Input that is not an object is skipped and gives null rather than an empty Choice.
        jsonParser.skipChildren();
        return null;
    }

    @Override
    public void parseField(Choice object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("id".equals(fieldName)) {
            // id is a nullable Long, so a JSON null stays null instead of becoming 0.
            object.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
        } else if ("instanceFieldChoiceId".equals(fieldName)) {
            // getValueAsInt gives 0 for null or non-numeric values, so these two fields are never
            // null.
            object.instanceFieldChoiceId = jsonParser.getValueAsInt();
        } else if ("instanceFormFieldCriterionId".equals(fieldName)) {
            object.instanceFormFieldCriterionId = jsonParser.getValueAsInt();
        }
    }

    @Override
    public void serialize(Choice object, JsonGenerator jsonGenerator, boolean writeWrapper) throws IOException {
        // With writeWrapper false, the fields are written into an object the caller has already
        // opened.
        if (writeWrapper) {
            jsonGenerator.writeStartObject();
        }
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id.longValue());
        }
        jsonGenerator.writeNumberField("instanceFieldChoiceId", object.instanceFieldChoiceId);
        jsonGenerator.writeNumberField("instanceFormFieldCriterionId", object.instanceFormFieldCriterionId);
        if (writeWrapper) {
            jsonGenerator.writeEndObject();
        }
    }
}
