/*
 * Holds three String values. The only constructor fixes DimensionType and QuestionNo, and AnswerNo
 * stays null until setAnswerNo is called.
 */
package com.welretor.ecs.model;

import java.io.Serializable;

public class Demand implements Serializable {

    private String DimensionType;
    private String QuestionNo;
    private String AnswerNo;

    /**
     * There is no no-argument constructor, so every instance created in code starts with these two
     * values set.
     */
    public Demand(String dimensionType, String questionNo) {
        DimensionType = dimensionType;
        QuestionNo = questionNo;
    }

    public String getDimensionType() {
        return DimensionType;
    }

    public void setDimensionType(String DimensionType) {
        this.DimensionType = DimensionType;
    }

    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String QuestionNo) {
        this.QuestionNo = QuestionNo;
    }

    public String getAnswerNo() {
        return AnswerNo;
    }

    public void setAnswerNo(String AnswerNo) {
        this.AnswerNo = AnswerNo;
    }
}
