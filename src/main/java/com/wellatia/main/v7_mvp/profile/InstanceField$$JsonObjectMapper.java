/*
 * Converts InstanceField objects to and from JSON through LoganSquare's JsonMapper contract, using
 * Jackson's streaming parser and generator. parse walks one JSON object token by token and hands
 * each key, with the parser already on its value, to parseField. parseField matches the key
 * against a fixed, case-sensitive set of names and assigns the matching public field, silently
 * ignoring any other key. serialize writes the same key set back in a fixed order, omitting String
 * fields and id when they are null, so its output parses back to an equal set of fields.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Holds no state, so one instance can parse and serialize any number of objects.
 */
public final class InstanceField$$JsonObjectMapper extends JsonMapper<InstanceField> {

    @Override
    public InstanceField parse(JsonParser jsonParser) throws IOException {
        InstanceField object = new InstanceField();
        // A parser that has not been read yet has no current token, so it is advanced once;
        // otherwise the START_OBJECT check would see null and reject valid input.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other top-level value (array, scalar or JSON null) is skipped and null is returned
        // instead of a partly filled object; skipChildren consumes the whole array when the value
        // is one.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME, moves onto its value and parses it. skipChildren then
        // jumps past a nested object or array that parseField did not read, so the next nextToken
        // lands on the following key or on END_OBJECT rather than inside the nested value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return object;
    }

    /**
     * Int fields use getValueAsInt, which coerces numeric strings and gives 0 for JSON null or
     * unparsable values. For example "deleted": null and a missing "deleted" both leave 0. String
     * fields use getValueAsString(null), which leaves null for JSON null.
     */
    @Override
    public void parseField(InstanceField object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("accountInstanceFieldId".equals(fieldName)) {
            object.accountInstanceFieldId = jsonParser.getValueAsInt();
        } else if ("bmactivated".equals(fieldName)) {
            object.bmactivated = jsonParser.getValueAsInt();
        } else if ("defaultfieldid".equals(fieldName)) {
            object.defaultfieldid = jsonParser.getValueAsInt();
        } else if ("deleted".equals(fieldName)) {
            object.deleted = jsonParser.getValueAsInt();
        } else if ("displayColumns".equals(fieldName)) {
            object.displayColumns = jsonParser.getValueAsInt();
        } else if ("displayorder".equals(fieldName)) {
            object.displayorder = jsonParser.getValueAsInt();
        } else if ("fieldname".equals(fieldName)) {
            object.fieldname = jsonParser.getValueAsString(null);
        } else if ("filterable".equals(fieldName)) {
            object.filterable = jsonParser.getValueAsInt();
        } else if ("hasRenamed".equals(fieldName)) {
            object.hasRenamed = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            // id is the only field that keeps JSON null apart from a number: "id": null stays null
            // and "id": 42 becomes 42L. Every int field would turn null into 0.
            object.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("instanceid".equals(fieldName)) {
            object.instanceid = jsonParser.getValueAsInt();
        } else if ("instructions".equals(fieldName)) {
            object.instructions = jsonParser.getValueAsString(null);
        } else if ("isLocked".equals(fieldName)) {
            object.isLocked = jsonParser.getValueAsInt();
        } else if ("limitMax".equals(fieldName)) {
            object.limitMax = jsonParser.getValueAsInt();
        } else if ("limitMin".equals(fieldName)) {
            object.limitMin = jsonParser.getValueAsInt();
        } else if ("limitType".equals(fieldName)) {
            object.limitType = jsonParser.getValueAsString(null);
        } else if ("placeholder".equals(fieldName)) {
            object.placeholder = jsonParser.getValueAsString(null);
        } else if ("question".equals(fieldName)) {
            object.question = jsonParser.getValueAsString(null);
        } else if ("regex".equals(fieldName)) {
            object.regex = jsonParser.getValueAsString(null);
        } else if ("timestamp_created".equals(fieldName)) {
            object.timestamp_created = jsonParser.getValueAsInt();
        } else if ("timestamp_deleted".equals(fieldName)) {
            object.timestamp_deleted = jsonParser.getValueAsInt();
        } else if ("timestamp_updated".equals(fieldName)) {
            object.timestamp_updated = jsonParser.getValueAsInt();
        } else if ("type".equals(fieldName)) {
            object.type = jsonParser.getValueAsString(null);
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller can embed them in
     * an object it has already opened and will close itself.
     */
    @Override
    public void serialize(InstanceField object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive int fields are always written, including a default 0, because they cannot be
        // absent.
        jsonGenerator.writeNumberField("accountInstanceFieldId", object.accountInstanceFieldId);
        jsonGenerator.writeNumberField("bmactivated", object.bmactivated);
        jsonGenerator.writeNumberField("defaultfieldid", object.defaultfieldid);
        jsonGenerator.writeNumberField("deleted", object.deleted);
        jsonGenerator.writeNumberField("displayColumns", object.displayColumns);
        jsonGenerator.writeNumberField("displayorder", object.displayorder);
        // Null Strings are left out rather than written as JSON null; parsing the output then
        // leaves them null again.
        if (object.fieldname != null) {
            jsonGenerator.writeStringField("fieldname", object.fieldname);
        }
        jsonGenerator.writeNumberField("filterable", object.filterable);
        jsonGenerator.writeNumberField("hasRenamed", object.hasRenamed);
        // id is written only when it holds a value, matching parse, which keeps a missing or null
        // id as null.
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id);
        }
        jsonGenerator.writeNumberField("instanceid", object.instanceid);
        if (object.instructions != null) {
            jsonGenerator.writeStringField("instructions", object.instructions);
        }
        jsonGenerator.writeNumberField("isLocked", object.isLocked);
        jsonGenerator.writeNumberField("limitMax", object.limitMax);
        jsonGenerator.writeNumberField("limitMin", object.limitMin);
        if (object.limitType != null) {
            jsonGenerator.writeStringField("limitType", object.limitType);
        }
        if (object.placeholder != null) {
            jsonGenerator.writeStringField("placeholder", object.placeholder);
        }
        if (object.question != null) {
            jsonGenerator.writeStringField("question", object.question);
        }
        if (object.regex != null) {
            jsonGenerator.writeStringField("regex", object.regex);
        }
        jsonGenerator.writeNumberField("timestamp_created", object.timestamp_created);
        jsonGenerator.writeNumberField("timestamp_deleted", object.timestamp_deleted);
        jsonGenerator.writeNumberField("timestamp_updated", object.timestamp_updated);
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        // Closes the object opened above only when this method opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
