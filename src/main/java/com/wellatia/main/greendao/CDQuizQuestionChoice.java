/*
 * Entity holding only a nullable Long id, which CDQuizQuestionChoiceDao stores in the "_id"
 * column.
 */
package com.wellatia.main.greendao;

/** Choice of a quiz question (table CDQUIZ_QUESTION_CHOICE). */
public class CDQuizQuestionChoice {

    private Long id;

    public CDQuizQuestionChoice() {
    }

    public CDQuizQuestionChoice(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
