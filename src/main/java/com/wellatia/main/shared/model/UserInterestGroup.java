/*
 * Pairs an interest group with a list of interests in a plain mutable holder. It has the same
 * fields and accessors as V7BmInterestPair, but it is a separate type, so the two are not
 * interchangeable.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.CDBmInterest;
import com.wellatia.main.greendao.CDBmInterestGroup;

import java.util.List;

/**
 * All the interests associated with a certain group
 */
public class UserInterestGroup {
    CDBmInterestGroup interestGroup;
    List<CDBmInterest> interestList;

    public UserInterestGroup() {
    }

    /**
     * Keeps the given list reference rather than a copy, so changes made to that list elsewhere
     * show here too.
     */
    public UserInterestGroup(CDBmInterestGroup interestGroup, List<CDBmInterest> interestList) {
        this.interestGroup = interestGroup;
        this.interestList = interestList;
    }

    public CDBmInterestGroup getInterestGroup() {
        return interestGroup;
    }

    public void setInterestGroup(CDBmInterestGroup interestGroup) {
        this.interestGroup = interestGroup;
    }

    public List<CDBmInterest> getInterestList() {
        return interestList;
    }

    public void setInterestList(List<CDBmInterest> interestList) {
        this.interestList = interestList;
    }
}
