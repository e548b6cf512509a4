/*
 * Converts ApiSettings to and from JSON using the Jackson streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse checks that the input starts an object,
 * then walks its key/value pairs and hands each value to parseField. parseField copies the value
 * into the matching setter when the key is one of 24 known names. serialize writes the same 24
 * names back from the getters and leaves out nulls. Keys must equal the field names exactly, case
 * included, so the other ApiSettings fields are neither read nor written here and are lost on a
 * JSON round trip.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Holds no fields of its own, so one instance can serve any number of parse and serialize calls.
 */
public final class ApiSettings$$JsonObjectMapper extends JsonMapper<ApiSettings> {

    @Override
    public ApiSettings parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the object check, so it is simply dropped when the input
        // turns out not to be an object.
        ApiSettings object = new ApiSettings();
        // A parser that has never been advanced has no current token; stepping once puts it on the
        // first token, while a parser already sitting on a token is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object start gives null. For JSON null or a scalar, skipChildren
        // does nothing. For an array it consumes the whole array, so input [1,2] returns null with
        // the parser on the closing bracket.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a key token. The loop stops at this object's own END_OBJECT because
        // any nested object was already consumed by skipChildren below, before the next nextToken.
        while ((jsonParser.nextToken()) != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the key to its value, which is where parseField expects the parser to be.
            jsonParser.nextToken();
            parseField(object, fieldName, jsonParser);
            // For an object or array value this jumps to its closing token, so the next nextToken
            // lands on the following key. Without it, an unknown key with a nested value such as
            // {"x":{"a":1}} would make the loop read "a" as a top-level key and stop at the inner
            // END_OBJECT. Scalar values are left unchanged.
            jsonParser.skipChildren();
        }
        // An empty object {} returns an instance with every property null, not null itself.
        return object;
    }

    @Override
    public void parseField(ApiSettings object, String fieldName, JsonParser jsonParser) throws IOException {
        if ("colorBg".equals(fieldName)) {
            object.setColorBg(jsonParser.getValueAsString(null));
        } else if ("colorBrandBg".equals(fieldName)) {
            object.setColorBrandBg(jsonParser.getValueAsString(null));
        } else if ("colorBrandFg".equals(fieldName)) {
            object.setColorBrandFg(jsonParser.getValueAsString(null));
        } else if ("colorBrandFgSecondary".equals(fieldName)) {
            object.setColorBrandFgSecondary(jsonParser.getValueAsString(null));
        } else if ("colorBrandOpacity".equals(fieldName)) {
            object.setColorBrandOpacity(jsonParser.getValueAsString(null));
        } else if ("colorBrandShade".equals(fieldName)) {
            object.setColorBrandShade(jsonParser.getValueAsString(null));
        } else if ("colorBrandTint".equals(fieldName)) {
            object.setColorBrandTint(jsonParser.getValueAsString(null));
        } else if ("colorButtonBg".equals(fieldName)) {
            object.setColorButtonBg(jsonParser.getValueAsString(null));
        } else if ("colorButtonFg".equals(fieldName)) {
            object.setColorButtonFg(jsonParser.getValueAsString(null));
        } else if ("colorError".equals(fieldName)) {
            object.setColorError(jsonParser.getValueAsString(null));
        } else if ("colorFg".equals(fieldName)) {
            object.setColorFg(jsonParser.getValueAsString(null));
        } else if ("colorFont".equals(fieldName)) {
            object.setColorFont(jsonParser.getValueAsString(null));
        } else if ("colorHeaderBg".equals(fieldName)) {
            object.setColorHeaderBg(jsonParser.getValueAsString(null));
        } else if ("colorHeaderFg".equals(fieldName)) {
            object.setColorHeaderFg(jsonParser.getValueAsString(null));
        } else if ("colorInfo".equals(fieldName)) {
            object.setColorInfo(jsonParser.getValueAsString(null));
        } else if ("colorNeutral100".equals(fieldName)) {
            object.setColorNeutral100(jsonParser.getValueAsString(null));
        } else if ("colorNeutral200".equals(fieldName)) {
            object.setColorNeutral200(jsonParser.getValueAsString(null));
        } else if ("colorNeutral300".equals(fieldName)) {
            object.setColorNeutral300(jsonParser.getValueAsString(null));
        } else if ("colorNeutral400".equals(fieldName)) {
            object.setColorNeutral400(jsonParser.getValueAsString(null));
        } else if ("colorNeutral500".equals(fieldName)) {
            object.setColorNeutral500(jsonParser.getValueAsString(null));
        } else if ("colorSuccess".equals(fieldName)) {
            object.setColorSuccess(jsonParser.getValueAsString(null));
        } else if ("colorWarning".equals(fieldName)) {
            object.setColorWarning(jsonParser.getValueAsString(null));
        } else if ("option_bmOnboarding".equals(fieldName)) {
            object.setOption_bmOnboarding(jsonParser.getValueAsString(null));
        } else if ("option_event_onboarding".equals(fieldName)) {
            object.setOption_event_onboarding(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ApiSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are skipped rather than written as JSON null, so a property that was
        // never set is absent from the output; an empty string is still written.
        if (object.getColorBg() != null) {
            jsonGenerator.writeStringField("colorBg", object.getColorBg());
        }
        if (object.getColorBrandBg() != null) {
            jsonGenerator.writeStringField("colorBrandBg", object.getColorBrandBg());
        }
        if (object.getColorBrandFg() != null) {
            jsonGenerator.writeStringField("colorBrandFg", object.getColorBrandFg());
        }
        if (object.getColorBrandFgSecondary() != null) {
            jsonGenerator.writeStringField("colorBrandFgSecondary", object.getColorBrandFgSecondary());
        }
        if (object.getColorBrandOpacity() != null) {
            jsonGenerator.writeStringField("colorBrandOpacity", object.getColorBrandOpacity());
        }
        if (object.getColorBrandShade() != null) {
            jsonGenerator.writeStringField("colorBrandShade", object.getColorBrandShade());
        }
        if (object.getColorBrandTint() != null) {
            jsonGenerator.writeStringField("colorBrandTint", object.getColorBrandTint());
        }
        if (object.getColorButtonBg() != null) {
            jsonGenerator.writeStringField("colorButtonBg", object.getColorButtonBg());
        }
        if (object.getColorButtonFg() != null) {
            jsonGenerator.writeStringField("colorButtonFg", object.getColorButtonFg());
        }
        if (object.getColorError() != null) {
            jsonGenerator.writeStringField("colorError", object.getColorError());
        }
        if (object.getColorFg() != null) {
            jsonGenerator.writeStringField("colorFg", object.getColorFg());
        }
        if (object.getColorFont() != null) {
            jsonGenerator.writeStringField("colorFont", object.getColorFont());
        }
        if (object.getColorHeaderBg() != null) {
            jsonGenerator.writeStringField("colorHeaderBg", object.getColorHeaderBg());
        }
        if (object.getColorHeaderFg() != null) {
            jsonGenerator.writeStringField("colorHeaderFg", object.getColorHeaderFg());
        }
        if (object.getColorInfo() != null) {
            jsonGenerator.writeStringField("colorInfo", object.getColorInfo());
        }
        if (object.getColorNeutral100() != null) {
            jsonGenerator.writeStringField("colorNeutral100", object.getColorNeutral100());
        }
        if (object.getColorNeutral200() != null) {
            jsonGenerator.writeStringField("colorNeutral200", object.getColorNeutral200());
        }
        if (object.getColorNeutral300() != null) {
            jsonGenerator.writeStringField("colorNeutral300", object.getColorNeutral300());
        }
        if (object.getColorNeutral400() != null) {
            jsonGenerator.writeStringField("colorNeutral400", object.getColorNeutral400());
        }
        if (object.getColorNeutral500() != null) {
            jsonGenerator.writeStringField("colorNeutral500", object.getColorNeutral500());
        }
        if (object.getColorSuccess() != null) {
            jsonGenerator.writeStringField("colorSuccess", object.getColorSuccess());
        }
        if (object.getColorWarning() != null) {
            jsonGenerator.writeStringField("colorWarning", object.getColorWarning());
        }
        // The output key order is fixed by this sequence of checks, not by the field order in
        // ApiSettings.
        if (object.getOption_bmOnboarding() != null) {
            jsonGenerator.writeStringField("option_bmOnboarding", object.getOption_bmOnboarding());
        }
        if (object.getOption_event_onboarding() != null) {
            jsonGenerator.writeStringField("option_event_onboarding", object.getOption_event_onboarding());
        }
        // The closing brace follows the same flag as the opening one, so the output stays
        // balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
