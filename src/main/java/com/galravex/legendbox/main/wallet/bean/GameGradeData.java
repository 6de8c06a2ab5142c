/*
 * One recharge tier: an id string, an int amount read from "money", and a selection flag kept
 * beside the server data.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 档位
 */
public class GameGradeData {

    @JsonProperty("grade_id")
    private String gradeId;

    /**
     * The "money" key lands in grade as an int, so a fractional amount cannot be held.
     */
    @JsonProperty("money")
    private int grade;
    /**
     * Carries no annotation; it starts false and changes through setChecked, holding selection
     * state rather than reply data.
     */
    private boolean checked;

    public int getGrade() {
        return grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
