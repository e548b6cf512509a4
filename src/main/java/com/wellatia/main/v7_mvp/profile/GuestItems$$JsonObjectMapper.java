/*
 * Reads and writes GuestItems as one JSON object with three optional arrays, countries, criteria
 * and customFields, whose elements go to the CountryItem, Criteria and GuestItem mappers. parse
 * moves onto the object, sends each key to parseField and skips whatever that call left unread.
 * serialize writes each non-null list as an array, so an array appears only when its list is set.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GuestItems$$JsonObjectMapper extends JsonMapper<GuestItems> {
  /**
   * Resolved once when the class loads and used for each element of the customFields array.
   */
  private static final JsonMapper<GuestItem> GUESTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(GuestItem.class);
  private static final JsonMapper<CountryItem> COUNTRYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CountryItem.class);
  private static final JsonMapper<Criteria> CRITERIA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Criteria.class);

  @Override
  public GuestItems parse(JsonParser jsonParser) throws IOException {
    GuestItems instance = new GuestItems();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object returns null instead of an empty GuestItems.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an unknown key when it is an object or array; after an array branch the
      // parser already sits on END_ARRAY, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GuestItems instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("countries".equals(fieldName)) {
      // A non-array countries value clears the list to null. Each element goes through the
      // CountryItem mapper, and a JSON null element is kept as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CountryItem> collection1 = new ArrayList<CountryItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COUNTRYITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCountries(collection1);
      } else {
        instance.setCountries(null);
      }
    } else if ("criteria".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Criteria> collection2 = new ArrayList<Criteria>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection2.add(CRITERIA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCriteria(collection2);
      } else {
        instance.setCriteria(null);
      }
    } else if ("customFields".equals(fieldName)) {
      // The customFields key fills the list behind setCustomFields; for example, [{"id":5}] gives
      // a one-element list whose GuestItem has the id 5L.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GuestItem> collection3 = new ArrayList<GuestItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection3.add(GUESTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setCustomFields(collection3);
      } else {
        instance.setCustomFields(null);
      }
    }
  }

  @Override
  public void serialize(GuestItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An empty list is still written as [], while a null list leaves its key out.
    List<CountryItem> lista = object.getCountries();
    if (lista != null) {
      jsonGenerator.writeFieldName("countries");
      jsonGenerator.writeStartArray();
      for (CountryItem countries1 : lista) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (countries1 != null) {
          COUNTRYITEM__JSONOBJECTMAPPER.serialize(countries1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Criteria> lista2 = object.getCriteria();
    if (lista2 != null) {
      jsonGenerator.writeFieldName("criteria");
      jsonGenerator.writeStartArray();
      for (Criteria criteria2 : lista2) {
        if (criteria2 != null) {
          CRITERIA__JSONOBJECTMAPPER.serialize(criteria2, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GuestItem> lista3 = object.getCustomFields();
    if (lista3 != null) {
      jsonGenerator.writeFieldName("customFields");
      jsonGenerator.writeStartArray();
      for (GuestItem customFields3 : lista3) {
        if (customFields3 != null) {
          GUESTITEM__JSONOBJECTMAPPER.serialize(customFields3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
