/*
 * Holds one criteria entry as a mutable bean: three strings, a list of Choice values, four int
 * identifiers and a nullable Long id. Its fields are public, and each has a getter and setter that
 * only read or replace it; the JSON mapper goes through those accessors.
 */
package com.wellatia.main.v7_mvp.profile;

import java.io.Serializable;
import java.util.List;

public class Criteria implements Serializable{

	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public List<Choice> getChoices() {
		return choices;
	}
	/**
	 * Stores the given list reference as is, so later changes made through the caller's reference
	 * show up here.
	 */
	public void setChoices(List<Choice> choices) {
		this.choices = choices;
	}

	public int getHiddenInstanceFormFieldId() {
		return hiddenInstanceFormFieldId;
	}
	public void setHiddenInstanceFormFieldId(int hiddenInstanceFormFieldId) {
		this.hiddenInstanceFormFieldId = hiddenInstanceFormFieldId;
	}

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

    public int getInstanceFormFieldId() {
		return instanceFormFieldId;
	}
	public void setInstanceFormFieldId(int instanceFormFieldId) {
		this.instanceFormFieldId = instanceFormFieldId;
	}

    public int getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}

    public int getObjectId() {
		return objectId;
	}
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

    public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
    
    public String getValue2() {
		return value2;
	}
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	
    public String operator;
    public String type;
    public List<Choice> choices;
    public int hiddenInstanceFormFieldId;
    /**
     * Boxed so that null can mean no id. The mapper writes it only when it is non-null, while the
     * int ids default to 0 and are always written.
     */
    public Long id;
    public int instanceFormFieldId;
    public int instanceId;
    public int objectId;
    public String value;
    public String value2;

}
