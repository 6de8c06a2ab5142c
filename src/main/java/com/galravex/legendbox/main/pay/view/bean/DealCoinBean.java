/*
 * Plain holder for coin figures: a nullable gold amount plus integer sell count, frozen gold and
 * income, each set and read directly with no checks.
 */
package com.galravex.legendbox.main.pay.view.bean;

public class DealCoinBean {
    /**
     * Unlike the int fields, which default to 0, gold stays null until setGold runs; unboxing a
     * null getGold result throws.
     */
    private Double gold;
    private int sell_num;
    private int frozen_gold;
    private int income;

    public int getFrozen_gold() {
        return frozen_gold;
    }

    public Double getGold() {
        return gold;
    }

    public int getIncome() {
        return income;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setFrozen_gold(int frozen_gold) {
        this.frozen_gold = frozen_gold;
    }

    public void setGold(Double gold) {
        this.gold = gold;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }
}
