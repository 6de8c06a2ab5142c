/*
 * Carries three credit values as plain strings with getters and setters and no logic of its own.
 */
package com.galravex.legendbox.main.task.bean;

public class TaskCreditBean {

    /**
     * All three fields stay null until set and are never parsed here, so a caller comparing them
     * as numbers must convert them itself.
     */
    private String deduct_credit_score;
    private String draw_min_credit_score;
    private String user_credit;

    public String getDeduct_credit_score() {
        return deduct_credit_score;
    }

    public String getDraw_min_credit_score() {
        return draw_min_credit_score;
    }

    public String getUser_credit() {
        return user_credit;
    }

    public void setDeduct_credit_score(String deduct_credit_score) {
        this.deduct_credit_score = deduct_credit_score;
    }

    public void setDraw_min_credit_score(String draw_min_credit_score) {
        this.draw_min_credit_score = draw_min_credit_score;
    }

    public void setUser_credit(String user_credit) {
        this.user_credit = user_credit;
    }
}
