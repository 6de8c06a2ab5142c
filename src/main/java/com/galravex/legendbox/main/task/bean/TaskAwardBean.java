/*
 * Holds one string of JSON array text and reads named amounts from its first element on demand.
 * Each of getBalance, getCoupon and getGold parses the current text anew, so setBonus_info changes
 * later results, and any parse failure yields an empty string.
 */
package com.galravex.legendbox.main.task.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskAwardBean {

    // JSON array text; the amounts are read from its first element
    private String bonus_info;

    public TaskAwardBean(String bonus_info) {
        this.bonus_info = bonus_info;
    }

    /**
     * For the text [{"balance":"5"}] this returns "5". A missing key gives "" from optString.
     * Malformed text, an empty array or a non-object first element throws JSONException, which is
     * caught and also gives "". Elements after index 0 are ignored.
     */
    public String getBalance() {
        try {
            JSONArray jsonArray = new JSONArray(bonus_info);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            return jsonObject.optString("balance");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getBonus_info() {
        return bonus_info;
    }

    public void setBonus_info(String bonus_info) {
        this.bonus_info = bonus_info;
    }

    public String getCoupon() {
        try {
            JSONArray jsonArray = new JSONArray(bonus_info);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            return jsonObject.optString("coupon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getGold() {
        try {
            JSONArray jsonArray = new JSONArray(bonus_info);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            return jsonObject.optString("gold");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
