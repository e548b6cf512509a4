/*
 * Converts LiveSettings to and from JSON through the LoganSquare JsonMapper contract, using a
 * Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField, which fills the matching field and ignores any other key. serialize writes
 * the same eleven keys back and leaves out string fields that are null.
 */
package com.wellatia.main.v7_mvp.virtual.shared;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LiveSettings$$JsonObjectMapper extends JsonMapper<LiveSettings> {
    @Override
    public LiveSettings parse(JsonParser jsonParser) throws IOException {
        LiveSettings instance = new LiveSettings();
        // A parser that has not been advanced yet is moved onto its first token, so both a fresh
        // parser and one already placed on an object work.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or a bare value, is skipped in full and
        // yields null rather than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // The parser moves from the key to its value before parseField reads it.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // A nested object or array left unread, for example an unknown key whose value is a
            // list, is jumped over here, so the next nextToken lands on the following key. On a
            // scalar value this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(LiveSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Several JSON keys map to fields with other names, such as this key to
        // countdownBannerPath and video_player_type to type.
        if ("holding_cropped_image".equals(fieldName)) {
            // getValueAsString(null) yields null for a JSON null or for a value it cannot render
            // as text.
            instance.countdownBannerPath = jsonParser.getValueAsString(null);
        } else if ("countdown_type".equals(fieldName)) {
            // getValueAsInt converts where it can and otherwise returns zero. For example, "1"
            // becomes 1, while null or an object becomes 0.
            instance.countdownType = jsonParser.getValueAsInt();
        } else if ("chat_tab_visibility".equals(fieldName)) {
            instance.isChatEnabled = jsonParser.getValueAsInt();
        } else if ("discussion_tab_visibility".equals(fieldName)) {
            instance.isDiscussionEnabled = jsonParser.getValueAsInt();
        } else if ("poll_tab_visibility".equals(fieldName)) {
            instance.isPollEnabled = jsonParser.getValueAsInt();
        } else if ("record_video_conference".equals(fieldName)) {
            instance.isRecordingEnabled = jsonParser.getValueAsInt();
        } else if ("video_player_type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString(null);
        } else if ("video_player_image".equals(fieldName)) {
            instance.video_player_image = jsonParser.getValueAsString(null);
        } else if ("video_player_pre_recorded".equals(fieldName)) {
            instance.video_player_pre_recorded= jsonParser.getValueAsString(null);
        } else if ("video_player_provider".equals(fieldName)) {
            instance.video_player_provider = jsonParser.getValueAsString(null);
        } else if ("video_player_video_id".equals(fieldName)) {
            instance.video_player_video_id = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(LiveSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.countdownBannerPath != null) {
            jsonGenerator.writeStringField("holding_cropped_image", object.countdownBannerPath);
        }
        // The int fields are always written, so a key that was missing on input comes back out as
        // 0 after a round trip.
        jsonGenerator.writeNumberField("countdown_type", object.countdownType);
        jsonGenerator.writeNumberField("chat_tab_visibility", object.isChatEnabled);
        jsonGenerator.writeNumberField("discussion_tab_visibility", object.isDiscussionEnabled);
        jsonGenerator.writeNumberField("poll_tab_visibility", object.isPollEnabled);
        jsonGenerator.writeNumberField("record_video_conference", object.isRecordingEnabled);
        if (object.type != null) {
            jsonGenerator.writeStringField("video_player_type", object.type);
        }
        if (object.video_player_image != null) {
            jsonGenerator.writeStringField("video_player_image", object.video_player_image);
        }
        if (object.video_player_pre_recorded != null) {
            jsonGenerator.writeStringField("video_player_pre_recorded", object.video_player_pre_recorded);
        }
        if (object.video_player_provider != null) {
            jsonGenerator.writeStringField("video_player_provider", object.video_player_provider);
        }
        if (object.video_player_video_id != null) {
            jsonGenerator.writeStringField("video_player_video_id", object.video_player_video_id);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
