/*
 * Decides whether a guest form item counts as valid by testing the criteria attached to it, where
 * each criterion names another item whose answers it inspects. checkIfValid keeps the criteria
 * whose objectId equals the item's id and looks up each criterion's referenced item by instance
 * field id. checkForCriteria then evaluates the operator on that item's answers. The item's
 * matchAllCriteria flag decides whether one passing criterion is enough or all of them must pass.
 * Country items are compared by name, using the code list carried in the same GuestItems.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.v7_mvp.profile.Answer;
import com.wellatia.main.v7_mvp.profile.Choice;
import com.wellatia.main.v7_mvp.profile.CountryItem;
import com.wellatia.main.v7_mvp.profile.Criteria;
import com.wellatia.main.v7_mvp.profile.GuestItem;
import com.wellatia.main.v7_mvp.profile.GuestItems;

import java.util.ArrayList;
import java.util.List;

public class CriteriaUtil {

    /**
     * Returns the result of the last criterion evaluated. With matchAllCriteria 0 the loop stops
     * at the first true, otherwise at the first false. Example: results true then false give false
     * under all-match, but true under any-match. An item with no criteria keeps the initial false.
     */
    public static boolean checkIfValid(GuestItems guestItems, GuestItem guestItem) {
        List<Criteria> criteriaList = guestItems.criteria;
        List<GuestItem> guestItemList = guestItems.guestItems;
        List<CountryItem> countryItemList = guestItems.countries;

        int guestItemId = guestItem.id.intValue();

        boolean matchCriteria = false;

        // Filter criteria objects to retrieve only parent related criterion
        criteriaList = filterCriteriaList(criteriaList, guestItemId);

        for (Criteria criteria : criteriaList) {
            // Precondition: the referenced item must exist in guestItemList, because a null result
            // is passed on and its answers and type are read.
            GuestItem relatedGuestItem = findRelatedGuestItem(criteria.instanceFormFieldId, guestItemList);

            matchCriteria = checkForCriteria(criteria, relatedGuestItem, countryItemList);
            if (matchCriteria && guestItem.matchAllCriteria == 0) {
                break;
            }
            if (!matchCriteria && guestItem.matchAllCriteria != 0) {
                break;
            }
        }
        return matchCriteria;
    }

    /**
     * Keeps, in their original order, the criteria whose objectId equals the item id; duplicates
     * are kept, and an empty input gives an empty list.
     */
    private static List<Criteria> filterCriteriaList(List<Criteria> criteriaList, int guestItemId) {
        List<Criteria> filteredCriteriaList = new ArrayList<>();

        for (Criteria criteria : criteriaList) {
            if (criteria.objectId == guestItemId) {
                filteredCriteriaList.add(criteria);
            }
        }
        return filteredCriteriaList;
    }

    /**
     * Only isEmpty is matched case-insensitively against the enum name. Every other operator must
     * equal a switch literal exactly, and an unknown operator gives false.
     */
    private static boolean checkForCriteria(Criteria criteria, GuestItem guestItem, List<CountryItem> countryItemList) {
        if (criteria.operator.equalsIgnoreCase(Operator.isEmpty.name())) {
            // No answers counts as empty; otherwise one blank answer is enough. If no answer is
            // blank, control falls through to the final false.
            if ((guestItem.answers == null) || (guestItem.answers != null && guestItem.answers.size() < 1)) {
                return true;
            }
            boolean isEmpty = false;
            for (Answer answer : guestItem.answers) {
                if (answer.answer.isEmpty()) {
                    isEmpty = true;
                    break;
                }
            }
            if (isEmpty) {
                return true;
            }
        } else {
            // Every operator below needs at least one answer, so an item with none fails them all,
            // notContains and isNot included.
            if (guestItem.answers == null || !(guestItem.answers.size() > 0)) {
                return false;
            }

            List<Integer> choiceList = new ArrayList<>();
            // The items operators remove matched entries from this copy, so the item's own answer
            // list is left unchanged.
            List<Answer> guestItemAnswers = new ArrayList<>(guestItem.answers);
            switch (criteria.operator) {
                case "isNot":
                    // The criterion value is a country code. It is turned into a name from
                    // countryItemList, with the last matching entry winning. An unknown code
                    // leaves the name empty, so any non-empty answer differs and passes.
                    if (guestItem.type.equalsIgnoreCase("country")) {
                        String countryName = "";
                        for (CountryItem item : countryItemList) {
                            if (item.code.equalsIgnoreCase(criteria.value)) {
                                countryName = item.name;
                            }
                        }
                        // True as soon as one answer differs. Example: answers A and B with value
                        // A give true, because B differs.
                        for (Answer answer : guestItem.answers) {
                            if (!answer.answer.equalsIgnoreCase(countryName)) {
                                return true;
                            }
                        }
                    } else {
                        for (Answer answer : guestItem.answers) {
                            if (!answer.answer.equalsIgnoreCase(criteria.value)) {
                                return true;
                            }
                        }
                    }
                    break;
                case "is":
                    if (guestItem.type.equalsIgnoreCase("country")) {
                        String countryName = "";
                        for (CountryItem item : countryItemList) {
                            if (item.code.equalsIgnoreCase(criteria.value)) {
                                countryName = item.name;
                            }
                        }
                        for (Answer answer : guestItem.answers) {
                            if (answer.answer.equalsIgnoreCase(countryName)) {
                                return true;
                            }
                        }
                    } else {
                        for (Answer answer : guestItem.answers) {
                            if (answer.answer.equalsIgnoreCase(criteria.value)) {
                                return true;
                            }
                        }
                    }
                    break;
                case "contains":
                    // This substring test is case-sensitive, unlike is and isNot.
                    for (Answer answer : guestItem.answers) {
                        if (answer.answer.contains(criteria.value)) {
                            return true;
                        }
                    }
                    break;
                case "notContains":
                    for (Answer answer : guestItem.answers) {
                        if (!answer.answer.contains(criteria.value)) {
                            return true;
                        }
                    }
                    break;
                case "moreThan":
                    // Each answer and the value are parsed as ints. A parse failure is printed and
                    // leaves false, unless an earlier answer already returned true. Example:
                    // answers 5 and x with value 3 give true at 5, while x then 5 give false.
                    try {
                        for (Answer answer : guestItem.answers) {
                            if (Integer.parseInt(answer.answer) > Integer.parseInt(criteria.value)) {
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "lessThan":
                    try {
                        for (Answer answer : guestItem.answers) {
                            if (Integer.parseInt(answer.answer) < Integer.parseInt(criteria.value)) {
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "notEmpty":
                    for (Answer answer : guestItem.answers) {
                        if (!answer.answer.isEmpty()) {
                            return true;
                        }
                    }
                    break;

                // The length operators compare the number of answers, not the length of an answer
                // string. A non-numeric value throws NumberFormatException, which is not caught
                // here.
                case "lengthEquals":
                    if (guestItem.answers.size() == Integer.parseInt(criteria.value)) {
                        return true;
                    }
                    break;
                case "lengthMoreThan":
                    if (guestItem.answers.size() > Integer.parseInt(criteria.value)) {
                        return true;
                    }
                    break;
                case "lengthLessThan":
                    if (guestItem.answers.size() < Integer.parseInt(criteria.value)) {
                        return true;
                    }
                    break;
                case "lengthIsBetween":
                    // Both bounds are exclusive: value 1 and value2 4 accept only two or three
                    // answers.
                    if ((guestItem.answers.size() > Integer.parseInt(criteria.value)) && (guestItem.answers.size() < Integer.parseInt(criteria.value2))) {
                        return true;
                    }
                    break;

                case "itemsEquals":
                    // The answer count must equal the number of choices; then every answer whose
                    // choice id is listed is removed. Example: choices 7 and 9 with answers 7 and
                    // 9 leave nothing and give true, while answers 7 and 8 leave 8 and give false.
                    if (guestItem.answers.size() != criteria.choices.size()) {
                        return false;
                    } else {
                        for (Choice choice : criteria.choices) {
                            choiceList.add(choice.instanceFieldChoiceId);
                        }
                        for (Answer answer : guestItem.answers) {
                            if (choiceList.contains(answer.instanceFieldChoiceId)) {
                                guestItemAnswers.remove(answer);
                            }
                        }
                        if (guestItemAnswers.size() == 0) {
                            return true;
                        }
                    }
                    break;
                case "itemsNotEquals":
                    // The exact negation of itemsEquals: a different count, or any answer outside
                    // the choices, gives true.
                    if (guestItem.answers.size() != criteria.choices.size()) {
                        return true;
                    } else {
                        for (Choice choice : criteria.choices) {
                            choiceList.add(choice.instanceFieldChoiceId);
                        }
                        for (Answer answer : guestItem.answers) {
                            if (choiceList.contains(answer.instanceFieldChoiceId)) {
                                guestItemAnswers.remove(answer);
                            }
                        }
                        return guestItemAnswers.size() != 0;
                    }

                case "includesAny":
                case "arrayIncludesAny":
                    // The plain and array spellings share this branch. An empty choices list can
                    // never match, so it gives false.
                    for (Choice choice : criteria.choices) {
                        choiceList.add(choice.instanceFieldChoiceId);
                    }
                    for (Answer answer : guestItem.answers) {
                        if (choiceList.contains(answer.instanceFieldChoiceId)) {
                            return true;
                        }
                    }
                    break;

                case "excludesAny":
                case "arrayExcludesAny":
                    // An empty choices list can never match, so this branch then returns true.
                    for (Choice choice : criteria.choices) {
                        choiceList.add(choice.instanceFieldChoiceId);
                    }
                    // Returns false as soon as any answer's choice id is among the criteria
                    // choices, so true means no answer is one of them.
                    for (Answer answer : guestItem.answers) {
                        if (choiceList.contains(answer.instanceFieldChoiceId)) {
                            return false;
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
        // Reached by a break from any case that found no match, and by isEmpty when every answer
        // is filled.
        return false;
    }

    /**
     * Returns the first item whose instance field id equals the criterion's field id, or null if
     * there is none. Later items with the same id are never returned.
     */
    private static GuestItem findRelatedGuestItem(int instanceFormFieldId, List<GuestItem> guestItemsList) {
        for (GuestItem guestItem : guestItemsList) {
            if (guestItem.instanceField.id == instanceFormFieldId) {
                return guestItem;
            }
        }
        return null;
    }

    /**
     * These names mirror the switch literals, but only isEmpty is read through name(), so renaming
     * a constant changes only that comparison.
     */
    public enum Operator {
        contains,
        notContains,
        is,
        isNot,
        isEmpty,
        notEmpty,
        moreThan,
        lessThan,
        lengthEquals,
        lengthMoreThan,
        lengthLessThan,
        lengthIsBetween,
        itemsEquals,
        itemsNotEquals,
        includesAny,
        excludesAny,
        arrayIncludesAny,
        arrayExcludesAny
    }
}
