/*
 * Holds the three lists carried by a GuestItems payload; each list has a getter and setter that
 * read or replace its reference.
 */
package com.wellatia.main.v7_mvp.profile;

import java.util.List;

/**
 * Guest items: custom fields, country items and criteria.
 */
public class GuestItems{

	/**
	 * The accessor names follow the customFields key although the field is named guestItems; the
	 * mapper uses only the accessors.
	 */
	public List<GuestItem> getCustomFields() {
		return guestItems;
	}
	public void setCustomFields(List<GuestItem> guestItems) {
		this.guestItems = guestItems;
	}
	
	public List<CountryItem> getCountries() {
		return countries;
	}
	public void setCountries(List<CountryItem> countries) {
		this.countries = countries;
	}
	
    public List<Criteria> getCriteria() {
		return criteria;
	}
	public void setCriteria(List<Criteria> criteria) {
		this.criteria = criteria;
	}

	// mapped from the "customFields" JSON key
	public List<GuestItem> guestItems;
	public List<CountryItem> countries;
    public List<Criteria> criteria;

}
