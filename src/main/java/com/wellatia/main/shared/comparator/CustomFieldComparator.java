/*
 * Orders custom fields by ascending display order. Integer.compare avoids the overflow that
 * subtracting the two ints could cause.
 */
package com.wellatia.main.shared.comparator;

import com.wellatia.main.shared.model.CustomField;

import java.util.Comparator;

public class CustomFieldComparator implements Comparator<CustomField> {

    @Override
    public int compare(CustomField o1, CustomField o2) {
        int l1 = o1.getDisplayOrder();
        int l2 = o2.getDisplayOrder();
        return Integer.compare(l1, l2);
    }
}
